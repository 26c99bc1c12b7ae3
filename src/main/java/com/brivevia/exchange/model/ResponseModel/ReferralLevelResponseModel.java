/*
 * Holds one string, the level, which Gson fills from the level key; it is returned as sent and is
 * not parsed into a number or another type.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of getReferralLevel: the user's active referral level.
 */
public class ReferralLevelResponseModel {
    @SerializedName("level")
    @Expose
    private String level;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
