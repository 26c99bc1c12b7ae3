/*
 * Holds one notification setting read by Gson: a key, a message and three Boolean status flags
 * bound to status_e, status_i and status_p.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettingsListModel {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status_e")
    @Expose
    private Boolean statusE;
    @SerializedName("status_i")
    @Expose
    private Boolean statusI;
    @SerializedName("status_p")
    @Expose
    private Boolean statusP;

    public String getKey() {
        // Returns an empty string for a missing key, so callers can compare or switch on it
        // without a null check. getMessage and the flags, in contrast, return null as is.
        return key == null ? "" : key;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxed Boolean that is null when status_e is absent, and unboxing that null throws
     * NullPointerException; the other two flags behave the same way.
     */
    public Boolean getStatusE() {
        return statusE;
    }

    public Boolean getStatusI() {
        return statusI;
    }

    public Boolean getStatusP() {
        return statusP;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusE(Boolean statusE) {
        this.statusE = statusE;
    }

    public void setStatusI(Boolean statusI) {
        this.statusI = statusI;
    }

    public void setStatusP(Boolean statusP) {
        this.statusP = statusP;
    }
}
