/*
 * Pairs deposit and withdraw limits read from the deposit and withdraw keys. Both are parsed into
 * the same WithdrawLimitsResponseModel type, so the two sides share one shape, and either is null
 * when absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferMethod {

    @SerializedName("deposit")
    @Expose
    private WithdrawLimitsResponseModel deposit;
    @SerializedName("withdraw")
    @Expose
    private WithdrawLimitsResponseModel withdraw;

    public WithdrawLimitsResponseModel getDeposit() {
        return deposit;
    }

    public WithdrawLimitsResponseModel getWithdraw() {
        return withdraw;
    }

    public void setDeposit(WithdrawLimitsResponseModel deposit) {
        this.deposit = deposit;
    }

    public void setWithdraw(WithdrawLimitsResponseModel withdraw) {
        this.withdraw = withdraw;
    }

}
