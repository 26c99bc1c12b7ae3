package com.ralnevio.documentreader.api;

import java.util.Date;

/**
 * Stand-in for the document reader's licence information as the core read it from the licence
 * given at initialization: its expiry date and whether it allows chip reading.
 */
public class License {

    private final Date expiryDate;
    private final boolean rfidAvailable;

    public License() {
        this(null, false);
    }

    License(Date expiryDate, boolean rfidAvailable) {
        this.expiryDate = expiryDate;
        this.rfidAvailable = rfidAvailable;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public boolean isRfidAvailable() {
        return rfidAvailable;
    }
}
