package com.ralnevio.documentreader.api;

/**
 * Stand-in for the document reader's shared state between the chip reading parts: whether the
 * device has NFC, and how the current chip session was cancelled or invalidated.
 */
final class SharedObject {

    /** A chip session cancelled by the chip's password management. */
    static class RfidSessionCancelled {
        int code;
        boolean rfidSessionWasCancelled;
        int pacePasswordType;
    }

    static volatile boolean isNativeNfcAvailable;
    static volatile RfidSessionCancelled rfidSessionCancelled;
    static volatile boolean rfidSessionWasInvalidated;

    private SharedObject() {
    }
}
