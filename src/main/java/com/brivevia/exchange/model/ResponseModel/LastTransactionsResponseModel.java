package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One trade of a market's last trades: amount, price, time (Unix seconds as text) and type
 * ("1" buy). The socket sends it as a list [amount, price, time, type].
 */
public class LastTransactionsResponseModel {
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Reads the socket's positional list [amount, price, time, type]; callers pass at least four
     * entries.
     */
    public LastTransactionsResponseModel(List<String> body) {
        this.amount = body.get(0);
        this.price = body.get(1);
        this.time = body.get(2);
        this.type = body.get(3);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
