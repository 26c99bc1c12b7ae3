/*
 * Carries a captcha response for an SMS resend request, with the device type preset to "A".
 */
package com.brivevia.exchange.model.RequestModel;

public class ResendSmsRequestModel {
    private String device_type = "A";
    /**
     * Typed as Object, so any response value the caller holds is stored without conversion.
     */
    private Object captcha_response;

    public ResendSmsRequestModel(Object captchaResponse){
        this.captcha_response = captchaResponse;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }
}
