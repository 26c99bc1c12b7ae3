package com.brivevia.exchange.enums;

// Google callback gönderilen verinin kullanıcı mı yoksa onu mu yeni kullanıcı mı olduğunu gösterir
public enum GoogleCallbackType {
    User("U"),
    NewUser("N");

    /**
     * The codes are the single letters U and N, and getCode returns them.
     */
    private final String code;

    GoogleCallbackType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
