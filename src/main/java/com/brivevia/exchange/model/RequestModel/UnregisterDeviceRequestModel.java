package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of unRegisterMobileAccess, sent on logout so the device stops receiving pushes. The push
 * token may be null when Firebase could not give one.
 */
public class UnregisterDeviceRequestModel {
    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("notification_token")
    @Expose
    private String notification_token;

    public UnregisterDeviceRequestModel(String device_id, String notification_token) {
        this.device_id = device_id;
        this.notification_token = notification_token;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getNotification_token() {
        return notification_token;
    }

    public void setNotification_token(String notification_token) {
        this.notification_token = notification_token;
    }
}
