package com.ralnevio.documentreader.api.results;

/**
 * Stand-in for one value of a text field: its source (result type), page and text.
 */
public class DocumentReaderValue {

    public int sourceType;
    public int pageIndex;
    public String value;
}
