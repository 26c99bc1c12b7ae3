/*
 * Two constants whose toString returns the same text as the constant name.
 */
package com.brivevia.exchange.enums;

public enum CurrencyType {
    I {
        @Override
        public String toString() {
            return "I";
        }
    },
    D {
        @Override
        public String toString() {
            return "D";
        }
    };
}
