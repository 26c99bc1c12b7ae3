/*
 * The constructor sets only the captcha result, so email and token stay null until their setters
 * run. They must be set before the instance is serialized, or under Gson's defaults they are
 * dropped from the JSON.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of registerResendEmailCode. The screen fills in email and the refresh token from the
 * register reply before sending.
 */
public class ResendEmailCodeRequestModel {
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Goes out under the JSON key token, and nothing in this class requires it to be set.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("captcha_response")
    @Expose
    private Object captcha_response;

    public ResendEmailCodeRequestModel(Object captcha_response) {
        this.captcha_response = captcha_response;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }
}
