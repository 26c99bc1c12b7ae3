/*
 * Wraps two lists of CoinDetailsResponseModel read from the JSON keys all and popular. Either list
 * is null when its key is absent, and the getters return the lists without copying them.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinListResponseModel {
    @SerializedName("all")
    @Expose
    private List<CoinDetailsResponseModel> all = null;
    @SerializedName("popular")
    @Expose
    private List<CoinDetailsResponseModel> popular = null;

    public List<CoinDetailsResponseModel> getAll() {
        return all;
    }

    public List<CoinDetailsResponseModel> getPopular() {
        return popular;
    }

    public void setAll(List<CoinDetailsResponseModel> all) {
        this.all = all;
    }

    public void setPopular(List<CoinDetailsResponseModel> popular) {
        this.popular = popular;
    }
}
