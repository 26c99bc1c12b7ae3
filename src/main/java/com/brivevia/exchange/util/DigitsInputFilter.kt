/*
 * Filters number input by building the text an edit would produce and checking it against digits
 * with one optional '.' or ',' separator. The integer part is limited only when integerDigits is
 * given.
 */
package com.brivevia.exchange.util

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DigitsInputFilter(private val decimalDigits: Int, private val integerDigits: Int? = null) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val newText = StringBuilder(dest?.toString() ?: "")
            .replace(dstart, dend, source.toString())
            .toString()
        // Integer part optionally limited, decimal part after '.' or ',' limited to decimalDigits
        val pattern = if (integerDigits != null) {
            "^(\\d{0,$integerDigits})([.,]\\d{0,$decimalDigits})?$"
        } else {
            "^(\\d*)([.,]\\d{0,$decimalDigits})?$"
        }
        // For decimalDigits 2 and integerDigits 3, "123.45" passes, but typing "6" gives
        // "123.456", which fails, so "" drops the edit; null keeps it.
        if (!Pattern.matches(pattern, newText)) {
            return ""
        }

        return null
    }
}
