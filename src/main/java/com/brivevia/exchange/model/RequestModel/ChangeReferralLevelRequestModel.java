/*
 * Wraps the chosen level in a JSON object with one field. The level travels as a string, so a
 * numeric level must be converted before construction.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of changeReferralLevel: the referral level the user switches to.
 */
public class ChangeReferralLevelRequestModel {
    @SerializedName("level")
    @Expose
    private String level;

    public ChangeReferralLevelRequestModel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
