package com.ralnevio.documentreader.api;

/**
 * Stand-in for the document reader's initialization result: whether the core is ready, the
 * response code and message, and whether chip reading is available.
 */
class InitializationResponse {

    private final boolean status;
    private final int responseCode;
    private final String message;
    private final boolean rfidAvailable;

    InitializationResponse() {
        this(false, -1, "Not initialized", false);
    }

    InitializationResponse(boolean status, int responseCode, String message, boolean rfidAvailable) {
        this.status = status;
        this.responseCode = responseCode;
        this.message = message;
        this.rfidAvailable = rfidAvailable;
    }

    boolean isStatus() {
        return status;
    }

    int getResponseCode() {
        return responseCode;
    }

    String getMessage() {
        return message;
    }

    boolean isRfidAvailable() {
        return rfidAvailable;
    }
}
