package com.ralnevio.documentreader.api.internal.helpers;

import com.ralnevio.documentreader.api.results.DocumentReaderGraphicField;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document reader's helper that collects the document images (field 207) of the
 * results as base64, for online processing.
 */
public final class DocumentReaderHelper {

    private DocumentReaderHelper() {
    }

    public static List<String> getDocumentImagesBase64(DocumentReaderResults results) {
        List<String> images = new ArrayList<>();
        if (results == null || results.graphicResult == null) return images;
        for (DocumentReaderGraphicField field : results.graphicResult.fields) {
            if (field.fieldType == 207 && field.value != null) images.add(field.value);
        }
        return images;
    }
}
