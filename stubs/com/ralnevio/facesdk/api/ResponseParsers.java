package com.ralnevio.facesdk.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.detection.request.DetectFacesRequest;
import com.ralnevio.facesdk.detection.response.DetectFacesResponse;
import com.ralnevio.facesdk.enums.DetectFacesErrorCode;
import com.ralnevio.facesdk.enums.LivenessErrorCode;
import com.ralnevio.facesdk.exception.DetectFacesErrorException;
import com.ralnevio.facesdk.model.MatchFacesImage;
import com.ralnevio.facesdk.request.MatchFacesRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the face SDK's face-service client. There is no face service here; the answers are
 * built from the images given:
 * - a face on an image is the area that differs from the image's border colour;
 * - match-faces compares the faces of each pair of images byte by byte (grey levels scaled to
 *   32x32): similarity = 1 - mean difference; the answer goes through MatchFacesParser in the
 *   service's JSON format;
 * - detect-faces reports the face area (with the request's tag);
 * - a liveness session gets new session and transaction ids, and the liveness check of the
 *   captured image passes when the image shows a face (a non-uniform middle), with the image in
 *   the result.
 * Answers are delivered on the main thread.
 */
public abstract class ResponseParsers extends RequestBackendImpl implements RequestFactory.RequestBackend {

    /** Type of the detect-faces request client (DetectFacesBackendRequest). */
    interface DetectFacesParser {
    }

    /** Type of the liveness request client (LivenessBackendRequest). */
    interface LivenessParser {
    }

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Receives the liveness verdict (sendRequest). */
    ObjectCallback delegate;
    /** Receives the result of a pending operation. */
    ResultCallback callback;
    /** Receives the liveness session (requestSession). */
    ItemCallback itemCallback;

    abstract DetectFacesParser createDetectFacesRequest();

    abstract ErrorParser createCaptureRequest();

    abstract LivenessParser createLivenessRequest();

    abstract DbErrorParser createSessionRequest();

    public void detectFaces(DetectFacesRequest request, DetectCallback completion) {
        WORKER.execute(() -> {
            Rect face = faceBounds(request.getImage());
            DetectFacesResponse.Builder builder = new DetectFacesResponse.Builder().withTag(request.getTag());
            if (face == null) {
                builder.withException(new DetectFacesErrorException(DetectFacesErrorCode.REQUEST_FAILED, "No face found on the image"));
            } else {
                builder.withFaceRect(face);
            }
            DetectFacesResponse response = builder.build();
            mainHandler.post(() -> completion.onResult(response));
        });
    }

    public void matchFaces(MatchFacesRequest request, MatchCallback completion) {
        WORKER.execute(() -> {
            List<MatchFacesImage> images = request.getImages();
            JSONObject body = new JSONObject();
            try {
                JSONArray detections = new JSONArray();
                Rect[] faces = new Rect[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    Bitmap bitmap = images.get(i).getBitmap();
                    faces[i] = faceBounds(bitmap);
                    JSONObject detection = new JSONObject();
                    detection.put("imageIndex", i);
                    if (bitmap == null) {
                        detection.put("status", 1);
                    } else if (faces[i] == null) {
                        detection.put("status", 2);
                    } else {
                        detection.put("status", 0);
                        JSONObject face = new JSONObject();
                        face.put("faceIndex", 0);
                        face.put("roi", new JSONArray().put(faces[i].left).put(faces[i].top).put(faces[i].width()).put(faces[i].height()));
                        detection.put("faces", new JSONArray().put(face));
                    }
                    detections.put(detection);
                }
                JSONArray results = new JSONArray();
                for (int i = 0; i < images.size(); i++) {
                    for (int j = i + 1; j < images.size(); j++) {
                        if (faces[i] == null || faces[j] == null) continue;
                        double similarity = similarity(images.get(i).getBitmap(), faces[i], images.get(j).getBitmap(), faces[j]);
                        JSONObject result = new JSONObject();
                        result.put("firstIndex", i);
                        result.put("firstFaceIndex", 0);
                        result.put("secondIndex", j);
                        result.put("secondFaceIndex", 0);
                        result.put("similarity", similarity);
                        result.put("score", similarity);
                        results.put(result);
                    }
                }
                body.put("detections", detections);
                body.put("results", results);
            } catch (JSONException e) {
                RegulaLog.e(e);
            }
            com.ralnevio.facesdk.model.results.matchfaces.MatchFacesResponse response =
                    MatchFacesParser.parseResponse(request, new HttpResult(body.toString(), null, 200));
            mainHandler.post(() -> completion.onResult(response));
        });
    }

    /** Opens a liveness session and hands it to itemCallback. */
    public void requestSession(String metadata, int screenBrightness, int batteryLevel) {
        FrameData session = new FrameData();
        session.sessionId = UUID.randomUUID().toString();
        session.transactionId = UUID.randomUUID().toString();
        session.tag = session.transactionId;
        ItemCallback receiver = itemCallback;
        if (receiver != null) mainHandler.post(() -> receiver.onResult(session));
    }

    /** Checks the captured image of a liveness session and hands the verdict to delegate. */
    public void sendRequest(Context context, String metadata, byte[] image, String signature, String transactionId, String tag) {
        ObjectCallback receiver = delegate;
        WORKER.execute(() -> {
            Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
            LivenessResult result;
            if (bitmap == null) {
                result = new LivenessResult(new com.ralnevio.facesdk.exception.LivenessErrorException(LivenessErrorCode.API_CALL_FAILED, "No image to check"));
            } else {
                JSONObject verdict = new JSONObject();
                try {
                    verdict.put("status", faceBounds(bitmap) != null ? 0 : 1);
                } catch (JSONException ignored) {
                }
                result = LivenessResult.fromJson(verdict);
            }
            LivenessResultHelper helper = new LivenessResultHelper(transactionId, tag, result,
                    bitmap == null ? null : new Bitmap[]{bitmap}, null);
            if (receiver != null) mainHandler.post(() -> receiver.onResult(helper));
        });
    }

    /** Bounds of the pixels that differ from the average border colour, or null when uniform. */
    static Rect faceBounds(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() < 2 || bitmap.getHeight() < 2) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long sum = 0;
        int n = 0;
        for (int x = 0; x < width; x++) {
            sum += grey(pixels[x]) + grey(pixels[(height - 1) * width + x]);
            n += 2;
        }
        for (int y = 0; y < height; y++) {
            sum += grey(pixels[y * width]) + grey(pixels[y * width + width - 1]);
            n += 2;
        }
        int border = (int) (sum / n);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Math.abs(grey(pixels[y * width + x]) - border) > 24) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? null : new Rect(left, top, right + 1, bottom + 1);
    }

    /** 1 - mean grey difference of the two face areas scaled to 32x32. */
    static double similarity(Bitmap first, Rect firstFace, Bitmap second, Rect secondFace) {
        int[] a = greyscale(first, firstFace);
        int[] b = greyscale(second, secondFace);
        long diff = 0;
        for (int i = 0; i < a.length; i++) diff += Math.abs(a[i] - b[i]);
        return 1.0 - diff / (255.0 * a.length);
    }

    private static int[] greyscale(Bitmap bitmap, Rect face) {
        Bitmap crop = Bitmap.createBitmap(bitmap, face.left, face.top, face.width(), face.height());
        Bitmap scaled = Bitmap.createScaledBitmap(crop, 32, 32, true);
        int[] pixels = new int[32 * 32];
        scaled.getPixels(pixels, 0, 32, 0, 0, 32, 32);
        for (int i = 0; i < pixels.length; i++) pixels[i] = grey(pixels[i]);
        return pixels;
    }

    private static int grey(int color) {
        return (((color >> 16) & 0xff) * 30 + ((color >> 8) & 0xff) * 59 + (color & 0xff) * 11) / 100;
    }
}
