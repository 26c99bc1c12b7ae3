package com.ralnevio.documentreader.api.completions.rfid;

import com.ralnevio.documentreader.api.params.rfid.authorization.PAResourcesIssuer;
import com.ralnevio.documentreader.api.params.rfid.authorization.TAChallenge;

/**
 * Stand-in for the chip reading's requests to the app: passive- and terminal-authentication
 * certificates and the terminal-authentication signature.
 */
public interface IRfidReaderRequest {
    void onRequestPACertificates(byte[] serialNumber, PAResourcesIssuer issuer, IRfidPKDCertificateCompletion completion);

    void onRequestTACertificates(String keyCAR, IRfidPKDCertificateCompletion completion);

    void onRequestTASignature(TAChallenge challenge, IRfidTASignatureCompletion completion);
}
