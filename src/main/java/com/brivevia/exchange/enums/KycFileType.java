/*
 * KYC file kinds with short codes, where the two-letter "DL" sits beside one-letter codes, so code
 * length cannot be assumed.
 */
package com.brivevia.exchange.enums;

public enum KycFileType {
    Identity("I"),
    Password("P"),
    Address("A"),
    DetailForm("D"),
    DrivingLicence("DL"),
    Selfie("S"),
    BiometricImage("B");

    private final String mCode;

    KycFileType(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
