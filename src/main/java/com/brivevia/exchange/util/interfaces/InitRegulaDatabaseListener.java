/*
 * Two-outcome callback: onSuccess takes no data, while onFailed receives a
 * DocumentReaderException.
 */
package com.brivevia.exchange.util.interfaces;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;

public interface InitRegulaDatabaseListener {
    void onSuccess();
    void onFailed(DocumentReaderException e);
}
