/*
 * Holds one page of referral earning rows as ExenActivity items, plus the has_next flag that says
 * whether another page can be requested.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of getUserExenReferralHistory: one page of earning rows and whether another page follows.
 */
public class ExenProfileHistoryResponseModel {
    /**
     * This is a boxed Boolean, so a missing has_next reads as null, and unboxing it straight into
     * a boolean would throw.
     */
    @SerializedName("has_next")
    @Expose
    private Boolean hasNext;
    @SerializedName("activities")
    @Expose
    private List<ExenActivity> activities;

    public Boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<ExenActivity> getActivities() {
        return activities;
    }

    public void setActivities(List<ExenActivity> activities) {
        this.activities = activities;
    }
}
