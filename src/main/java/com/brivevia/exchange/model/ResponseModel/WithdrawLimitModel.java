/*
 * Wraps the limits object of the withdrawal response; Gson maps its single withdraw key to a
 * WithdrawLimitsResponseModel, and the field is null when that key is absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawLimitModel {

    @SerializedName("withdraw")
    @Expose
    private WithdrawLimitsResponseModel withdrawLimitsResponseModel;

    public WithdrawLimitsResponseModel getWithdrawLimitsResponseModel() {
        return withdrawLimitsResponseModel;
    }

    public void setWithdrawLimitsResponseModel(WithdrawLimitsResponseModel withdrawLimitsResponseModel) {
        this.withdrawLimitsResponseModel = withdrawLimitsResponseModel;
    }
}
