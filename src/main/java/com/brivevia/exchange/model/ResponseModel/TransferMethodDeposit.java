/*
 * Pairs deposit and withdraw entries under the same JSON keys as TransferMethod, but parses them
 * into the separate DepositLimit and WithdrawLimit types. Either stays null when its key is
 * absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferMethodDeposit {

    @SerializedName("deposit")
    @Expose
    private DepositLimit deposit;
    @SerializedName("withdraw")
    @Expose
    private WithdrawLimit withdraw;

    public DepositLimit getDeposit() {
        return deposit;
    }

    public WithdrawLimit getWithdraw() {
        return withdraw;
    }

    public void setDeposit(DepositLimit deposit) {
        this.deposit = deposit;
    }

    public void setWithdraw(WithdrawLimit withdraw) {
        this.withdraw = withdraw;
    }
}
