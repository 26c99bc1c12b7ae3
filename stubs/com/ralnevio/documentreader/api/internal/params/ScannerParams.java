package com.ralnevio.documentreader.api.internal.params;

import com.ralnevio.documentreader.api.params.ProcessParam;

/**
 * Stand-in for the document reader's parameters of one camera frame sent to the core.
 */
public class ScannerParams extends CoreProcessParams {

    public ScannerParams(ImageInputParam imageInputParam, ProcessParam processParam) {
        super(imageInputParam, processParam);
    }
}
