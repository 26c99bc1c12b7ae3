package com.ralnevio.documentreader.api.completions.rfid;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;

/**
 * Stand-in for the document reader's TCC parameters completion.
 */
public interface ITccParamsCompletion {
    void onSetTccParamsCompleted(boolean success, DocumentReaderException error);
}
