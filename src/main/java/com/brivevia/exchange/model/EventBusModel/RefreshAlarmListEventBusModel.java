/*
 * Carries only a refresh flag, set in the constructor; nothing here acts on it, so the receiver
 * decides what false means.
 */
package com.brivevia.exchange.model.EventBusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event asking AlarmActivity to read the alarm list again.
 */
public class RefreshAlarmListEventBusModel {
    @SerializedName("refresh")
    @Expose
    private boolean refresh;

    public RefreshAlarmListEventBusModel(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
