/*
 * Competition kinds, each paired with a lowercase code, plus a lookup that never returns null.
 */
package com.brivevia.exchange.enums;

public enum CompetitionType {
    Volume("volume"),
    Reference("reference");

    private final String code;

    CompetitionType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the constant whose code matches exactly, or Volume for null, unknown or differently
     * cased input such as "VOLUME".
     */
    public static CompetitionType getByCode(String code) {
        for (CompetitionType ct :
                values()) {
            if (ct.getCode().equals(code)) {
                return ct;
            }
        }

        return Volume;
    }
}
