package com.ralnevio.facesdk.exception;

import com.ralnevio.facesdk.enums.DetectFacesBackendErrorCode;

/**
 * Stand-in for the face SDK's detect-faces backend error (an error code and message).
 */
public class DetectFacesBackendException extends Exception {

    private final DetectFacesBackendErrorCode errorCode;

    public DetectFacesBackendException(DetectFacesBackendErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public DetectFacesBackendException(DetectFacesBackendErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public DetectFacesBackendErrorCode getErrorCode() {
        return errorCode;
    }
}
