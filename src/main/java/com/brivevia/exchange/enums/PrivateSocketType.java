package com.brivevia.exchange.enums;

/**
 * Codes of private socket messages that need handling beyond the toast. Alarm is matched against
 * the message's type, CustomerInfoRefresh against its trx_code (like the TRXCode codes).
 */
public enum PrivateSocketType {
    Alarm("ALARM"),
    CustomerInfoRefresh("CIR");

    private final String code;

    PrivateSocketType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
