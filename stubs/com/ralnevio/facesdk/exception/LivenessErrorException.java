package com.ralnevio.facesdk.exception;

import com.ralnevio.facesdk.enums.LivenessErrorCode;

/**
 * Stand-in for the face SDK's liveness error: an error code, a message, and the backend error
 * behind it (its cause) when the liveness service refused the check.
 */
public class LivenessErrorException extends Exception {

    private final LivenessErrorCode errorCode;

    public LivenessErrorException(LivenessErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public LivenessErrorException(LivenessErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public LivenessErrorCode getErrorCode() {
        return errorCode;
    }

    /** The backend error this error was caused by, or null. */
    public LivenessBackendException getUnderlyingException() {
        return getCause() instanceof LivenessBackendException ? (LivenessBackendException) getCause() : null;
    }
}
