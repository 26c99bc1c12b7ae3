/*
 * Builds a ticker snapshot from one positional list of strings rather than from named keys. The
 * constructor hands the whole list to SelectMarketTickerResponseModel for the market part and
 * copies items 3 to 12 into the price, size, volume and 24h fields. The @SerializedName keys name
 * the same fields for Gson. All values stay strings, and getLastPriceBigDecimal parses the last
 * price on each call.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class MarketTickerResponseModel  {
    @SerializedName("market")
    @Expose
    private SelectMarketTickerResponseModel market;
    @SerializedName("bid")
    @Expose
    private String bid;
    @SerializedName("ask")
    @Expose
    private String ask;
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
     * low24, high24 and avg24 are public and have no getters or setters, so other code reads these
     * fields directly.
     */
    @SerializedName("low_24h")
    @Expose
    public String low24;
    @SerializedName("high_24h")
    @Expose
    public String high24;
    @SerializedName("avg_24h")
    @Expose
    public String avg24;
    @SerializedName("timestamp")
    @Expose
    public String timestamp;

    /*
            Positional ticker array:
            3          bid
            4          ask
            5          last price
            6          last size
            7          24h volume
            8          24h change
            9          24h low
            10         24h high
            11         24h average
            12         timestamp
         */
    public MarketTickerResponseModel(List<String> response) {
        // Receives the full list rather than a slice.
        this.market = new SelectMarketTickerResponseModel(response);
        // The list needs at least 13 items, because get(12) below throws IndexOutOfBoundsException
        // on a shorter list. Items are copied as given, nulls included.
        this.bid = response.get(3);
        this.ask = response.get(4);
        this.lastPrice = response.get(5);
        this.lastSize = response.get(6);
        this.volume24h = response.get(7);
        this.change24h = response.get(8);
        this.low24 = response.get(9);
        this.high24 = response.get(10);
        this.avg24 = response.get(11);
        this.timestamp = response.get(12);
    }

    /**
     * Parses on each call without caching. A null lastPrice throws NullPointerException, and text
     * such as "1,5" throws NumberFormatException, while "1.5" gives 1.5.
     */
    public BigDecimal getLastPriceBigDecimal() {
        return new BigDecimal(lastPrice);
    }

    public String getAsk() {
        return ask;
    }

    public String getBid() {
        return bid;
    }

    public String getChange24h() {
        return change24h;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public String getLastSize() {
        return lastSize;
    }

    public SelectMarketTickerResponseModel getMarket() {
        return market;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVolume24h() {
        return volume24h;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setChange24h(String change24h) {
        this.change24h = change24h;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setLastSize(String lastSize) {
        this.lastSize = lastSize;
    }

    public void setMarket(SelectMarketTickerResponseModel market) {
        this.market = market;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVolume24h(String volume24h) {
        this.volume24h = volume24h;
    }
}
