package com.ralnevio.documentreader.api.completions;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

/**
 * Stand-in for the document reader's completion: an action code (0 done, 1 still processing, 2
 * more pages, 3 cancelled, 4 error, ...), the results and an error.
 */
public interface IDocumentReaderCompletion {
    void onCompleted(int action, DocumentReaderResults results, DocumentReaderException error);
}
