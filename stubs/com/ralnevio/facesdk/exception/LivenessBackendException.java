package com.ralnevio.facesdk.exception;

import com.ralnevio.facesdk.enums.LivenessBackendErrorCode;

/**
 * Stand-in for the face SDK's liveness backend error (the backend's error code).
 */
public class LivenessBackendException extends Exception {

    private final LivenessBackendErrorCode errorCode;

    public LivenessBackendException(LivenessBackendErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public LivenessBackendErrorCode getErrorCode() {
        return errorCode;
    }
}
