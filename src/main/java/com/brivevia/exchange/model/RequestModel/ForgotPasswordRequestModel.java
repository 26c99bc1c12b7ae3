/*
 * Two constructors cover the body with a captcha and the body without one. The shorter constructor
 * leaves captcha_response null.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of forgotPassword: the e-mail address and the captcha result (null when no captcha is
 * active).
 */
public class ForgotPasswordRequestModel {
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The field is typed as Object, so Gson serializes whatever value is stored at runtime,
     * whether a string or a nested object.
     */
    @SerializedName("captcha_response")
    @Expose
    private Object captcha_response;

    /**
     * With Gson's default settings the null captcha_response is left out, so the body holds only
     * email.
     */
    public ForgotPasswordRequestModel(String email) {
        this.email = email;
    }

    public ForgotPasswordRequestModel(String email, Object captcha_response) {
        this.email = email;
        this.captcha_response = captcha_response;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }
}
