/*
 * Both values are supplied in one constructor, and Gson writes them under code and
 * captcha_response.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of loginSecondFactor: the code the user typed and the captcha result, or null.
 */
public class LoginSecondFactorRequestModel {
    /**
     * The code is a String, so leading zeros in the typed code are kept.
     */
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * The field is typed as Object, so either a token string or a structured result can be passed.
     * With default Gson settings a null value leaves out the key.
     */
    @SerializedName("captcha_response")
    @Expose
    private Object captcha_response;

    public LoginSecondFactorRequestModel(String code, Object captcha_response) {
        this.code = code;
        this.captcha_response = captcha_response;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }
}
