package com.ralnevio.documentreader.api.results;

/**
 * Stand-in for the document reader's progress notification during chip reading: the core's
 * notification code (high 16 bits the kind, low 16 bits the data file type) and its value (the
 * progress).
 */
public class DocumentReaderNotification {

    public int code;
    public int value;

    public int getNotificationCode() {
        return code & 0xFFFF0000;
    }

    public int getDataFileType() {
        return code & 0x0000FFFF;
    }

    public int getProgress() {
        return value;
    }
}
