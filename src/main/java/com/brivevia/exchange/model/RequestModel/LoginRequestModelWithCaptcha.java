/*
 * Built empty and filled through setters, then serialized with the keys username, password and
 * captcha_response.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of loginWithCaptcha. captcha_response is a CaptchaResponseModel (GeeTest) or the hCaptcha
 * token string, or null when no captcha is active.
 */
public class LoginRequestModelWithCaptcha {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Declared as Object because its runtime type differs by captcha kind. Gson serializes the
     * actual value, so a string becomes a JSON string and a model becomes a nested object.
     */
    @SerializedName("captcha_response")
    @Expose
    private Object captcha_response;

    /**
     * All fields stay null until their setters run.
     */
    public LoginRequestModelWithCaptcha() {
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }
}
