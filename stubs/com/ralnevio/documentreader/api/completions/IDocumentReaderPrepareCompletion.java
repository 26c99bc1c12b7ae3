package com.ralnevio.documentreader.api.completions;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;

/**
 * Stand-in for the document reader's database preparation completion (progress in percent, then
 * the result).
 */
public interface IDocumentReaderPrepareCompletion {
    void onPrepareProgressChanged(int progress);

    void onPrepareCompleted(boolean status, DocumentReaderException error);
}
