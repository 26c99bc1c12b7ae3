/*
 * Holds the registration body, which Gson turns into JSON keyed by each @SerializedName. The
 * caller builds it with the no-argument constructor and fills it through the setters. Under Gson's
 * default settings, any field left null is left out of the JSON.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of register. referrer_code is null when no code was typed; utm_source carries the
 * campaign the app was installed from.
 */
public class RegisterRequestModel {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Boxed Boolean, so the flag can stay unset (null) instead of falling back to false as a
     * primitive would.
     */
    @SerializedName("give_communication_permissions")
    @Expose
    private Boolean give_communication_permissions;
    @SerializedName("referrer_code")
    @Expose
    private String referrer_code;
    @SerializedName("utm_source")
    @Expose
    private String utm_source;
    /**
     * Typed Object so any captcha result can be assigned; Gson writes it by its runtime type, so
     * for example a map becomes a nested JSON object.
     */
    @SerializedName("captcha_response")
    @Expose
    private Object captcha_response;

    public RegisterRequestModel() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getGive_communication_permissions() {
        return give_communication_permissions;
    }

    public void setGive_communication_permissions(Boolean give_communication_permissions) {
        this.give_communication_permissions = give_communication_permissions;
    }

    public String getReferrer_code() {
        return referrer_code;
    }

    public void setReferrer_code(String referrer_code) {
        this.referrer_code = referrer_code;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }
}
