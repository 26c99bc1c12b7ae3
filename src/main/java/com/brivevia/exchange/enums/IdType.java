/*
 * Three identity document kinds whose toString returns a lowercase word such as "residence".
 * valueOf still expects the capitalized constant names.
 */
package com.brivevia.exchange.enums;

public enum IdType {
    Old {
        @Override
        public String toString() {
            return "old";
        }
    },
    New {
        @Override
        public String toString() {
            return "new";
        }
    },
    Residence {
        @Override
        public String toString() {
            return "residence";
        }
    }
}
