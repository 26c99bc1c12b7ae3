package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Donation part of the coin stats: whether it is active and its ratio text.
 */
public class ExenStatsDonationResponseModel {
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("ratio")
    @Expose
    private String ratio;

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
