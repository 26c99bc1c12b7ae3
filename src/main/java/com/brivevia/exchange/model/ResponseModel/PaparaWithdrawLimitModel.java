/*
 * Gson maps the limit blocks for one transfer method. The "deposit" and "withdraw" keys both
 * decode into WithdrawLimitsResponseModel, so deposit limits reuse the withdraw-limit shape. Any
 * block whose key is missing stays null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaparaWithdrawLimitModel {
    @SerializedName("deposit")
    @Expose
    private WithdrawLimitsResponseModel deposit;
    @SerializedName("transfer_method")
    @Expose
    private TransferMethod transferMethod;
    @SerializedName("withdraw")
    @Expose
    private WithdrawLimitsResponseModel withdraw;

    public WithdrawLimitsResponseModel getDeposit() {
        return deposit;
    }

    public TransferMethod getTransferMethod() {
        return transferMethod;
    }

    public WithdrawLimitsResponseModel getWithdraw() {
        return withdraw;
    }

    public void setDeposit(WithdrawLimitsResponseModel deposit) {
        this.deposit = deposit;
    }

    public void setTransferMethod(TransferMethod transferMethod) {
        this.transferMethod = transferMethod;
    }

    public void setWithdraw(WithdrawLimitsResponseModel withdraw) {
        this.withdraw = withdraw;
    }
}
