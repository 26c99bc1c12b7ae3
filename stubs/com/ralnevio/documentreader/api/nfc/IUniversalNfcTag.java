package com.ralnevio.documentreader.api.nfc;

/**
 * Stand-in for the document reader's NFC tag: connect, exchange APDUs, transceive timeout.
 */
public interface IUniversalNfcTag {
    void connect();

    byte[] sendApduCommand(byte[] command);

    void setTransceiveTimeout(int timeout);

    int getTransceiveTimeout();
}
