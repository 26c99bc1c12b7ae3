/*
 * Holds one notification setting as read from JSON: its key, a flag under status_p and a message.
 * @Expose only matters when Gson is built to exclude fields that lack it.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettinsListModel {
    @SerializedName("key")
    @Expose
    private String key;

    /**
     * This is a boxed Boolean, so it stays null when status_p is missing from the JSON. Unboxing
     * it into a boolean would then throw.
     */
    @SerializedName("status_p")
    @Expose
    private Boolean statusP;

    @SerializedName("message")
    @Expose
    private String message;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getStatusP() {
        return statusP;
    }

    public void setStatusP(Boolean statusP) {
        this.statusP = statusP;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
