/*
 * Input restriction kinds for custom form items. Codes such as "letterornumber" differ from the
 * constant names, so match them through getCode.
 */
package com.brivevia.exchange.enums;

public enum KycCustomItemKeyType {
    OnlyLetters("onlyletters"),
    OnlyLetterOrNumber("letterornumber"),
    OnlyLettersForEmail("lettersforemail");
    private final String code;

    KycCustomItemKeyType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
