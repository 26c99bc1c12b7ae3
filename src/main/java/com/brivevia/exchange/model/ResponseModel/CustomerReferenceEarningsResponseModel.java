/*
 * Holds two earnings figures read as strings from earnings_of_the_day and total_earnings. They are
 * returned unparsed and are null when missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerReferenceEarningsResponseModel {
    @SerializedName("earnings_of_the_day")
    @Expose
    private String earningsOfTheDay;
    @SerializedName("total_earnings")
    @Expose
    private String totalEarnings;

    public String getEarningsOfTheDay() {
        return earningsOfTheDay;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public void setEarningsOfTheDay(String earningsOfTheDay) {
        this.earningsOfTheDay = earningsOfTheDay;
    }

    public void setTotalEarnings(String totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

}
