package com.brivevia.exchange.model.EventBusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event asking the account screens to read the customer info again.
 */
public class CustomerInfoRefreshEventBusModel {
    @SerializedName("refresh")
    @Expose
    private boolean refresh;

    public CustomerInfoRefreshEventBusModel(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
