/*
 * Turns one positional list of strings into a typed quote: currency code, bid, ask, precedence,
 * name, timestamp and 24-hour change. The constructor parses each slot and substitutes defaults
 * for null or empty strings. It leaves a coin-details reference null, to be attached later through
 * setCoinDetailsResponseModel. The fields also carry Gson key names, but the list constructor is
 * the only constructor the class declares.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class InstantTradeSocketResponseModel {


    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("bid")
    @Expose
    private BigDecimal bid;
    @SerializedName("ask")
    @Expose
    private BigDecimal ask;
    @SerializedName("precedence")
    @Expose
    private Integer precedence;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("timestamp")
    @Expose
    private Double timestamp;
    @SerializedName("change_24h")
    @Expose
    private Double change24h;

    private CoinDetailsResponseModel coinDetailsResponseModel;

    /**
     * Needs at least seven elements, since indexes 0 through 6 are read unconditionally; a shorter
     * list throws IndexOutOfBoundsException, and a non-numeric string in slot 1, 2, 3, 5 or 6
     * throws NumberFormatException. Empty or null bid and ask become BigDecimal.ZERO, precedence
     * becomes 1, and timestamp and change24h stay null. Example: [ABC, 100.5, "", 2, Name, 1.5,
     * ""] gives bid 100.5, ask 0, precedence 2, timestamp 1.5 and change24h null.
     */
    public InstantTradeSocketResponseModel(List<String> instantTradeResponse) {
        currencyCode = instantTradeResponse.get(0);
        if (instantTradeResponse.get(1) != null && !instantTradeResponse.get(1).isEmpty()) {
            bid = new BigDecimal(instantTradeResponse.get(1));
        } else {
            bid = BigDecimal.ZERO;
        }
        if (instantTradeResponse.get(2) != null && !instantTradeResponse.get(2).isEmpty()) {
            ask = new BigDecimal(instantTradeResponse.get(2));
        } else {
            ask = BigDecimal.ZERO;
        }
        if (instantTradeResponse.get(3) != null && !instantTradeResponse.get(3).isEmpty()) {
            precedence = Integer.valueOf(instantTradeResponse.get(3));
        } else {
            precedence = 1;
        }

        name = instantTradeResponse.get(4);

        if (instantTradeResponse.get(5) != null && !instantTradeResponse.get(5).isEmpty()) {
            timestamp = Double.valueOf(instantTradeResponse.get(5));
        }
        if (instantTradeResponse.get(6) != null && !instantTradeResponse.get(6).isEmpty()) {
            change24h = Double.valueOf(instantTradeResponse.get(6));
        }

        this.coinDetailsResponseModel = null;
    }

    public BigDecimal getAsk() {
        return ask;
    }

    public BigDecimal getBid() {
        return bid;
    }

    public Double getChange24h() {
        return change24h;
    }

    public CoinDetailsResponseModel getCoinDetailsResponseModel() {
        return coinDetailsResponseModel;
    }

    /**
     * Maps a null code, which occurs when slot 0 was null, to an empty string so callers can
     * compare or concatenate without a null check.
     */
    public String getCurrencyCode() {
        if (currencyCode == null) {
            return "";
        }
        return currencyCode;
    }

    public String getName() {
        return name;
    }

    public Integer getPrecedence() {
        return precedence;
    }

    public Double getTimestamp() {
        return timestamp;
    }

    public void setAsk(BigDecimal ask) {
        this.ask = ask;
    }

    public void setBid(BigDecimal bid) {
        this.bid = bid;
    }

    public void setChange24h(Double change24h) {
        this.change24h = change24h;
    }

    public void setCoinDetailsResponseModel(CoinDetailsResponseModel coinDetailsResponseModel) {
        this.coinDetailsResponseModel = coinDetailsResponseModel;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrecedence(Integer precedence) {
        this.precedence = precedence;
    }

    public void setTimestamp(Double timestamp) {
        this.timestamp = timestamp;
    }
}
