/*
 * Gson maps one referral level, which can also be passed through Java serialization: an amount and
 * pro and resell percents for the trader and the referrer, all stored as strings. Four helpers
 * parse the percents, three to int and the referrer resell percent to double, and each returns 0
 * when the text will not parse.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralLevelInfoResponseModel implements Serializable {

    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * The level has no annotations. A default Gson still maps it from the key "level", but a Gson
     * built to use only exposed fields skips it, leaving it null unless setLevel is called.
     */
    private String level;
    @SerializedName("referrer_pro_percents")
    @Expose
    private String referrerProPercents;
    @SerializedName("referrer_resell_percents")
    @Expose
    private String referrerResellPercents;
    @SerializedName("trader_pro_percents")
    @Expose
    private String traderProPercents;
    @SerializedName("trader_resell_percents")
    @Expose
    private String traderResellPercents;

    /**
     * This uses Integer.parseInt, so "10" gives 10, while "10.5", empty text or null gives 0
     * through the catch.
     */
    public Integer getTraderProPercentsInt(){
        try {
            return Integer.parseInt(traderProPercents);
        } catch (Exception e){
            return 0;
        }
    }

    /**
     * This applies the same parse-or-0 rule to the referrer pro percent.
     */
    public Integer getReferrerProPercentsInt(){
        try {
            return Integer.parseInt(referrerProPercents);
        } catch (Exception e){
            return 0;
        }
    }

    /**
     * This applies the same parse-or-0 rule to the trader resell percent, so any fractional value
     * here becomes 0.
     */
    public Integer getTraderResellPercentsInt(){
        try {
            return Integer.parseInt(traderResellPercents);
        } catch (Exception e){
            return 0;
        }
    }

    /**
     * Double.parseDouble accepts decimals, so "2.5" gives 2.5 where the int helpers would give 0.
     * Null throws NullPointerException, which the catch turns into 0.0.
     */
    public double getReferrerResellPercentsDouble(){
        try {
            return Double.parseDouble(referrerResellPercents);
        } catch (Exception e){
            return 0;
        }
    }

    public String getAmount() {
        return amount;
    }

    public String getLevel() {
        return level;
    }

    public String getReferrerProPercents() {
        return referrerProPercents;
    }

    public String getReferrerResellPercents() {
        return referrerResellPercents;
    }

    public String getTraderProPercents() {
        return traderProPercents;
    }

    public String getTraderResellPercents() {
        return traderResellPercents;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setReferrerProPercents(String referrerProPercents) {
        this.referrerProPercents = referrerProPercents;
    }

    public void setReferrerResellPercents(String referrerResellPercents) {
        this.referrerResellPercents = referrerResellPercents;
    }

    public void setTraderProPercents(String traderProPercents) {
        this.traderProPercents = traderProPercents;
    }

    public void setTraderResellPercents(String traderResellPercents) {
        this.traderResellPercents = traderResellPercents;
    }
}
