package com.ralnevio.facesdk.exception;

/**
 * Stand-in for the face SDK's person-database backend error (HTTP status code and message).
 */
public class PersonDBBackendException extends Exception {

    private final int statusCode;

    public PersonDBBackendException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
