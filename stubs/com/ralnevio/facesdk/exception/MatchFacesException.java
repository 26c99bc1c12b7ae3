package com.ralnevio.facesdk.exception;

import com.ralnevio.facesdk.enums.MatchFacesErrorCode;

/**
 * Stand-in for the face SDK's match-faces error (an error code, optionally a message).
 */
public class MatchFacesException extends Exception {

    private final MatchFacesErrorCode errorCode;

    public MatchFacesException(MatchFacesErrorCode errorCode) {
        super(String.valueOf(errorCode));
        this.errorCode = errorCode;
    }

    public MatchFacesException(MatchFacesErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public MatchFacesErrorCode getErrorCode() {
        return errorCode;
    }
}
