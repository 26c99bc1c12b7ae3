/*
 * Wraps the currency_list array of BuyWithBonusCurrencyResponseModel entries; the list stays null
 * when the key is missing, so callers must null-check it before iterating.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyWithBonusCurrenciesResponseModel {
    @Expose
    @SerializedName("currency_list")
    private List<BuyWithBonusCurrencyResponseModel> currencyList = null;

    public List<BuyWithBonusCurrencyResponseModel> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(List<BuyWithBonusCurrencyResponseModel> currencyList) {
        this.currencyList = currencyList;
    }
}
