/*
 * Holds two nullable flags, read from the single-letter JSON keys "L" and "M" into the limit and
 * market fields. Either flag is null when its key is missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopOrderStatusResponseModel {
    @SerializedName("L")
    @Expose
    private Boolean limit;
    @SerializedName("M")
    @Expose
    private Boolean market;

    public Boolean getLimit() {
        return limit;
    }

    public Boolean getMarket() {
        return market;
    }

    public void setLimit(Boolean limit) {
        this.limit = limit;
    }

    public void setMarket(Boolean market) {
        this.market = market;
    }

}
