/*
 * Formats nullable Doubles as price or amount text with a fixed number of fraction digits from the
 * market code: counter digits for prices, base digits for amounts. Both functions return an empty
 * string for null and build a new DecimalFormat through getDecimalFormat on each call.
 */
package com.brivevia.exchange.fragment.protrade.util

import com.brivevia.exchange.fragment.protrade.ProTradeMarketCode

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Double?.formatProTradePrice(marketCode: ProTradeMarketCode?, withGrouping: Boolean = false): String {
    if (this != null) {
        val decimalFormat = getDecimalFormat(marketCode?.counterDecimalCount, withGrouping)
        return decimalFormat.format(this)
    }
    return ""
}

fun Double?.formatProTradeAmount(marketCode: ProTradeMarketCode?): String {
    if (this != null) {
        val decimalFormat = getDecimalFormat(marketCode?.baseDecimalCount)
        return decimalFormat.format(this)
    }
    return ""
}

private fun getDecimalFormat(decimalCount: Int?, withGrouping: Boolean = false): DecimalFormat {
    val decimalFormat = DecimalFormat()
    // FLOOR rounds toward negative infinity, so with 2 digits 1.239 gives "1.23" and -1.231 gives
    // "-1.24".
    decimalFormat.roundingMode = RoundingMode.FLOOR
    val decimalFormatSymbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
    decimalFormatSymbols.decimalSeparator = '.'
    if (withGrouping) {
        decimalFormat.isGroupingUsed = true
        decimalFormatSymbols.groupingSeparator = ','
        decimalFormat.groupingSize = 3
    } else {
        decimalFormat.isGroupingUsed = false
    }
    // getDecimalFormatSymbols returns a copy, so the separator edits above take effect only once
    // the copy is assigned back here.
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols
    // Max and min are equal, so output is padded: with 2 digits 5.0 gives "5.00". A null count
    // gives no fraction at all, so 5.9 gives "5".
    decimalFormat.maximumFractionDigits = decimalCount ?: 0
    decimalFormat.minimumFractionDigits = decimalCount ?: 0
    return decimalFormat
}
