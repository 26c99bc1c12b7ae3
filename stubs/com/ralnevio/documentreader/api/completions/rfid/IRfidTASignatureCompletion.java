package com.ralnevio.documentreader.api.completions.rfid;

/**
 * Stand-in for the app's answer to a terminal-authentication signature request.
 */
public interface IRfidTASignatureCompletion {
    void onSignatureReceived(byte[] signature);
}
