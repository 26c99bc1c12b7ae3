/*
 * Carries only a sacrifice amount and its currency code, read from the same two JSON keys with the
 * same types as in RewardCalendarResponseModel.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SacrificeResponseModel {

    /**
     * An Integer, so the amount holds whole numbers only and is null when the key is absent.
     */
    @SerializedName("sacrifice_amount")
    @Expose
    private Integer sacrificeAmount;
    @SerializedName("sacrifice_currency")
    @Expose
    private String sacrificeCurrency;

    public Integer getSacrificeAmount() {
        return sacrificeAmount;
    }

    public String getSacrificeCurrency() {
        return sacrificeCurrency;
    }

    public void setSacrificeAmount(Integer sacrificeAmount) {
        this.sacrificeAmount = sacrificeAmount;
    }

    public void setSacrificeCurrency(String sacrificeCurrency) {
        this.sacrificeCurrency = sacrificeCurrency;
    }

}
