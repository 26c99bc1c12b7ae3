/*
 * Maps one trade record from its snake_case JSON keys, with plain getters and setters and no
 * logic. Monetary values and the date stay as the server's strings, while the account and trade
 * numbers are parsed as Integer.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TradeResponseModel {
    /**
     * Because this is parsed as an Integer, a number outside the 32-bit int range, or a non-whole
     * value like 1.5, makes Gson fail the whole parse rather than just this field.
     */
    @SerializedName("account_number")
    @Expose
    private Integer accountNumber;
    /**
     * Kept as text with no date parsing here, so its format is whatever the server sends.
     */
    @SerializedName("add_date")
    @Expose
    private String addDate;
    /**
     * Amount, fee, price and total price are strings, so no floating-point rounding happens during
     * parsing. Any arithmetic needs the caller to convert them first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Stored as received, with no check against a fixed set of values; makerTaker is handled the
     * same way.
     */
    @SerializedName("buy_sell")
    @Expose
    private String buySell;
    @SerializedName("fee")
    @Expose
    private String fee;
    @SerializedName("fee_currency_code")
    @Expose
    private String feeCurrencyCode;
    @SerializedName("maker_taker")
    @Expose
    private String makerTaker;
    @SerializedName("market_code")
    @Expose
    private String marketCode;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    @SerializedName("trade_number")
    @Expose
    private Integer tradeNumber;
    /**
     * Unlike tradeNumber, this identifier is a String, so it is never range-checked as a number.
     */
    @SerializedName("transaction_number")
    @Expose
    private String transactionNumber;

    public Integer getAccountNumber() {
        return accountNumber;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getBuySell() {
        return buySell;
    }

    public String getFee() {
        return fee;
    }

    public String getFeeCurrencyCode() {
        return feeCurrencyCode;
    }

    public String getMakerTaker() {
        return makerTaker;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getPrice() {
        return price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public Integer getTradeNumber() {
        return tradeNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFeeCurrencyCode(String feeCurrencyCode) {
        this.feeCurrencyCode = feeCurrencyCode;
    }

    public void setMakerTaker(String makerTaker) {
        this.makerTaker = makerTaker;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTradeNumber(Integer tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

}
