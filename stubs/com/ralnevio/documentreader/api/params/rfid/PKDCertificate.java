package com.ralnevio.documentreader.api.params.rfid;

/**
 * Stand-in for the document reader's PKD certificate (certificate bytes, type and the private key
 * for terminal authentication).
 */
public class PKDCertificate {

    public byte[] binaryData;
    public int resourceType;
    public byte[] privateKey;

    public PKDCertificate(byte[] binaryData, int resourceType, byte[] privateKey) {
        this.binaryData = binaryData;
        this.resourceType = resourceType;
        this.privateKey = privateKey;
    }
}
