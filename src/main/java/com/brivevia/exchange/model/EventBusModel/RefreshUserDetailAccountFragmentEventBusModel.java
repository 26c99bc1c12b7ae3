/*
 * Holds one boolean flag. The constructor sets it, and it can be read or replaced later through
 * the accessor pair.
 */
package com.brivevia.exchange.model.EventBusModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Event asking MyAccountFragment to read the user detail again.
 */
public class RefreshUserDetailAccountFragmentEventBusModel {
    /**
     * When Gson writes this event, the flag goes under the JSON key refresh.
     */
    @SerializedName("refresh")
    @Expose
    private boolean refresh;

    public RefreshUserDetailAccountFragmentEventBusModel(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
