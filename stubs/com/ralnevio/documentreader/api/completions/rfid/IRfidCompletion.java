package com.ralnevio.documentreader.api.completions.rfid;

import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;

/**
 * Stand-in for the document reader's chip-reading completion: the document reader completion,
 * plus progress notifications while the chip is read (ignored unless overridden).
 */
public abstract class IRfidCompletion implements IDocumentReaderCompletion {
    public void onProgress(DocumentReaderNotification notification) {
    }
}
