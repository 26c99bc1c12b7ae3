/*
 * Request body whose four fields and JSON keys are the same as ConnectSocialMediaRequestModel's.
 * Under Gson's default settings, string fields left null are dropped from the body just like the
 * captcha value, so the server sees those keys as missing rather than null.
 */
package com.brivevia.exchange.model.socialMedia;

import com.google.gson.annotations.SerializedName;

public class SocialMediaDisconnectRequestModel {
    @SerializedName("social_media_name")
    String social_media_name;

    /**
     * The code is sent as a plain string, so a code with leading zeros keeps them.
     */
    @SerializedName("twofa_code")
    String twofa_code;

    @SerializedName("device_type")
    String deviceType;

    // Left null (as the newer screens do), Gson omits it from the body.
    @SerializedName("captcha_response")
    Object captcha_response;

    public String getSocial_media_name() {
        return social_media_name;
    }

    public void setSocial_media_name(String social_media_name) {
        this.social_media_name = social_media_name;
    }

    public String getTwofa_code() {
        return twofa_code;
    }

    public void setTwofa_code(String twofa_code) {
        this.twofa_code = twofa_code;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }
}
