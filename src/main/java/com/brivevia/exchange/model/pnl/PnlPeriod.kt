/*
 * Matches range strings such as "7d" to four fixed chart periods, each with a short label and a
 * title resource. availablePeriods turns a list of such strings into periods, dropping unknown
 * ones and keeping input order and duplicates.
 */
package com.brivevia.exchange.model.pnl

import com.brivevia.exchange.R

import java.util.Locale

/**
 * PNL period model.
 */
enum class PnlPeriod(
    val apiValue: String,
    val shortTitle: String,
    val titleResId: Int
) {
    LAST_DAY(
        apiValue = "1d",
        shortTitle = "1D",
        titleResId = R.string.pnl_period_last_day
    ),
    LAST_3_DAYS(
        apiValue = "3d",
        shortTitle = "3D",
        titleResId = R.string.pnl_period_last_3_days
    ),
    LAST_7_DAYS(
        apiValue = "7d",
        shortTitle = "7D",
        titleResId = R.string.pnl_period_last_7_days
    ),
    LAST_30_DAYS(
        apiValue = "30d",
        shortTitle = "30D",
        titleResId = R.string.pnl_period_last_30_days
    );

    companion object {
        fun fromApiValue(value: String): PnlPeriod? {
            // Lowercasing with Locale.ROOT lets "7D" match on any device locale; surrounding
            // spaces are not trimmed, so " 7d" gives null.
            val normalized = value.lowercase(Locale.ROOT)
            return values().firstOrNull { it.apiValue == normalized }
        }

        fun availablePeriods(dayRanges: List<String>): List<PnlPeriod> {
            return dayRanges.mapNotNull { fromApiValue(it) }
        }
    }
}
