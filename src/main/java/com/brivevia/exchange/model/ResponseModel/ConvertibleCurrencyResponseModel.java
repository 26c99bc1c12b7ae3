package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One small balance that can be converted: currency, balance and its estimated value in the
 * target coin (estimate_btxn). selected is the user's tick on the client and is not sent.
 */
public class ConvertibleCurrencyResponseModel {
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("estimate_btxn")
    @Expose
    private String estimateBtxn;
    /**
     * Client-side tick; transient, so Gson neither reads nor writes it.
     */
    private transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getEstimateBtxn() {
        return estimateBtxn;
    }

    public void setEstimateBtxn(String estimateBtxn) {
        this.estimateBtxn = estimateBtxn;
    }
}
