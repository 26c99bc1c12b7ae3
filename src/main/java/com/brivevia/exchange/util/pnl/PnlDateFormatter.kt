/*
 * Parses date strings in three accepted patterns and formats dates for a display label and a chart
 * axis, all in UTC. Parsing reuses the cached formatters in list order and returns the first
 * success. The two display methods build a new formatter on each call using the device locale.
 */
package com.brivevia.exchange.util.pnl

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object PnlDateFormatter {
    internal val dateFormats = listOf(
        "dd.MM.yyyy",
        "yyyy-MM-dd",
        "dd/MM/yyyy"
    )

    // Cache SimpleDateFormat instances
    private val cachedFormatters: List<SimpleDateFormat> by lazy {
        // The patterns use Locale.US, so parsing does not depend on the device language.
        dateFormats.map { format ->
            SimpleDateFormat(format, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }
    }

    fun parseDate(dateString: String): Date? {
        // Use cached formatters instead of creating new ones
        for (formatter in cachedFormatters) {
            try {
                // The first pattern that parses wins, so list order decides which pattern reads an
                // ambiguous string.
                return formatter.parse(dateString)
            } catch (e: Exception) {
                // Continue to next format
            }
        }
        // Null means no listed pattern matched.
        return null
    }

    fun formatForDisplay(date: Date): String {
        // Uses the device locale and UTC, matching parsing.
        return SimpleDateFormat("MMM d", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)
    }

    fun formatForAxis(date: Date): String {
        return SimpleDateFormat("dd.MM", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)
    }
}
