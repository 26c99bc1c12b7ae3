/*
 * Home screen competition views, each paired with a lowercase code, plus a lookup that never
 * returns null.
 */
package com.brivevia.exchange.enums;

public enum CompetitionsHomeType {
    GENERAL("general"), LEADER("leader");

    private final String code;

    CompetitionsHomeType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the exact code match, or GENERAL for null, unknown or differently cased input such
     * as "Leader".
     */
    public static CompetitionsHomeType getByCode(String code) {
        for (CompetitionsHomeType ct :
                values()) {
            if (ct.getCode().equals(code)) {
                return ct;
            }
        }

        return GENERAL;
    }
}
