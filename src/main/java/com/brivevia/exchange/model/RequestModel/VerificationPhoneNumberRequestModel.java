/*
 * Holds the phone-verification request: it is built empty, filled by setters with the country
 * code, number and captcha result, then serialized by Gson under the @SerializedName keys.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of verificationPhoneNumber (KYC): sends a code to the number.
 */
public class VerificationPhoneNumberRequestModel {
    /**
     * Sent apart from phone_number, and this class neither joins nor checks the two.
     */
    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("phone_number")
    @Expose
    private String phone_number;
    /**
     * Typed Object so any captcha result can be set, and Gson serializes it by its runtime type.
     */
    @SerializedName("captcha_response")
    @Expose
    private Object captcha_response;

    public VerificationPhoneNumberRequestModel() {
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }
}
