/*
 * Gson fills a compact market update in which the ticker is one list of strings and every order
 * book level and trade is a list of strings read by position. The lists are returned as Gson built
 * them, and nothing here checks their length, so code that reads an index must agree with the
 * server's order or check the size first.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A market update from the socket in its compact form: the ticker and each order book level
 * and trade as positional string lists. UpdateMarketStaticSocketData turns it into
 * UpdateMarketSocketResponseModel.
 */
public class UpdateMarketV2ResponseModel {
    @SerializedName("market_code")
    @Expose
    private String marketCode;
    /**
     * The timestamp stays a string; any numeric use needs parsing by the caller.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("ticker")
    @Expose
    private List<String> ticker;
    /**
     * The outer list has one entry per level, and each inner list holds the positional values of
     * that level; sellers and lastTransactions are nested the same way.
     */
    @SerializedName("buyers")
    @Expose
    private List<List<String>> buyers;
    @SerializedName("sellers")
    @Expose
    private List<List<String>> sellers;
    @SerializedName("last_transactions")
    @Expose
    private List<List<String>> lastTransactions;

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<String> getTicker() {
        return ticker;
    }

    public void setTicker(List<String> ticker) {
        this.ticker = ticker;
    }

    public List<List<String>> getBuyers() {
        return buyers;
    }

    public void setBuyers(List<List<String>> buyers) {
        this.buyers = buyers;
    }

    public List<List<String>> getSellers() {
        return sellers;
    }

    public void setSellers(List<List<String>> sellers) {
        this.sellers = sellers;
    }

    public List<List<String>> getLastTransactions() {
        return lastTransactions;
    }

    public void setLastTransactions(List<List<String>> lastTransactions) {
        this.lastTransactions = lastTransactions;
    }
}
