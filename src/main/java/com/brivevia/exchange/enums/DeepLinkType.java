/*
 * Deep link targets, each with the lowercase code that getCode returns. This enum offers no lookup
 * from a code back to its constant.
 */
package com.brivevia.exchange.enums;

public enum DeepLinkType {
    Main("main"),
    Preview("preview"),
    ProTrade("protrade"),
    Kyc("kyc"),
    InstantTrade("instanttrade"),
    Competitions("competitions"),
    Research("research"),
    GlobalToTR("globaltotr");

    private final String code;

    DeepLinkType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
