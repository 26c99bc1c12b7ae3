/*
 * Turns a liveness JSON reply into a status, an optional age and an optional error. The string
 * form reports API_CALL_FAILED for a null, empty or unparsable reply. Otherwise it delegates to
 * the JSONObject form, which never sets an error.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.enums.LivenessErrorCode;
import com.ralnevio.facesdk.enums.LivenessStatus;
import com.ralnevio.facesdk.exception.LivenessErrorException;

import org.json.JSONArray;
import org.json.JSONObject;

public class LivenessResult {

    private Integer age;
    private LivenessStatus status = LivenessStatus.UNKNOWN;
    private LivenessErrorException error;

    private LivenessResult() {
    }

    @SuppressWarnings("SameParameterValue")
    public LivenessResult(LivenessErrorException error) {
        this.error = error;
    }

    public static LivenessResult fromJson(final String jsonString) {
        final LivenessResult result = new LivenessResult();
        if (jsonString == null || jsonString.isEmpty()) {
            result.error = new LivenessErrorException(LivenessErrorCode.API_CALL_FAILED);
            return result;
        }
        try {
            return LivenessResult.fromJson(new JSONObject(jsonString));
        } catch (Exception e) {
            result.error = new LivenessErrorException(LivenessErrorCode.API_CALL_FAILED, e.getMessage());
            RegulaLog.d(e);
            return result;
        }
    }

    public static LivenessResult fromJson(final JSONObject liveness) {
        LivenessResult result = new LivenessResult();

        // A missing status defaults to 1 and so reads as UNKNOWN; only 0 counts as PASSED. For
        // example, {"status":0,"age":[{"pred":31}]} gives PASSED with age 31.
        int status = liveness.optInt("status", 1);
        JSONArray ageResult = liveness.optJSONArray("age");
        if (ageResult != null && ageResult.length() > 0) {
            JSONObject ageObject = ageResult.optJSONObject(0);
            if (ageObject != null) {
                // Age comes only from the first array element; a missing pred gives 0 rather than
                // null.
                result.age = ageObject.optInt("pred");
            }
        }
        result.status = status == 0 ? LivenessStatus.PASSED : LivenessStatus.UNKNOWN;

        return result;
    }

    public Integer getAge() {
        return age;
    }

    public LivenessErrorException getError() {
        return error;
    }

    public LivenessStatus getStatus() {
        return status;
    }
}
