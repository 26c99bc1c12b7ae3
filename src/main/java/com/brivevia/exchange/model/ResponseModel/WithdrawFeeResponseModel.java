/*
 * Carries one currency's withdrawal fee data as Gson binds it from JSON: the currency code, a fiat
 * flag, and the maximum fee, fee and tax, kept as strings exactly as sent. Nothing here parses
 * those amounts, so callers must convert them, and any key the reply omits stays null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawFeeResponseModel {

    @Expose
    @SerializedName("currency_code")
    private String currencyCode;
    /**
     * Boxed Boolean, so a missing flag makes getFiat return null rather than false.
     */
    @Expose
    @SerializedName("is_fiat")
    private Boolean isFiat;
    @Expose
    @SerializedName("maximum_fee")
    private String maximumFee;
    @Expose
    @SerializedName("withdraw_fee")
    private String withdrawFee;
    @Expose
    @SerializedName("withdraw_tax")
    private String withdrawTax;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Boolean getFiat() {
        return isFiat;
    }

    public String getMaximumFee() {
        return maximumFee;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public String getWithdrawTax() {
        return withdrawTax;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFiat(Boolean fiat) {
        isFiat = fiat;
    }

    public void setMaximumFee(String maximumFee) {
        this.maximumFee = maximumFee;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public void setWithdrawTax(String withdrawTax) {
        this.withdrawTax = withdrawTax;
    }
}
