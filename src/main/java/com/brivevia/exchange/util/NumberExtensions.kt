package com.brivevia.exchange.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.MissingResourceException
import java.util.TimeZone
import kotlin.math.roundToInt

// ------------------------------------------------------------------ numbers from text

/**
 * Reads an amount typed or sent as text. A comma alone is taken as the decimal separator
 * ("12,5" is 12.5); with a dot present, commas are grouping separators ("1,234.5").
 * Null, blank or non-numeric text gives zero, so the result can be used without checks.
 */
fun String?.toBigDecimal(): BigDecimal {
    val text = this?.trim()
    if (text.isNullOrEmpty()) return BigDecimal.ZERO
    val normalized = if (text.contains(',') && !text.contains('.')) text.replace(',', '.') else text.replace(",", "")
    return normalized.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

@JvmName("toBigDecimalOf")
fun toBigDecimal(value: String?): BigDecimal = value.toBigDecimal()

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

fun BigDecimal?.isGreaterThanZero(): Boolean = this != null && this.signum() > 0

fun Int?.isGreaterThanZero(): Boolean = this != null && this > 0

@JvmName("isGreaterThanZeroOf")
fun isGreaterThanZero(value: BigDecimal?): Boolean = value.isGreaterThanZero()

/**
 * Completes an amount typed with the separator first: ".5" becomes "0.5". Null gives "".
 */
fun String?.addLeadingZeroIfNeeded(): String {
    val text = this?.trim() ?: return ""
    return if (text.startsWith(".") || text.startsWith(",")) "0$text" else text
}

@JvmName("addLeadingZeroIfNeededOf")
fun addLeadingZeroIfNeeded(value: String?): String = value.addLeadingZeroIfNeeded()

/** Digits after the decimal point: "12.3400" gives 4, "12" gives 0. */
fun String?.decimalDigitsCount(): Int {
    val text = this?.trim() ?: return 0
    val separator = text.lastIndexOf('.').takeIf { it >= 0 } ?: text.lastIndexOf(',')
    if (separator < 0) return 0
    return text.substring(separator + 1).count { it.isDigit() }
}

@JvmName("decimalDigitsCountOf")
fun decimalDigitsCount(value: String?): Int = value.decimalDigitsCount()

// ------------------------------------------------------------------ numbers to text

private fun englishFormat(minDigits: Int, maxDigits: Int, grouping: Boolean = true): DecimalFormat =
    DecimalFormat().apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        isGroupingUsed = grouping
        minimumFractionDigits = minDigits
        maximumFractionDigits = maxOf(minDigits, maxDigits)
        roundingMode = RoundingMode.DOWN
    }

/**
 * The amount with "," grouping and "." decimals, cut (not rounded) to scale decimals and padded
 * to minScale: 1234.5678 with scale 2 gives "1,234.56"; with minScale 4 and scale 4 it gives
 * "1,234.5678". maxDecimalDigits is the same limit under the name the info screens use.
 */
fun BigDecimal?.toDecimalFormat(
    maxDecimalDigits: Int = 8,
    minScale: Int = 0,
    scale: Int = maxDecimalDigits
): String = englishFormat(minScale, scale).format(this ?: BigDecimal.ZERO)

/** The size of a change without its sign: -2.50 gives "2.50". */
fun BigDecimal?.toPositiveString(): String = (this ?: BigDecimal.ZERO).abs().toPlainString()

private val ABBREVIATIONS = listOf("", "K", "M", "B", "T")

private fun abbreviate(value: BigDecimal, decimalCount: Int, firstStep: Int): String {
    val thousand = BigDecimal(1000)
    var step = 0
    while (step < ABBREVIATIONS.size - 1 && value.abs() >= thousand.pow(step + 1)) step++
    if (step < firstStep) step = 0
    val amount = value.abs().divide(thousand.pow(step))
    val digits = if (step == 0) decimalCount else 2
    val sign = if (value.signum() < 0) "-" else ""
    return sign + englishFormat(0, digits).format(amount) + ABBREVIATIONS[step]
}

/**
 * A market figure (market cap, volume) shortened with K, M, B or T from a thousand on, with up
 * to two decimals then ("1234567" gives "1.23M"); smaller amounts keep decimalCount decimals.
 * Text that is no number comes back unchanged.
 */
fun String.toAbbreviatedDecimal(decimalCount: Int): String {
    val value = this.replace(",", "").toBigDecimalOrNull() ?: return this
    return abbreviate(value, decimalCount, 1)
}

/**
 * Order book amounts: shown in full (with decimalCount decimals) below a million and shortened
 * with M, B or T from a million on ("1234567.5" gives "1.23M").
 */
fun String.toAbbreviatedDecimal2(decimalCount: Int): String {
    val value = this.replace(",", "").toBigDecimalOrNull() ?: return this
    return abbreviate(value, decimalCount, 2)
}

// ------------------------------------------------------------------ text

fun String?.getOrEmpty(): String = this ?: ""

@JvmName("getOrEmptyOf")
fun getOrEmpty(value: String?): String = value ?: ""

/** "BTC, ETH,,XRP" gives [BTC, ETH, XRP]. */
fun String.toDelimitedList(delimiter: String = ","): List<String> =
    split(delimiter).map { it.trim() }.filter { it.isNotEmpty() }

/** A two-letter country code as its three-letter ISO code ("TR" gives "TUR"). */
fun String.toISO3Country(): String = try {
    Locale("", this).isO3Country
} catch (e: MissingResourceException) {
    this
}

/**
 * Shows mainText with replaceText swapped for highlightText, the latter bold and clickable
 * (running onClick). Without the placeholder, highlightText is appended.
 */
fun TextView.highlightAndLink(
    mainText: String,
    replaceText: String,
    highlightText: String,
    onClick: () -> Unit
) {
    val full = if (replaceText.isNotEmpty() && mainText.contains(replaceText)) {
        mainText.replace(replaceText, highlightText)
    } else {
        if (mainText.isEmpty()) highlightText else "$mainText $highlightText"
    }
    val spannable = SpannableString(full)
    val start = if (highlightText.isEmpty()) -1 else full.indexOf(highlightText)
    if (start >= 0) {
        val end = start + highlightText.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

// ------------------------------------------------------------------ dates and sizes

/**
 * A validity period "dd.MM.yyyy - dd.MM.yyyy" from two server dates
 * ("yyyy-MM-dd HH:mm:ssZ" or the ISO forms). A date that cannot be read is left out.
 */
fun String?.formatDatesWith(endDate: String?): String {
    val start = formatServerDay(this)
    val end = formatServerDay(endDate)
    return listOf(start, end).filter { it.isNotEmpty() }.joinToString(" - ")
}

@JvmName("formatDatesWithOf")
fun formatDatesWith(startDate: String?, endDate: String?): String = startDate.formatDatesWith(endDate)

private val SERVER_DATE_FORMATS = listOf(
    DateFormatCode.serverFormat4,
    DateFormatCode.serverFormat,
    DateFormatCode.serverFormat3,
    DateFormatCode.serverFormat2,
    DateFormatCode.serverFormat5
)

private fun formatServerDay(date: String?): String {
    if (date.isNullOrBlank()) return ""
    val parsed = SERVER_DATE_FORMATS.firstNotNullOfOrNull {
        DateUtil.formatStringToDate(date, it, TimeZone.getTimeZone("UTC"))
    } ?: return ""
    return DateUtil.formatDateToString(parsed, DateFormatCode.dayMonthYear)
}

/** dp in whole pixels for this view's screen. */
fun View.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()
