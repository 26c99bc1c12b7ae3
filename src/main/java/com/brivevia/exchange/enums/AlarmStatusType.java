/*
 * Maps the two alarm repeat modes to the one-letter codes that getCode returns.
 */
package com.brivevia.exchange.enums;

public enum AlarmStatusType {
    Loop("L"),
    OneTime("N");

    private String code;

    AlarmStatusType(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
