/*
 * Turns the JSON body and transport error of a match-faces call into a MatchFacesResponse.
 * parseResponse first builds the per-image detections, then the comparison pairs, which look up
 * their faces in those detections through findFace, and finally maps any transport error. The
 * request's image list resolves each image index in the response to the submitted image. Backend
 * codes from detections, pairs and the transport error are all mapped through
 * toMatchFacesErrorCode, and an unparseable body gives empty detection and pair lists rather than
 * an exception.
 */
package com.ralnevio.facesdk.api;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Base64;

import com.ralnevio.facesdk.enums.MatchFacesErrorCode;
import com.ralnevio.facesdk.exception.MatchFacesException;
import com.ralnevio.facesdk.model.MatchFacesImage;
import com.ralnevio.facesdk.model.results.matchfaces.MatchFacesComparedFace;
import com.ralnevio.facesdk.model.results.matchfaces.MatchFacesComparedFacesPair;
import com.ralnevio.facesdk.model.results.matchfaces.MatchFacesDetection;
import com.ralnevio.facesdk.model.results.matchfaces.MatchFacesDetectionFace;
import com.ralnevio.facesdk.model.results.matchfaces.MatchFacesResponse;
import com.ralnevio.facesdk.request.MatchFacesRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for parsing match faces responses
 */
final class MatchFacesParser {

    /**
     *  Parses JSON response of a match faces request,
     *  maps any error/exception if occurred and builds back {@link MatchFacesResponse}
     *
     * @param request original request
     * @param futureResult result object to parse response from
     */
    static MatchFacesResponse parseResponse(MatchFacesRequest request, HttpResult futureResult) {
        ArrayList<MatchFacesDetection> detections = parseDetections(request, futureResult);
        // Pairs are parsed after detections because each compared face refers to a detected face,
        // including its thumbnail, from that list.
        ArrayList<MatchFacesComparedFacesPair> matches = parseMatchesIndexes(request, futureResult.body, detections);
        return new MatchFacesResponse.ResponseBuilder()
                .withFields(detections, matches, request.getTag(), mapErrors(futureResult)).build();
    }

