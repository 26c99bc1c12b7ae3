package com.brivevia.exchange.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing and formatting with the patterns of {@link DateFormatCode} (or a pattern string),
 * plus the count-down splits the code-entry screens show.
 */
public class DateUtil {

    // ---------------------------------------------------------------- Date -> String

    public static String formatDateToString(Date date, DateFormatCode format) {
        return formatDateToString(date, format.getDateFormatCode(), TimeZone.getDefault());
    }

    /** The date written in the given zone, e.g. UTC for a value sent to the server. */
    public static String formatDateToString(Date date, DateFormatCode format, TimeZone timeZone) {
        return formatDateToString(date, format.getDateFormatCode(), timeZone);
    }

    public static String formatDateToString(Date date, String pattern) {
        return formatDateToString(date, pattern, TimeZone.getDefault());
    }

    /** A null date gives "". Month and day names follow the app's language. */
    private static String formatDateToString(Date date, String pattern, TimeZone timeZone) {
        if (date == null || pattern == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone != null ? timeZone : TimeZone.getDefault());
        return format.format(date);
    }

    // ---------------------------------------------------------------- String -> Date

    public static Date formatStringToDate(String date, DateFormatCode format) {
        return formatStringToDate(date, format.getDateFormatCode(), TimeZone.getDefault());
    }

    /**
     * Reads date with the pattern, taking a time without its own zone as one in timeZone.
     * Returns null for null, empty or non-matching text.
     */
    public static Date formatStringToDate(String date, DateFormatCode format, TimeZone timeZone) {
        return formatStringToDate(date, format.getDateFormatCode(), timeZone);
    }

    private static Date formatStringToDate(String date, String pattern, TimeZone timeZone) {
        if (date == null || pattern == null) {
            return null;
        }
        String text = date.trim();
        if (text.isEmpty()) {
            return null;
        }
        // SimpleDateFormat reads a six-digit fraction as milliseconds; cut it to three digits.
        if (pattern.contains("SSSSSS")) {
            pattern = pattern.replace("SSSSSS", "SSS");
            text = text.replaceAll("(\\.\\d{3})\\d+", "$1");
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone != null ? timeZone : TimeZone.getDefault());
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date parsed = format.parse(text, position);
        if (parsed == null && !Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setTimeZone(timeZone != null ? timeZone : TimeZone.getDefault());
            format.setLenient(false);
            position = new ParsePosition(0);
            parsed = format.parse(text, position);
        }
        return parsed;
    }

    // ---------------------------------------------------------------- now

    /** The current instant (a Date has no zone; compare it with dates parsed as UTC). */
    public static Date nowUTC() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
    }

    public static Date getToday() {
        return Calendar.getInstance().getTime();
    }

    /** This time yesterday. */
    public static Date getYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTime();
    }

    // ---------------------------------------------------------------- comparisons

    /**
     * Whole years from the first date to the second, both written in pattern (e.g. a birth date
     * and today). Unparsable input counts as 0 years.
     */
    public static int getDiffYears(String first, String last, String pattern) {
        Date a = formatStringToDate(first, pattern, TimeZone.getDefault());
        Date b = formatStringToDate(last, pattern, TimeZone.getDefault());
        if (a == null || b == null) {
            return 0;
        }
        Calendar from = Calendar.getInstance();
        from.setTime(a);
        Calendar to = Calendar.getInstance();
        to.setTime(b);
        int diff = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH)
                || (to.get(Calendar.MONTH) == from.get(Calendar.MONTH)
                && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))) {
            diff--;
        }
        return diff;
    }

    /** True when the first date is later than the second; false if either does not parse. */
    public static boolean isBigger(String first, String second, String pattern) {
        Date a = formatStringToDate(first, pattern, TimeZone.getDefault());
        Date b = formatStringToDate(second, pattern, TimeZone.getDefault());
        return a != null && b != null && a.after(b);
    }

    // ---------------------------------------------------------------- count-downs

    /** Whole hours in the remaining milliseconds. */
    public static long getCountDownTimeHour(long millis) {
        return millis / (60 * 60 * 1000);
    }

    /** The minutes part (0-59) of the remaining milliseconds. */
    public static long getCountDownTimeMinute(long millis) {
        return (millis / (60 * 1000)) % 60;
    }

    /** The seconds part (0-59) of the remaining milliseconds. */
    public static long getCountDownTimeSecond(long millis) {
        return (millis / 1000) % 60;
    }
}
