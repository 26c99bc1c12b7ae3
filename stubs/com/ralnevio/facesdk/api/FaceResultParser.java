package com.ralnevio.facesdk.api;

import android.graphics.RectF;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the face SDK's parser of the core's per-frame JSON ({"code", "faceIds",
 * "frameToken", "stage", "sector", "message", "faceScale", "faceIndex", "faceBounds"}); null for
 * a missing or malformed body.
 */
final class FaceResultParser {

    private FaceResultParser() {
    }

    static FaceDetectionResult parse(String body) {
        if (body == null || body.isEmpty()) return null;
        try {
            JSONObject json = new JSONObject(body);
            FaceDetectionResult result = new FaceDetectionResult();
            result.code = json.optInt("code", 1);
            JSONArray ids = json.optJSONArray("faceIds");
            if (ids != null) {
                result.faceIds = new String[ids.length()];
                for (int i = 0; i < ids.length(); i++) result.faceIds[i] = ids.optString(i);
            }
            result.frameToken = json.optString("frameToken", null);
            result.processingStage = ProcessingStage.values()[Math.max(0, Math.min(1, json.optInt("stage")))];
            result.sector = json.optInt("sector");
            int message = json.optInt("message", -1);
            result.message = message >= 0 && message < FaceMessage.values().length ? FaceMessage.values()[message] : null;
            result.faceScale = (float) json.optDouble("faceScale", 0);
            result.faceIndex = json.optInt("faceIndex");
            JSONObject bounds = json.optJSONObject("faceBounds");
            if (bounds != null) {
                result.faceBounds = new RectF((float) bounds.optDouble("left"), (float) bounds.optDouble("top"),
                        (float) bounds.optDouble("right"), (float) bounds.optDouble("bottom"));
            }
            return result;
        } catch (JSONException e) {
            RegulaLog.d(e);
            return null;
        }
    }
}
