/*
 * Maps single-letter status keys to calendar statuses.
 */
package com.brivevia.exchange.enums

enum class RewardCalendarStatus(var key: String) {

    FINISHED("F"), RUNNING("R"), WAITING("W"), HIDDEN("H");

    companion object {
        /**
         * Searches all values in order, and an unknown or differently cased key returns null.
         */
        fun fromKey(key: String): RewardCalendarStatus? {
            for (status in values()) {
                if (status.key == key) {
                    return status
                }
            }
            return null
        }
    }
}