    /**
     * Parses parts of response associated with Face AI analysis
     * @param matchFacesRequest original request
     * @param futureResult result which contains response
     *
     * @return detection list containing completed analysis results
     */
    private static ArrayList<MatchFacesDetection> parseDetections(MatchFacesRequest matchFacesRequest, HttpResult futureResult) {
        ArrayList<MatchFacesDetection> list = new ArrayList<>();
        String fromJson = futureResult.body;
        // A null body gives an empty list, and so does a body that is not a JSON object.
        if (fromJson != null) {
            JSONObject json;
            try {
                json = new JSONObject(fromJson);
            } catch (JSONException e) {
                return list;
            }
            JSONArray detectionsJson = json.optJSONArray("detections");
            if (detectionsJson != null) {
                for (int d = 0; d < detectionsJson.length(); d++) {
                    JSONObject detectionJson = detectionsJson.optJSONObject(d);
                    if (detectionJson != null) {
                        // A missing imageIndex or status reads as 0, so an entry without a status
                        // is treated as successful.
                        int imageIndex = detectionJson.optInt("imageIndex");
                        int status = detectionJson.optInt("status");
                        // The index is resolved against the request's image list, so it must be
                        // below the number of submitted images.
                        MatchFacesImage matchFacesImage = matchFacesRequest.getImages().get(imageIndex);
                        MatchFacesDetection.DetectionBuilder builder = new MatchFacesDetection.DetectionBuilder(imageIndex, matchFacesImage);
                        // A nonzero status produces a detection that carries only the mapped error
                        // and no faces.
                        if (status != 0) {
                            builder.withException(toMatchFacesErrorCode(ErrorCodeMapper.fromValue(status)));
                            list.add(builder.build());
                            continue;
                        }
                        JSONArray facesJson = detectionJson.optJSONArray("faces");
                        if (facesJson != null) {
                            for (int f = 0; f < facesJson.length(); f++) {
                                JSONObject face = facesJson.optJSONObject(f);
                                if (face != null) {
                                    int faceIndex = face.optInt("faceIndex");
                                    // The angle stays null when the key is absent, so a missing
                                    // angle differs from an angle of 0.
                                    Double angle = face.has("rotationAngle") ? face.optDouble("rotationAngle") : null;

                                    JSONArray landmarksJson = face.optJSONArray("landmarks");
                                    ArrayList<Point> landmarks = new ArrayList<>();
                                    if (landmarksJson != null) {
                                        for (int l = 0; l < landmarksJson.length(); l++) {
                                            JSONArray landmark = landmarksJson.optJSONArray(l);
                                            // Only two-element [x, y] entries become landmarks;
                                            // other entries are skipped without failing the face.
                                            if (landmark != null && landmark.length() == 2) {
                                                landmarks.add(new Point(landmark.optInt(0), landmark.optInt(1)));
                                            }
                                        }
                                    }

                                    JSONArray roi = face.optJSONArray("roi");
                                    Rect pos = null;
                                    // The region is [x, y, width, height], converted the same way
                                    // as in JsonArrayParser.parseRect: [5, 10, 100, 120] gives
                                    // Rect(5, 10, 105, 130).
                                    if (roi != null && roi.length() == 4) {
                                        int x = roi.optInt(0);
                                        int y = roi.optInt(1);
                                        pos = new Rect(x, y, x + roi.optInt(2), y + roi.optInt(3));
                                    }

                                    // Each face is built from its index, angle, landmarks and
                                    // region; a missing roi, or one without exactly four values,
                                    // leaves the region null.
                                    MatchFacesDetectionFace.DetectionFaceBuilder detectedFaceBuilder = new MatchFacesDetectionFace.DetectionFaceBuilder().withFields(faceIndex, angle, landmarks, pos);

                                    String base64Thumbnail = face.optString("thumbnail");
                                    // optString returns an empty string for a missing key, so such
                                    // faces get no thumbnail; otherwise the base64 text is decoded
                                    // to bytes and then to a Bitmap.
                                    if (!base64Thumbnail.isEmpty()) {
                                        byte[] imageBytes = Base64.decode(base64Thumbnail, Base64.NO_WRAP);
                                        detectedFaceBuilder.withThumbnail(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
                                    }
                                    builder.addFace(detectedFaceBuilder.build());
                                }
                            }
                        }
                        // A successful detection is added even when it has no faces.
                        list.add(builder.build());
                    }
                }
            }
        }
        return list;
    }

    /**
     * Parses parts of response associated with comparing previously detected faces
     * @param matchFacesRequest original request
     * @param fromJson result of comparison request in JSON format
     * @param detectedFaces list of already detected faces containing corresponding thumbnails
     *
     * @return list of face comparison result pairs
     */
    private static ArrayList<MatchFacesComparedFacesPair> parseMatchesIndexes(MatchFacesRequest matchFacesRequest, String fromJson, ArrayList<MatchFacesDetection> detectedFaces) {
        ArrayList<MatchFacesComparedFacesPair> pairs = new ArrayList<>();
        // Uses the same body as parseDetections; a null, empty or non-JSON body yields no pairs.
        if (fromJson == null || fromJson.isEmpty())
            return pairs;

        JSONObject json;
        try {
            json = new JSONObject(fromJson);
        } catch (JSONException e) {
            return pairs;
        }
        JSONArray resultsJson = json.optJSONArray("results");
        if (resultsJson != null) {
            for (int i = 0; i < resultsJson.length(); i++) {
                JSONObject result = resultsJson.optJSONObject(i);
                if (result != null) {
                    // Similarity and score stay null when absent, so callers can tell a missing
                    // value from 0.
                    Float similarity = result.has("similarity") ? (float) result.optDouble("similarity") : null;
                    Float score = result.has("score") ? (float) result.optDouble("score") : null;
                    MatchFacesComparedFacesPair pair = null;
                    try {
                        // getInt throws when any of the four indices is missing or not a number,
                        // and the catch below then skips that pair.
                        int firstImageIndex = result.getInt("firstIndex");
                        int firstFaceIndex = result.getInt("firstFaceIndex");
                        int secondImageIndex = result.getInt("secondIndex");
                        int secondFaceIndex = result.getInt("secondFaceIndex");
                        // Pairs whose image index is not below the number of submitted images are
                        // skipped.
                        if (firstImageIndex >= matchFacesRequest.getImages().size() || secondImageIndex >= matchFacesRequest.getImages().size())
                            continue;
                        // findFace returns null when no detected face matches, so a compared face
                        // may lack its detection data.
                        MatchFacesDetectionFace detectionFace1 = findFace(detectedFaces, firstImageIndex, firstFaceIndex);
                        MatchFacesDetectionFace detectionFace2 = findFace(detectedFaces, secondImageIndex, secondFaceIndex);
                        // Each side gets the submitted image object for its index, so the pair
                        // links back to the caller's input.
                        MatchFacesComparedFace face1 = new MatchFacesComparedFace.ComparedFaceBuilder()
                                .withFields(firstImageIndex, matchFacesRequest.getImages().get(firstImageIndex), firstFaceIndex, detectionFace1).build();
                        MatchFacesComparedFace face2 = new MatchFacesComparedFace.ComparedFaceBuilder()
                                .withFields(secondImageIndex, matchFacesRequest.getImages().get(secondImageIndex), secondFaceIndex, detectionFace2).build();

                        MatchFacesException exception = null;
                        // A per-pair error is built from errorCode and errorMsg, and the pair is
                        // still kept with its scores.
                        if (result.has("errorCode")) {
                            exception = new MatchFacesException(toMatchFacesErrorCode(ErrorCodeMapper.fromValue(result.optInt("errorCode"))), result.optString("errorMsg"));
                        }
                        pair = new MatchFacesComparedFacesPair.ComparedFacesPairBuilder()
                                .withFields(face1, face2, exception, similarity, score).build();
                    } catch (JSONException e) {
                        continue;
                    }
                    if (pair != null)
                        pairs.add(pair);
                }
            }
        }
        return pairs;
    }

    /**
     * Maps and converts any occurred error in response of detections or
     * comparisons requests to corresponding error codes and {@link MatchFacesException} class
     *
     * @param response response to map errors of
     *
     * @return mapped error/exception
     */
    private static MatchFacesException mapErrors(HttpResult response) {
        // With no transport error, the response carries no top-level exception.
        if (response.error == null) return null;

        // Indices 0 and 2 to 6 become API_CALL_FAILED with the transport message; index 1 takes
        // the backend code from the cause; any other index gives no error.
        switch (CodeTable.toIndex(response.error.getCode())) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return new MatchFacesException(MatchFacesErrorCode.API_CALL_FAILED, response.error.getMessage());
            case 1:
                // the cause carries the backend error code
                BackendCodeException httpErr = (BackendCodeException) response.error.getCauseException();
                return new MatchFacesException(toMatchFacesErrorCode(httpErr.getCode()), response.error.getMessage());
            default:
                return null;
        }
    }

