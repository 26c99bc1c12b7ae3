/*
 * Gson model with two string fields filled from the JSON keys status and reason; a missing key
 * leaves its field null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the calls VoidCallBack handles: only status ("success") and reason.
 */
public class VoidResponseModel {
    /**
     * Plain text, so success is decided by a string comparison in the caller.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Kept as sent and never parsed here.
     */
    @SerializedName("reason")
    @Expose
    private String reason;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
