/*
 * Groups three nested limit models that Gson reads from the deposit, transfer_method and withdraw
 * keys. Each is null when its key is absent, and the getters and setters pass the references
 * through without copying.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Limits {
    @SerializedName("deposit")
    @Expose
    private DepositLimit deposit;
    /**
     * The transfer_method key maps to a TransferMethodDeposit, not to a limit type like the other
     * two keys.
     */
    @SerializedName("transfer_method")
    @Expose
    private TransferMethodDeposit transferMethod;
    @SerializedName("withdraw")
    @Expose
    private WithdrawLimit withdraw;

    public DepositLimit getDeposit() {
        return deposit;
    }

    public TransferMethodDeposit getTransferMethod() {
        return transferMethod;
    }

    public WithdrawLimit getWithdraw() {
        return withdraw;
    }

    public void setDeposit(DepositLimit deposit) {
        this.deposit = deposit;
    }

    public void setTransferMethod(TransferMethodDeposit transferMethod) {
        this.transferMethod = transferMethod;
    }

    public void setWithdraw(WithdrawLimit withdraw) {
        this.withdraw = withdraw;
    }
}
