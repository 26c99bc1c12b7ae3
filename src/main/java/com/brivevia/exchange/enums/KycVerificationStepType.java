/*
 * Top-level verification steps in declaration order, each with a snake_case key. This enum offers
 * no lookup from a key back to its step.
 */
package com.brivevia.exchange.enums;

public enum KycVerificationStepType {
    IdVerification("id_verification"),
    AddressVerification("address_verification"),
    CustomerForm("customer_form"),
    VideoCall("video_call"),
    FirstDeposit("first_deposit");
    private final String key;

    KycVerificationStepType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
