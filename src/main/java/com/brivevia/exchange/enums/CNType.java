/*
 * Two constants whose toString returns a one-letter code, while name() and valueOf still use the
 * constant names.
 */
package com.brivevia.exchange.enums;

public enum CNType {
    Confirmation {
        @Override
        public String toString() {
            return "C";
        }
    },
    Notification {
        @Override
        public String toString() {
            return "N";
        }
    };
}
