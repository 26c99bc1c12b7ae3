package com.brivevia.exchange.enums;

/**
 * Captcha providers. The code is the value the captcha settings reply ("d") carries and
 * StaticData.setActiveCaptcha matches, case-sensitively; None means no captcha is asked for.
 */
public enum CaptchaType {
    None("NONE"),
    GeeTestCaptcha("GEETEST"),
    HCaptcha("HCAPTCHA");

    private final String code;

    CaptchaType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
