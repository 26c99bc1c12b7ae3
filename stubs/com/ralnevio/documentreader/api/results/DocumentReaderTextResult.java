package com.ralnevio.documentreader.api.results;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the document reader's text fields.
 */
public class DocumentReaderTextResult {

    public List<DocumentReaderTextField> fields = new ArrayList<>();

    /** Sorts the fields by field type (descending when asked). */
    public void sortByFieldType(boolean descending) {
        fields.sort((a, b) -> Integer.compare(a.fieldType, b.fieldType));
        if (descending) Collections.reverse(fields);
    }
}
