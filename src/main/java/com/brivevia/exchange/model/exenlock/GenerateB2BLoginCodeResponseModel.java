/*
 * Holds the sms_expire_time value from a JSON response as a plain string, null when absent;
 * callers parse it if they need a time.
 */
package com.brivevia.exchange.model.exenlock;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateB2BLoginCodeResponseModel {

    @SerializedName("sms_expire_time")
    @Expose
    private String smsExpireTime;

    public String getSmsExpireTime() {
        return smsExpireTime;
    }

    public void setSmsExpireTime(String smsExpireTime) {
        this.smsExpireTime = smsExpireTime;
    }
}
