package com.ralnevio.documentreader.api;

import android.content.Context;

import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.config.ScannerConfig;

/**
 * Stand-in for the document reader's layer of older entry points kept between BaseDocumentReader
 * and DocumentReader: showScanner without a ScannerConfig, which scans with the scenario set in
 * processParams() on the default camera.
 */
abstract class DeprecatedDocumentReader extends BaseDocumentReader {

    public void showScanner(Context context, IDocumentReaderCompletion completion) {
        showScanner(context, new ScannerConfig(processParams().getScenario(), -1, null, null, null), completion);
    }
}
