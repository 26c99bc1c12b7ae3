/*
 * Holds four values Gson reads from a JSON response: a captcha flag, a remaining time, an SMS code
 * flag and a username. Each is null when its key is absent.
 */
package com.brivevia.exchange.model.SendSmsOrEmail;

import com.google.gson.annotations.SerializedName;

public class SendSmsOrEmailResponse {
    /**
     * Boxed Booleans stay null when the key is missing, so callers need a null check before
     * unboxing.
     */
    @SerializedName("captcha_required")
    Boolean captcha_required;
    /**
     * Kept as a string exactly as sent, so callers must parse it before doing any arithmetic on
     * the time.
     */
    @SerializedName("remaining_time")
    String remaining_time;
    @SerializedName("sms_verif_code")
    Boolean sms_verif_code;
    @SerializedName("username")
    String username;

    public Boolean getCaptcha_required() {
        return captcha_required;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public Boolean getSms_verif_code() {
        return sms_verif_code;
    }

    public String getUsername() {
        return username;
    }

    public void setCaptcha_required(Boolean captcha_required) {
        this.captcha_required = captcha_required;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setSms_verif_code(Boolean sms_verif_code) {
        this.sms_verif_code = sms_verif_code;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
