/*
 * Transaction kinds whose toString returns a code. UPDATEALL returns its full name, while the
 * others return one or two letters, so code length varies.
 */
package com.brivevia.exchange.enums;

public enum TRXCode {
    ORDER {
        @Override
        public String toString() {
            return "O";
        }
    },
    TRANSACTIONS {
        @Override
        public String toString() {
            return "T";
        }
    },
    UPDATEALL {
        @Override
        public String toString() {
            return "UPDATEALL";
        }
    },
    /**
     * toString gives "WD" here, so comparing against name() would not match.
     */
    CONFIRMATION_WITH_DRAW {
        @Override
        public String toString() {
            return "WD";
        }
    },
    CONFIRMATION_NEW_DEVICE {
        @Override
        public String toString() {
            return "NI";
        }
    };
}
