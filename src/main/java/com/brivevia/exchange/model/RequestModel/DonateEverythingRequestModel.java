/*
 * Bundles a user id, a validation code and a device type, with a captcha answer added later
 * through its setter.
 */
package com.brivevia.exchange.model.RequestModel;

public class DonateEverythingRequestModel {

    private Integer uid;
    private String validation_code;
    String device_type;
    /**
     * Typed as Object so that any captcha payload can be attached, and it stays null until
     * setCaptcha_response is called. device_type has no getter or setter, so only the constructor
     * or same-package code sets it.
     */
    Object captcha_response;

    public DonateEverythingRequestModel(Integer uid, String validation_code, String device_type) {
        this.uid = uid;
        this.validation_code = validation_code;
        this.device_type = device_type;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public Integer getUid() {
        return uid;
    }

    public String getValidationCode() {
        return validation_code;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setValidationCode(String validation_code) {
        this.validation_code = validation_code;
    }
}
