package com.ralnevio.documentreader.api.ble;

/**
 * Stand-in for the document reader's Bluetooth reader-device wrapper. There is no Bluetooth
 * device here: the wrapper is never connected, reports no battery, and APDUs sent to it get no
 * answer (the listener is called with null).
 */
public class BLEWrapper {

    /** Receives the device's answer to an APDU. */
    public interface ApduListener {
        void onResponse(byte[] response);
    }

    public boolean isConnected() {
        return false;
    }

    /** 0 disconnected, 1 connecting, 2 connected. */
    public int getConnectionState() {
        return 0;
    }

    public int getBatteryValue() {
        return 0;
    }

    public boolean isFlashing() {
        return false;
    }

    public boolean isCommandWriting() {
        return false;
    }

    public void requestFlashing() {
    }

    public void requestFlashingFullIR() {
    }

    public void requestFlashingLeftIR() {
    }

    public void requestFlashingRightIR() {
    }

    public void requestTurnOffAll() {
    }

    public void transmitApdu(byte[] apdu, ApduListener listener) {
        listener.onResponse(null);
    }

    public void removeApduListener() {
    }
}
