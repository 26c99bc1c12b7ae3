/*
 * Enumerates the date and time pattern strings the app formats and parses with, each constant
 * carrying one pattern in the letter syntax of Java's date formatters, read back through the
 * getter.
 */
package com.brivevia.exchange.util;

public enum  DateFormatCode {

    /**
     * The quoted 'Z' is a literal letter, while serverFormat3 and serverFormat4 use an unquoted Z,
     * which stands for a numeric zone offset.
     */
    serverFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    serverFormat2("yyyy-MM-dd'T'HH:mm:ss"),
    serverFormat3("yyyy-MM-dd HH:mm:ss.SSSSSSZ"),
    serverFormat4("yyyy-MM-dd HH:mm:ssZ"),
    yearMonthDay("yyyy.MM.dd"),
    /**
     * Same pattern as yearMonthDay2, so either constant gives identical output.
     */
    serverFormat5("yyyy-MM-dd"),
    dayMonthYear("dd.MM.yyyy"),
    dayMonthYear2("ddMMyyyy"),
    dayMonthYearWithSlash("dd/MM/yyyy"),
    dayMonthYearAndHour("dd.MM.yyyy - HH:mm"),
    dayMonthYearAndHour2("dd.MM.yyyy HH:mm"),
    dayMonthYearAndHourAndSecond("dd:MM:yyyy-HH:mm:ss"),
    dayMonthYearAndHourAndSecond2("dd.MM.yyyy-HH:mm:ss"),
    dayMonthYearAndHourAndSecondWithPoint("dd.MM.yyyy-HH.mm.ss"),
    hourAndMinute("HH:mm"),
    monthNameAndYear("MMMM yyyy"),
    dayMonthNameAndYear("d MMMM yyyy"),
    month("MMMM"),
    dayAndMonth("dd MMMM"),
    dayAndMonth2("dd MMM"),
    hour24("HH"),
    minute("mm"),
    serverFormat6("yyyy-MM-dd HH:mm:ss"),
    yearMonthDay2("yyyy-MM-dd");

    private String dateFormat;

    DateFormatCode(String dateFormat)
    {
        this.dateFormat = dateFormat;
    }
    public String getDateFormatCode()
    {
        return dateFormat;
    }

}
