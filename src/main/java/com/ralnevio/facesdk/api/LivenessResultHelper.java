/*
 * Wraps a LivenessResult and its session data into a LivenessResponse. From it, the helper answers
 * two questions for the UI: whether the check counts as passed, and which retry hint strings to
 * show. Both answers read only the built response.
 */
package com.ralnevio.facesdk.api;

import android.graphics.Bitmap;

import com.ralnevio.facesdk.R;
import com.ralnevio.facesdk.enums.LivenessBackendErrorCode;
import com.ralnevio.facesdk.enums.LivenessErrorCode;
import com.ralnevio.facesdk.enums.LivenessStatus;
import com.ralnevio.facesdk.exception.LivenessBackendException;
import com.ralnevio.facesdk.model.results.LivenessResponse;

@SuppressWarnings("unused")
public class LivenessResultHelper {
    private final LivenessResponse response;
    public LivenessResultHelper(String transactionId, String token, LivenessResult result, Bitmap[] images, Integer passedSessionsCount) {
        response = new LivenessResponse.LivenessResponseBuilder()
                .setFullResult(transactionId, token, result.getStatus(), passedSessionsCount, result.getError(), images)
                .build();
    }

    /**
     * Since && binds tighter than ||, this reads as PASSED || (exception present && code is
     * API_CALL_FAILED or NO_LICENSE). Those two error codes therefore count as passed.
     */
    public boolean isPassed() {
        return response.getLiveness() == LivenessStatus.PASSED
               || response.getException() != null &&
                       (response.getException().getErrorCode() == LivenessErrorCode.API_CALL_FAILED
                        || response.getException().getErrorCode() == LivenessErrorCode.NO_LICENSE);
    }

    public LivenessResponse getResponse() {
        return response;
    }

    /**
     * Returns null when there is no error, no backend cause, or a backend code outside the listed
     * groups.
     */
    public int[] getRetryTextIds() {
        LivenessResponse livenessResponse = response;
        if (livenessResponse.getException() == null) return null;

        LivenessBackendException underlyingException = livenessResponse.getException().getUnderlyingException();
        if (underlyingException == null) return null;

        LivenessBackendErrorCode errorCode = underlyingException.getErrorCode();
        // UNDEFINED is checked before the switch and gets both hints.
        if (errorCode == LivenessBackendErrorCode.UNDEFINED)
            return new int[]{R.string.livenessRetry_text_environment, R.string.livenessRetry_text_subject};

        switch (errorCode) {
            // Tracking and quality failures point only to the environment hint.
            case TRACK_BREAK:
            case LOW_QUALITY:
                return new int[]{R.string.livenessRetry_text_environment};
            // Codes about the person's face, expression, eyes, accessories or age point only to
            // the subject hint.
            case MOUTH_OPENED:
            case OCCLUSION_DETECTED:
            case HEADDRESS_DETECTED:
            case FOREHEAD_GLASSES_DETECTED:
            case FACE_OVER_EMOTIONAL:
            case SUNGLASSES_DETECTED:
            case CLOSED_EYES_DETECTED:
            case ART_MASK_DETECTED:
            case MEDICINE_MASK_DETECTED:
            case HIGH_ASYMMETRY:
            case SMALL_AGE:
                return new int[]{R.string.livenessRetry_text_subject};
            // View, geometry, image count, match and device failures show both hints.
            case WRONG_VIEW:
            case WRONG_OF:
            case WRONG_GEO:
            case IMAGES_COUNT_LIMIT_EXCEEDED:
            case NOT_MATCHED:
            case ELECTRONIC_DEVICE_DETECTED:
                return new int[]{R.string.livenessRetry_text_environment, R.string.livenessRetry_text_subject};
        }
        return null;
    }
}
