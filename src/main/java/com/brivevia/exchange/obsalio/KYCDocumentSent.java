/*
 * Obsalio event carrying a single document-type value, which ObsalioEvents.kycSent fills through
 * setType before sending.
 */
package com.brivevia.exchange.obsalio;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class KYCDocumentSent extends ObsalioEvent {
    private static final String EVENT_CODE = "ghu";

    /**
     * Obsalio sends the document type under attribute key ea.
     */
    @SerializedName("ea")
    private String type;

    /**
     * Gives the library this class's fixed event code.
     */
    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setType(String type) {
        this.type = type;
    }
}
