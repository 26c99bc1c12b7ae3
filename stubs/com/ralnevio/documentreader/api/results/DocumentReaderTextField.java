package com.ralnevio.documentreader.api.results;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for one text field of the document reader's results: its type and its values (one a
 * source).
 */
public class DocumentReaderTextField {

    public int fieldType;
    public String fieldName;
    public List<DocumentReaderValue> values = new ArrayList<>();
}
