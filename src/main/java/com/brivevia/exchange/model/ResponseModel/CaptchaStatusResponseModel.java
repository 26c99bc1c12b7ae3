/*
 * Reads three phone-related flags from a captcha status response; each getter turns a missing or
 * null flag into false, so callers never unbox a null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptchaStatusResponseModel {
    @SerializedName("phone_verify")
    @Expose
    private Boolean phoneVerify;
    @SerializedName("add_phone_number")
    @Expose
    private Boolean addPhoneNumber;
    @SerializedName("resend_sms")
    @Expose
    private Boolean resendSms;

    /**
     * A JSON body without phone_verify leaves the field null and this returns false; it returns
     * true only when the JSON sends true.
     */
    public Boolean getPhoneVerify() {
        return phoneVerify != null && phoneVerify;
    }

    public Boolean getAddPhoneNumber() {
        return addPhoneNumber != null && addPhoneNumber;
    }

    public Boolean getResendSms() {
        return resendSms != null && resendSms;
    }

    public void setPhoneVerify(Boolean phoneVerify) {
        this.phoneVerify = phoneVerify;
    }

    public void setAddPhoneNumber(Boolean addPhoneNumber) {
        this.addPhoneNumber = addPhoneNumber;
    }

    public void setResendSms(Boolean resendSms) {
        this.resendSms = resendSms;
    }
}
