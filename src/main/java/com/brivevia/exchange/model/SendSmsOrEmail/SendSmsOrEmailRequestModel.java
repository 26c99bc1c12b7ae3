/*
 * Request body with a captcha response, a device type and a list of verify types, written to JSON
 * by Gson under the keys set by @SerializedName. The fields carry no @Expose, so a Gson instance
 * that requires it would leave them all out.
 */
package com.brivevia.exchange.model.SendSmsOrEmail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendSmsOrEmailRequestModel {
    @SerializedName("captcha_response")
    Object captcha_response;
    @SerializedName("device_type")
    String deviceType;
    @SerializedName("verify_type")
    List<String> verify_type;

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public String getDeviceType() {
        return deviceType;
    }
    public List<String> getVerify_type() {
        return verify_type;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVerify_type(List<String> verify_type) {
        this.verify_type = verify_type;
    }
}
