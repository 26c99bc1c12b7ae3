package com.ralnevio.facesdk.exception;

import com.ralnevio.facesdk.enums.FaceCaptureErrorCode;

/**
 * Stand-in for the face SDK's face-capture error (an error code).
 */
public class FaceCaptureException extends Exception {

    private final FaceCaptureErrorCode errorCode;

    public FaceCaptureException(FaceCaptureErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public FaceCaptureErrorCode getErrorCode() {
        return errorCode;
    }
}
