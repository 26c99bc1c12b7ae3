package com.brivevia.exchange.util;

import android.content.Context;

import com.geetest.captcha.GTCaptcha4Client;
import com.hcaptcha.sdk.HCaptcha;

/**
 * Creates the captcha clients the login, register and 2FA screens run. The caller adds its
 * listeners; a GeeTest client is started with verifyWithCaptcha() (and destroyed with the
 * screen), an hCaptcha challenge starts at once.
 */
public class CaptchaUtils {

    /** A GeeTest v4 client set up for the given captcha id (one id per flow). */
    public static GTCaptcha4Client newGTCaptcha(Context context, String captchaId) {
        return GTCaptcha4Client.getClient(context).init(captchaId);
    }

    /** Starts an hCaptcha challenge with the given site key in the screen of context. */
    public static HCaptcha newHCaptcha(Context context, String siteKey) {
        return HCaptcha.getClient(context).verifyWithHCaptcha(siteKey);
    }
}
