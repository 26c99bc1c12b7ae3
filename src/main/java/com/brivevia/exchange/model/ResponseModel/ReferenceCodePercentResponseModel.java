/*
 * Gson maps the reference-code percentages and the cost of creating a code. The percents arrive as
 * strings, and two helpers parse them to integers, returning 0 for anything they cannot parse.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceCodePercentResponseModel {

    @SerializedName("create_amount")
    @Expose
    private Integer createAmount;
    @SerializedName("create_currency")
    @Expose
    private String createCurrency;
    @SerializedName("referrer_percent")
    @Expose
    private String referrerPercent;
    @SerializedName("trader_percent")
    @Expose
    private String traderPercent;

    /**
     * Integer.parseInt throws for null, empty or decimal text, and the catch turns each of these
     * into 0. For example, "25" gives 25, but "12.5" gives 0.
     */
    public Integer getTraderPercentInt(){
        try {
            return Integer.parseInt(traderPercent);
        } catch (Exception e){
            return 0;
        }
    }

    /**
     * This uses the same rule for the referrer percent. A result of 0 can mean a real zero or text
     * that could not be parsed, and the two cannot be told apart here.
     */
    public Integer getReferrerPercentInt(){
        try {
            return Integer.parseInt(referrerPercent);
        } catch (Exception e){
            return 0;
        }
    }

    public Integer getCreateAmount() {
        return createAmount;
    }

    public String getCreateCurrency() {
        return createCurrency;
    }

    public String getReferrerPercent() {
        return referrerPercent;
    }

    public String getTraderPercent() {
        return traderPercent;
    }

    public void setCreateAmount(Integer createAmount) {
        this.createAmount = createAmount;
    }

    public void setCreateCurrency(String createCurrency) {
        this.createCurrency = createCurrency;
    }

    public void setReferrerPercent(String referrerPercent) {
        this.referrerPercent = referrerPercent;
    }

    public void setTraderPercent(String traderPercent) {
        this.traderPercent = traderPercent;
    }
}
