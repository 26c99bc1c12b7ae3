package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of captchaSettings. d is the active captcha code given to StaticData.setActiveCaptcha;
 * null or empty means GeeTest.
 */
public class CaptchaSettingsResponseModel {
    @SerializedName("d")
    @Expose
    private String d;

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }
}
