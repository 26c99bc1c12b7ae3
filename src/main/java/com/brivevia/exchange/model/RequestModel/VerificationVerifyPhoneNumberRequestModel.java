/*
 * Carries the SMS code of phone verification plus a captcha result; it is built empty, filled by
 * setters and serialized by Gson.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of verificationVerifyPhoneNumber (KYC): the code received by SMS.
 */
public class VerificationVerifyPhoneNumberRequestModel {
    /**
     * The SMS code goes under the key token, and no format check happens here.
     */
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Typed Object, so Gson writes it by its runtime type.
     */
    @SerializedName("captcha_response")
    @Expose
    private Object captcha_response;

    public VerificationVerifyPhoneNumberRequestModel() {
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
