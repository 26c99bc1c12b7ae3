package com.ralnevio.documentreader.api.params.rfid;

/**
 * Stand-in for the document reader's chip-data reprocessing service settings.
 */
public class ReprocParams {

    public String serviceUrl;
    public Boolean failIfNoService;

    public ReprocParams(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
