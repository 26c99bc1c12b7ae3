package com.ralnevio.documentreader.api.internal.init;

import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;

/**
 * Stand-in for the document reader's report of the initialization result: response code 0 is
 * success; any other code fails with the core's message.
 */
public final class InitCompletion {

    private InitCompletion() {
    }

    public static void initCompletion(int responseCode, String message, IDocumentReaderInitCompletion completion) {
        if (completion == null) return;
        if (responseCode == 0) {
            completion.onInitCompleted(true, null);
        } else {
            completion.onInitCompleted(false, new DocumentReaderException(responseCode, message));
        }
    }
}
