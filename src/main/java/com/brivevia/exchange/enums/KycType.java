/*
 * KYC requirement kinds with codes. The first five use short letter codes and the rest use
 * snake_case keys such as "video_call", the same strings used in KycVerificationStepType.
 */
package com.brivevia.exchange.enums;

public enum KycType {
    Identity("I"),
    Address("A"),
    DetailForm("D"),
    Password("P"),
    DrivingLicence("DL"),
    PhoneVerification("phone_verification"),
    VideoCall("video_call"),
    FirstDeposit("first_deposit");

    private final String mCode;

    KycType(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
