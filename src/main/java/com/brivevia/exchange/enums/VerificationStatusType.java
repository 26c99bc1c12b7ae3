/*
 * Two verification states whose toString returns a one-letter code, for example "W" for Waiting.
 */
package com.brivevia.exchange.enums;

public enum VerificationStatusType {
    Approved {
        @Override
        public String toString() {
            return "A";
        }
    },
    Waiting {
        @Override
        public String toString() {
            return "W";
        }
    };
}
