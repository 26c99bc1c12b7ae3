/*
 * Address verification steps in declaration order, each paired with a text key, plus a lookup from
 * a key back to its step.
 */
package com.brivevia.exchange.enums;

public enum KycAddressVerificationStepType {
    AddressGuide("address_guide"),
    AddressInformation("address_information"),
    AddressAutoFillForm("address_auto_fill_form");
    private final String key;

    KycAddressVerificationStepType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the step whose key matches exactly. Any unmatched or null key falls back to
     * AddressGuide, the first step, so callers never get null.
     */
    public static KycAddressVerificationStepType getByKey(String key) {
        for (KycAddressVerificationStepType item : KycAddressVerificationStepType.values()) {
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        return AddressGuide;
    }
}
