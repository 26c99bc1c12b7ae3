/*
 * Maps a reward calendar response from snake_case JSON keys: a flag, the list of calendar entries,
 * and a sacrifice amount with its currency. Each field is null when its key is absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RewardCalendarResponseModel {

    /**
     * A nullable Boolean, so unboxing it directly in a condition throws NullPointerException when
     * the key was missing.
     */
    @SerializedName("customer_can_buy_next")
    @Expose
    private Boolean customerCanBuyNext;
    @SerializedName("reward_calendar")
    @Expose
    private ArrayList<RewardCalendarListModel> rewardCalendar;
    @SerializedName("sacrifice_amount")
    @Expose
    private Integer sacrificeAmount;
    @SerializedName("sacrifice_currency")
    @Expose
    private String sacrificeCurrency;

    public Boolean getCustomerCanBuyNext() {
        return customerCanBuyNext;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this model.
     */
    public ArrayList<RewardCalendarListModel> getRewardCalendar() {
        return rewardCalendar;
    }

    public Integer getSacrificeAmount() {
        return sacrificeAmount;
    }

    public String getSacrificeCurrency() {
        return sacrificeCurrency;
    }

    public void setCustomerCanBuyNext(Boolean customerCanBuyNext) {
        this.customerCanBuyNext = customerCanBuyNext;
    }

    public void setRewardCalendar(ArrayList<RewardCalendarListModel> rewardCalendar) {
        this.rewardCalendar = rewardCalendar;
    }

    public void setSacrificeAmount(Integer sacrificeAmount) {
        this.sacrificeAmount = sacrificeAmount;
    }

    public void setSacrificeCurrency(String sacrificeCurrency) {
        this.sacrificeCurrency = sacrificeCurrency;
    }
}
