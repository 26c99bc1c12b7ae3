package com.ralnevio.facesdk.api;

/**
 * Stand-in for the face SDK's error carrying the face service's numeric error code.
 */
public class BackendCodeException extends Exception {

    private final int code;

    public BackendCodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
