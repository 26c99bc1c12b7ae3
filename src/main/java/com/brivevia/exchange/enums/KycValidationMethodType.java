/*
 * Validation rules for KYC form fields, each with a method code. AtLeastTwoCharacter carries the
 * code "trimAndEmpty", so a constant's name and its code can differ.
 */
package com.brivevia.exchange.enums;

public enum KycValidationMethodType {
    IsEmpty("isEmpty"),
    Regex("regex"),
    AtLeastTwoCharacter("trimAndEmpty"),
    CheckTCKN("checkTCKN"),
    Over18("over18"),
    IsBiggerThenField("isBiggerThenField"),
    CheckEmail("checkEmail");

    private final String code;

    KycValidationMethodType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
