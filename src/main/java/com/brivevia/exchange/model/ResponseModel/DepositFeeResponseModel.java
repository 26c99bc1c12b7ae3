/*
 * Holds one currency's deposit fee data parsed by Gson, with amounts kept as strings. Getters
 * return fields unchanged, so any of them can be null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositFeeResponseModel {
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("deposit_fee")
    @Expose
    private String depositFee;
    @SerializedName("deposit_tax")
    @Expose
    private String depositTax;
    /**
     * Gson fills fields directly, so naming the accessors getFiat and setFiat does not change how
     * is_fiat is read.
     */
    @SerializedName("is_fiat")
    @Expose
    private Boolean isFiat;
    /**
     * The snake_case field name is kept in its accessor names.
     */
    @SerializedName("maximum_fee")
    @Expose
    private String maximum_fee;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDepositFee() {
        return depositFee;
    }

    public String getDepositTax() {
        return depositTax;
    }

    public Boolean getFiat() {
        return isFiat;
    }

    public String getMaximum_fee() {
        return maximum_fee;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDepositFee(String depositFee) {
        this.depositFee = depositFee;
    }

    public void setDepositTax(String depositTax) {
        this.depositTax = depositTax;
    }

    public void setFiat(Boolean fiat) {
        isFiat = fiat;
    }

    public void setMaximum_fee(String maximum_fee) {
        this.maximum_fee = maximum_fee;
    }
}
