package com.ralnevio.facesdk.api;

import android.graphics.Bitmap;

import com.ralnevio.common.utils.CameraUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

/**
 * Stand-in for the face SDK's native face-detection core. There is no face model here:
 * - the core loads when it is given its resource file (the app's asset
 *   Regula/faceSdkResource.dat); without it the core is missing;
 * - a session's two ovals (normal and near) are placed in the middle of the frame size the
 *   session starts with;
 * - a frame (NV21) "shows a face" when the pixels inside the oval are not uniform (their
 *   brightness varies); a face held for HOLD_FRAMES frames in a row is captured: the answer
 *   carries the frame as a JPEG image, otherwise the user is told to fit the face in the oval.
 */
public final class CoreLoader {

    static final int HOLD_FRAMES = 3;
    /** Sectors of the ovals, the core's own (the capture screen passes the screen brightness in that argument). */
    static final int SECTORS = 8;

    private static byte[] resources;
    private static int frameWidth;
    private static int frameHeight;
    private static int facesInRow;
    private static byte[] lastFrame;
    private static String sessionToken;

    private CoreLoader() {
    }

    public static synchronized CoreHandle load(byte[] resource) {
        if (resource == null || resource.length == 0) return null;
        resources = resource;
        return new CoreHandle(CoreStatus.OK, CoreStatus.OK, null, null);
    }

    public static synchronized CoreHandle loadDefault() {
        return resources == null ? null : new CoreHandle(CoreStatus.OK, CoreStatus.OK, null, null);
    }

    public static synchronized void loadResources(byte[] data) {
        if (data != null && data.length > 0) resources = data;
    }

    public static synchronized CoreHandle startSession(FrameData frameData, int width, int height, int rotation, int sectors,
                                                       int radius, float roundness, float innerFactor, Integer contour) {
        if (resources == null || width <= 0 || height <= 0) {
            return new CoreHandle(CoreStatus.OK, CoreStatus.FAILED, null, null);
        }
        frameWidth = width;
        frameHeight = height;
        facesInRow = 0;
        lastFrame = null;
        sessionToken = frameData != null && frameData.sessionId != null ? frameData.sessionId : UUID.randomUUID().toString();
        JSONObject body = new JSONObject();
        try {
            JSONArray ovals = new JSONArray();
            ovals.put(oval(width, height, 0.30f));
            ovals.put(oval(width, height, 0.40f));
            body.put("ovals", ovals);
            body.put("numSectors", SECTORS);
            body.put("numSteps", 2);
        } catch (JSONException e) {
            return new CoreHandle(CoreStatus.OK, CoreStatus.FAILED, null, null);
        }
        return new CoreHandle(CoreStatus.OK, CoreStatus.OK, body.toString(), null);
    }

    private static JSONObject oval(int width, int height, float scale) throws JSONException {
        JSONObject oval = new JSONObject();
        int min = Math.min(width, height);
        oval.put("axisX", Math.round(min * scale));
        oval.put("axisY", Math.round(min * scale * 1.3f));
        JSONObject center = new JSONObject();
        center.put("x", width / 2);
        center.put("y", height / 2);
        oval.put("center", center);
        return oval;
    }

    public static synchronized CoreHandle detectFrameData(byte[] frame, String token) {
        if (sessionToken == null || frame == null || frame.length < frameWidth * frameHeight) {
            return new CoreHandle(CoreStatus.OK, CoreStatus.FAILED, null, null);
        }
        lastFrame = frame.clone();
        if (!faceInOval(frame)) {
            facesInRow = 0;
            return new CoreHandle(CoreStatus.OK, CoreStatus.NO_FACE, null, null);
        }
        facesInRow++;
        JSONObject body = new JSONObject();
        try {
            body.put("frameToken", token != null ? token : sessionToken);
            JSONObject bounds = new JSONObject();
            int min = Math.min(frameWidth, frameHeight);
            bounds.put("left", frameWidth / 2f - min * 0.3f);
            bounds.put("top", frameHeight / 2f - min * 0.39f);
            bounds.put("right", frameWidth / 2f + min * 0.3f);
            bounds.put("bottom", frameHeight / 2f + min * 0.39f);
            body.put("faceBounds", bounds);
            body.put("faceScale", Math.min(1.0, facesInRow / (double) HOLD_FRAMES));
            if (facesInRow >= HOLD_FRAMES) {
                body.put("code", 1);
                body.put("faceIds", new JSONArray().put(sessionToken));
                return new CoreHandle(CoreStatus.OK, CoreStatus.OK, body.toString(), jpeg(frame));
            }
            body.put("code", 2);
            body.put("message", FaceMessage.eFL_Message_HoldStill.ordinal());
        } catch (JSONException e) {
            return new CoreHandle(CoreStatus.OK, CoreStatus.FAILED, null, null);
        }
        return new CoreHandle(CoreStatus.OK, CoreStatus.OK, body.toString(), null);
    }

    public static synchronized CoreHandle abortSession() {
        if (sessionToken == null) return null;
        JSONObject body = new JSONObject();
        try {
            body.put("code", 3);
            body.put("frameToken", sessionToken);
        } catch (JSONException ignored) {
        }
        byte[] image = lastFrame == null ? null : jpeg(lastFrame);
        sessionToken = null;
        return new CoreHandle(CoreStatus.OK, CoreStatus.OK, body.toString(), image);
    }

    /** The brightness inside the central oval varies (standard deviation above 8). */
    private static boolean faceInOval(byte[] nv21) {
        int cx = frameWidth / 2;
        int cy = frameHeight / 2;
        int min = Math.min(frameWidth, frameHeight);
        int ax = Math.max(1, Math.round(min * 0.3f));
        int ay = Math.max(1, Math.round(min * 0.39f));
        long sum = 0;
        long sumSq = 0;
        int n = 0;
        for (int y = Math.max(0, cy - ay); y < Math.min(frameHeight, cy + ay); y += 2) {
            for (int x = Math.max(0, cx - ax); x < Math.min(frameWidth, cx + ax); x += 2) {
                double dx = (x - cx) / (double) ax;
                double dy = (y - cy) / (double) ay;
                if (dx * dx + dy * dy > 1) continue;
                int v = nv21[y * frameWidth + x] & 0xff;
                sum += v;
                sumSq += (long) v * v;
                n++;
            }
        }
        if (n == 0) return false;
        double mean = sum / (double) n;
        double variance = sumSq / (double) n - mean * mean;
        return variance > 64;
    }

    private static byte[] jpeg(byte[] nv21) {
        Bitmap bitmap = CameraUtil.nv21toBitmap(nv21, frameWidth, frameHeight);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
