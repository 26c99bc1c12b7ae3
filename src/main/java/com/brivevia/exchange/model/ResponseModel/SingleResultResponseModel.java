package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of replies that carry one result value only (registerDevice, healthCheck, forgotPassword,
 * unRegisterMobileAccess); callers look only at the envelope.
 */
public class SingleResultResponseModel {
    @SerializedName("result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
