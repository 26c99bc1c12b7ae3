/*
 * Order states whose toString returns a one-letter code, such as "N" for OPEN and "F" for CLOSED.
 * The letters do not follow the constant names, and valueOf("N") throws IllegalArgumentException
 * because it matches name().
 */
package com.brivevia.exchange.enums;

public enum OrderStatus {
    OPEN {
        @Override
        public String toString() {
            return "N";
        }
    },
    PARTIAL {
        @Override
        public String toString() {
            return "P";
        }
    },
    CLOSED {
        @Override
        public String toString() {
            return "F";
        }
    },
    CANCELED {
        @Override
        public String toString() {
            return "C";
        }
    },
    REJECTED {
        @Override
        public String toString() {
            return "R";
        }
    };
}
