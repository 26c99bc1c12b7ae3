package com.ralnevio.facesdk.exception;

import com.ralnevio.facesdk.enums.InitErrorCode;

/**
 * Stand-in for the face SDK's initialization error (an error code).
 */
public class InitException extends Exception {

    private final InitErrorCode errorCode;

    public InitException(InitErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public InitErrorCode getErrorCode() {
        return errorCode;
    }
}
