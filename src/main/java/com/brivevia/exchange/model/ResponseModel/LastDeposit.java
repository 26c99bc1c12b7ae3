package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recent deposit or withdrawal row of a currency: the bank (or network) name and the amount.
 */
public class LastDeposit {
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
