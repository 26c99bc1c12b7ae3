/*
 * Carries one primitive flag set at construction that the setter can flip later; being a boolean,
 * it can never be null.
 */
package com.brivevia.exchange.model.EventBusModel;

public class RefreshHomeEventBusModel {
    private boolean refreshAlarm;

    public RefreshHomeEventBusModel(boolean refreshAlarm) {
        this.refreshAlarm = refreshAlarm;
    }

    public boolean isRefreshAlarm() {
        return refreshAlarm;
    }

    public void setRefreshAlarm(boolean refreshAlarm) {
        this.refreshAlarm = refreshAlarm;
    }
}
