package com.ralnevio.documentreader.api.completions.rfid;

import com.ralnevio.documentreader.api.params.rfid.PKDCertificate;

/**
 * Stand-in for the app's answer to a certificate request of the chip reading.
 */
public interface IRfidPKDCertificateCompletion {
    void onCertificatesReceived(PKDCertificate[] certificates);
}
