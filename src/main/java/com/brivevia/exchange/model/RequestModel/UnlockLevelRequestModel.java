package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of unlockLevel: the referral level whose locked amount is released.
 */
public class UnlockLevelRequestModel {
    @SerializedName("level")
    @Expose
    private String level;

    public UnlockLevelRequestModel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
