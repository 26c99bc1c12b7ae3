/*
 * Maps one market update message: buyer and seller lists, recent transactions, a ticker, the
 * market code and a timestamp. It exposes public fields as well as getters and setters.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateMarketSocketResponseModel {
    /**
     * The explicit null matches the default value. A message without this key leaves the list null
     * rather than empty, so callers must tell absence apart from an empty list.
     */
    @Expose
    @SerializedName("buyers")
    public List<BuyerSellerResponseModel> buyers = null;
    @Expose
    @SerializedName("last_transactions")
    public List<LastTransactionsResponseModel> lastTransactions = null;
    @Expose
    @SerializedName("market_code")
    public String marketCode;
    /**
     * Sellers use the same element type as buyers, so both sides of the update share one entry
     * shape.
     */
    @Expose
    @SerializedName("sellers")
    public List<BuyerSellerResponseModel> sellers = null;
    @Expose
    @SerializedName("ticker")
    public TickerResponseModel ticker;
    /**
     * The timestamp stays as the received string, with no parsing or time zone handling here.
     */
    @Expose
    @SerializedName("timestamp")
    public String timestamp;

    public List<BuyerSellerResponseModel> getBuyers() {
        return buyers;
    }

    public List<LastTransactionsResponseModel> getLastTransactions() {
        return lastTransactions;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public List<BuyerSellerResponseModel> getSellers() {
        return sellers;
    }

    public TickerResponseModel getTicker() {
        return ticker;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setBuyers(List<BuyerSellerResponseModel> buyers) {
        this.buyers = buyers;
    }

    public void setLastTransactions(List<LastTransactionsResponseModel> lastTransactions) {
        this.lastTransactions = lastTransactions;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setSellers(List<BuyerSellerResponseModel> sellers) {
        this.sellers = sellers;
    }

    public void setTicker(TickerResponseModel ticker) {
        this.ticker = ticker;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


}
