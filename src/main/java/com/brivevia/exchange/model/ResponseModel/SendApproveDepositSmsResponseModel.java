package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of sendApproveDepositSmsValidation: seconds left before another SMS can be asked for.
 */
public class SendApproveDepositSmsResponseModel {
    @SerializedName("remaining_time")
    @Expose
    private int remainingTime;

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }
}
