/*
 * Wraps the single object found under the JSON key ticker; the field is public and starts as null,
 * so it stays null when that key is not filled.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMarketTickerApiResponseModel {
    @SerializedName("ticker")
    @Expose
    public TickerResponseModel tickerResponseModel = null;

    public TickerResponseModel getTickerResponseModel() {
        return tickerResponseModel;
    }

    public void setTickerResponseModel(TickerResponseModel tickerResponseModel) {
        this.tickerResponseModel = tickerResponseModel;
    }
}
