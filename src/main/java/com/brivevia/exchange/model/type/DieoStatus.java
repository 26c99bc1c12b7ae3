/*
 * Enum of four statuses, each holding the one-letter code that getCode returns.
 */
package com.brivevia.exchange.model.type;

public enum DieoStatus {
    Waiting("W"),
    Running("R"),
    SoldOut("S"),
    Complated("C");
    private String code;

    DieoStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
