package com.ralnevio.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Stand-in for the vendor SDKs' log line formatter used for the document reader's log file:
 * "time level message", one line a record.
 */
public class LogFormatter extends Formatter {

    @Override
    public String format(LogRecord record) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(record.getMillis()));
        return time + " " + record.getLevel().getName() + " " + formatMessage(record) + "\n";
    }
}
