package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Revenue of one currency in the period and how much of it was burnt, as decimal strings.
 */
public class Revenue {
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("revenue")
    @Expose
    private String revenue;
    @SerializedName("burnt")
    @Expose
    private String burnt;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public String getBurnt() {
        return burnt;
    }

    public void setBurnt(String burnt) {
        this.burnt = burnt;
    }
}