    private static MatchFacesErrorCode toMatchFacesErrorCode(int code) {
        // Code 0 and any value not listed, such as 5 or 7, both map to PROCESSING_FAILED; e.g. 2
        // gives FACE_NOT_DETECTED and 10 gives IMAGES_COUNT_LIMIT_EXCEEDED.
        switch (code) {
            case 0:
                return MatchFacesErrorCode.PROCESSING_FAILED;
            case 1:
                return MatchFacesErrorCode.IMAGE_EMPTY;
            case 2:
                return MatchFacesErrorCode.FACE_NOT_DETECTED;
            case 3:
                return MatchFacesErrorCode.LANDMARKS_NOT_DETECTED;
            case 4:
                return MatchFacesErrorCode.FACE_ALIGNER_FAILED;
            case 6:
                return MatchFacesErrorCode.NO_LICENSE;
            case 10:
                return MatchFacesErrorCode.IMAGES_COUNT_LIMIT_EXCEEDED;
            default:
                return MatchFacesErrorCode.PROCESSING_FAILED;
        }
    }

    /**
     * Finds face detection by image and face index from list of completed detections
     *
     * @param list list of completed detections
     * @param imageIndex image index
     * @param faceIndex face index
     *
     * @return found detection
     */
    private static MatchFacesDetectionFace findFace (List<MatchFacesDetection> list, int imageIndex, int faceIndex) {
        // A linear scan returns the first face whose image index and face index both match,
        // checking every detection for that image, and null if none does.
        for (MatchFacesDetection detection : list) {
            if (detection.getImageIndex() == imageIndex) {
                for (MatchFacesDetectionFace face : detection.getFaces()) {
                    if (face.getFaceIndex() == faceIndex) {
                        return face;
                    }
                }
            }
        }
        return null;
    }
}
