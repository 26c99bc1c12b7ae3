package com.brivevia.exchange.obsalio;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

/**
 * Obsalio event; EVENT_CODE names the event, and ea and eb are the attribute keys the two fields
 * go under.
 */
public class CaptchaErrorEvent extends ObsalioEvent {
    private static final String EVENT_CODE = "uyg";

    @SerializedName("ea")
    private String captchaType;
    @SerializedName("eb")
    private String errorDescription;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
