/*
 * Carries the body of a disconnect social media request. It uses the same four JSON keys as the
 * connect request, declared in a different order. Key order follows field declaration, so the JSON
 * differs in order only, not in names. Unset fields stay null and, by default, Gson leaves them
 * out.
 */
package com.brivevia.exchange.model.socailMedia;

import com.google.gson.annotations.SerializedName;

public class SocialMediaDisconnectRequestModel {

    @SerializedName("social_media_name")
    String social_media_name;

    /**
     * Sent as a string, so a code such as 012345 keeps its leading zero.
     */
    @SerializedName("twofa_code")
    String twofa_code;

    @SerializedName("device_type")
    String deviceType;

    /**
     * Declared as Object, so the captcha answer is serialized in whatever shape the caller sets,
     * whether a plain string or a nested structure.
     */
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
