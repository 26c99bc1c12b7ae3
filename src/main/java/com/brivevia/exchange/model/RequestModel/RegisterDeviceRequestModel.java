/*
 * All five values are passed together through the constructor. Gson writes them under device_id,
 * version, language, notification_token and is_rooted. Each one is a String, so the rooted flag is
 * text rather than a boolean.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of registerDevice, sent from the splash screen with the device id, the app's API
 * version, the device language, the push token and "1" when the device is rooted ("" when not).
 */
public class RegisterDeviceRequestModel {
    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("notification_token")
    @Expose
    private String notification_token;
    /**
     * This flag is a String, not a boolean, and carries "1" or an empty string. An empty string is
     * still sent as "", while a null value would be left out under default Gson settings.
     */
    @SerializedName("is_rooted")
    @Expose
    private String is_rooted;

    /**
     * The five String parameters come in a fixed order, and swapping two compiles silently.
     * Callers must follow device_id, version, language, notification_token, is_rooted.
     */
    public RegisterDeviceRequestModel(String device_id, String version, String language, String notification_token, String is_rooted) {
        this.device_id = device_id;
        this.version = version;
        this.language = language;
        this.notification_token = notification_token;
        this.is_rooted = is_rooted;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getNotification_token() {
        return notification_token;
    }

    public void setNotification_token(String notification_token) {
        this.notification_token = notification_token;
    }

    public String getIs_rooted() {
        return is_rooted;
    }

    public void setIs_rooted(String is_rooted) {
        this.is_rooted = is_rooted;
    }
}
