/*
 * Sign-in providers, each with the lowercase code that getCode returns.
 */
package com.brivevia.exchange.enums;

public enum OauthProviders {
    Google("google"),
    Brivevia("brivevia"),
    Apple("apple");

    private final String code;

    OauthProviders(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
