/*
 * Ties each prize type to its string code.
 */
package com.brivevia.exchange.model.briveviaClub

enum class PrizeType (val code: String) {
    LOCKED("prize-type-locked"),
    BURN("prize-type-burn"),
    LOCKED_BURN("prize-type-locked-burn");

    companion object {
        // Unknown codes fall back to LOCKED_BURN
        fun getByCode(code: String?): PrizeType {
            // Null matches no code either, so it also returns LOCKED_BURN.
            return values().find { it ->
                it.code == code
            } ?: LOCKED_BURN
        }
    }
}
