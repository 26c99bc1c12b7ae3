package com.ralnevio.documentreader.api.errors;

/**
 * Stand-in for the document reader's error: an error code with its message.
 */
public class DocumentReaderException extends Exception {

    private final int errorCode;

    public DocumentReaderException(int errorCode) {
        super("Error " + errorCode);
        this.errorCode = errorCode;
    }

    public DocumentReaderException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public DocumentReaderException(String message) {
        this(0, message);
    }

    public DocumentReaderException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.errorCode = 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
