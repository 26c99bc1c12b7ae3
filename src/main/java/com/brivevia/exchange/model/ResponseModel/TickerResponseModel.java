/*
 * Gson fills one object per ticker message: a nested TickerMarketResponseModel for the market and
 * seven price and volume figures, kept as the strings the server sent. Nothing is parsed here, so
 * callers convert the values to numbers themselves and must handle null for any key that is
 * absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ticker of one market as the socket and getMarketTicker send it, with the same keys as
 * MarketTickerResponseModel. Values are decimal strings.
 */
public class TickerResponseModel {
    @SerializedName("market")
    @Expose
    private TickerMarketResponseModel market;
    /**
     * Keeping the value as a string leaves the server's digits and trailing zeros untouched; for
     * example, 0.0100 stays 0.0100.
     */
    @SerializedName("last_price")
    @Expose
    private String lastPrice;
    @SerializedName("last_size")
    @Expose
    private String lastSize;
    @SerializedName("volume_24h")
    @Expose
    private String volume24h;
    @SerializedName("change_24h")
    @Expose
    private String change24h;
    /**
     * The key low_24h maps to low24, and its accessors drop the trailing h, as do high24 and
     * avg24; the feed has to match the SerializedName keys, not the field names.
     */
    @SerializedName("low_24h")
    @Expose
    private String low24;
    @SerializedName("high_24h")
    @Expose
    private String high24;
    @SerializedName("avg_24h")
    @Expose
    private String avg24;

    public TickerMarketResponseModel getMarket() {
        return market;
    }

    public void setMarket(TickerMarketResponseModel market) {
        this.market = market;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public String getLastSize() {
        return lastSize;
    }

    public void setLastSize(String lastSize) {
        this.lastSize = lastSize;
    }

    public String getVolume24h() {
        return volume24h;
    }

    public void setVolume24h(String volume24h) {
        this.volume24h = volume24h;
    }

    public String getChange24h() {
        return change24h;
    }

    public void setChange24h(String change24h) {
        this.change24h = change24h;
    }

    public String getLow24() {
        return low24;
    }

    public void setLow24(String low24) {
        this.low24 = low24;
    }

    public String getHigh24() {
        return high24;
    }

    public void setHigh24(String high24) {
        this.high24 = high24;
    }

    public String getAvg24() {
        return avg24;
    }

    public void setAvg24(String avg24) {
        this.avg24 = avg24;
    }
}
