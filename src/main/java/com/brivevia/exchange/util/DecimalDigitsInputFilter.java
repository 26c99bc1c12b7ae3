package com.brivevia.exchange.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets an amount field take only digits with at most digitsAfterSeparator decimals after a "."
 * or ","; with 0 no separator is accepted. With 2, "12.34" passes and "12.345" is refused.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsAfterSeparator) {
        int digits = Math.max(0, digitsAfterSeparator);
        pattern = digits == 0
                ? Pattern.compile("\\d*")
                : Pattern.compile("\\d*([.,]\\d{0," + digits + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String current = dest == null ? "" : dest.toString();
        String result = current.substring(0, dstart)
                + source.subSequence(start, end)
                + current.substring(dend);
        if (pattern.matcher(result).matches()) {
            return null;
        }
        // Refuse only the inserted text; a deletion always goes through.
        return dest == null ? "" : dest.subSequence(dstart, dend);
    }
}
