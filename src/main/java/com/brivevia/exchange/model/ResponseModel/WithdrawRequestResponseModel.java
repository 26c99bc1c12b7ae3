package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of withdrawRequest. resultCode "WFU" means the request waits for the user's e-mail
 * approval; message is shown either way.
 */
public class WithdrawRequestResponseModel {
    @SerializedName("result_code")
    @Expose
    private String resultCode;
    @SerializedName("message")
    @Expose
    private String message;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
