/*
 * Exception for failed API calls that carries a numeric code. Its cause is kept in a separate
 * field, set by setCause and read by getCauseException, apart from Throwable's own cause chain.
 */
package com.ralnevio.facesdk.api;

/**
 * Indicates errors during Face sdk api execution.
 *
 * @see #getCode()
 */
final class ApiException extends Exception {
    private int code;
    private Exception cause;

    public ApiException(int code) {
        super();
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCause(final Exception cause) {
        this.cause = cause;
    }

    public Exception getCauseException() {
        return cause;
    }
}
