/*
 * ID verification steps, each paired with a snake_case key, plus a lookup from a key back to its
 * step.
 */
package com.brivevia.exchange.enums;

public enum KycIdVerificationStepType {
    PhoneVerification("phone_verification"),
    DocumentType("document_type"),
    IdGuide("id_guide"),
    IdInformation("id_information"),
    AutoFillForm("auto_fill_form"),
    NfcCheck("nfc_check"),
    LivenessCheck("liveness_check");
    private final String key;

    KycIdVerificationStepType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the step with an exactly matching key, or null when none matches, including for a
     * null key. Unlike the address step lookup there is no default, so callers must check for
     * null.
     */
    public static KycIdVerificationStepType getByKey(String key) {
        for (KycIdVerificationStepType item : KycIdVerificationStepType.values()) {
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        return null;
    }
}
