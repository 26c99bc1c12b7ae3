package com.brivevia.exchange.model.EventBusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event asking the trade screen to read the last three competitions again.
 */
public class RefreshLastThreeCompetitionsEventBusModel {
    @SerializedName("refresh")
    @Expose
    private boolean refresh;

    public RefreshLastThreeCompetitionsEventBusModel(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
