// Stand-in for DateTimeUtils (com.github.thunder413.datetimeutils; not served by the registry): parses
// the server's date strings and counts the whole units between two dates.
package com.github.thunder413.datetimeutils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;

public class DateTimeUtils {

    private DateTimeUtils() {
    }

    /**
     * Parses "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" or ISO-8601 ("yyyy-MM-ddTHH:mm:ss[.fraction]", with or
     * without a zone offset or Z). Times without a zone are read in the device's time zone.
     *
     * @throws IllegalArgumentException when the text is none of these
     */
    public static Date formatDate(String dateString) {
        if (dateString == null) throw new IllegalArgumentException("date is null");
        String text = dateString.trim();
        if (text.length() > 10 && text.charAt(10) == ' ') text = text.substring(0, 10) + 'T' + text.substring(11);
        try {
            return Date.from(OffsetDateTime.parse(text).toInstant());
        } catch (DateTimeParseException ignored) {
            // no zone offset in the text
        }
        try {
            return Date.from(LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant());
        } catch (DateTimeParseException ignored) {
            // no time in the text
        }
        try {
            return Date.from(LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant());
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("unparseable date: " + dateString, e);
        }
    }

    /** Whole units from {@code date2} to {@code date1} (positive when date1 is later), truncated. */
    public static int getDateDiff(Date date1, Date date2, DateTimeUnits units) {
        long millis = date1.getTime() - date2.getTime();
        return (int) units.unit.convert(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
