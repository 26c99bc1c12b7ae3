package com.brivevia.exchange.model.EventBusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Posted by a market row's star: the currency to add to or remove from the favourites.
 */
public class FavoritesEventBusRequestModel {
    @SerializedName("currency")
    @Expose
    private String currency;

    public FavoritesEventBusRequestModel(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
