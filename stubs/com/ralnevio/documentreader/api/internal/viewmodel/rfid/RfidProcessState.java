package com.ralnevio.documentreader.api.internal.viewmodel.rfid;

/**
 * Stand-in for the document reader's chip-reading screen state: the status text and the progress
 * in percent.
 */
public class RfidProcessState {

    public final String status;
    public final int progress;

    public RfidProcessState(String status, int progress) {
        this.status = status;
        this.progress = progress;
    }
}
