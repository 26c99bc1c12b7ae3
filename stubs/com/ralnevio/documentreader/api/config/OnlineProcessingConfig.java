package com.ralnevio.documentreader.api.config;

import com.ralnevio.documentreader.api.params.ProcessParam;

/**
 * Stand-in for the document reader's online-processing configuration (server URL, mode and the
 * process parameters sent with it). The app sets none, so recognition stays on the device.
 */
public class OnlineProcessingConfig {

    private final int mode;
    private final String url;
    private final ProcessParam processParam;

    public OnlineProcessingConfig(int mode, String url, ProcessParam processParam) {
        this.mode = mode;
        this.url = url;
        this.processParam = processParam;
    }

    public int getMode() {
        return mode;
    }

    public String getUrl() {
        return url;
    }

    public ProcessParam getProcessParam() {
        return processParam;
    }
}
