/*
 * Value object passed back when a withdraw dialog closes, holding two flags. The JSON annotations
 * map them to the keys approved and refresh.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of the withdraw summary and mail dialogs: approved, or only refresh the screen.
 */
public class WithdrawSummaryPopupResponse {
    @SerializedName("approved")
    @Expose
    private boolean approved;
    @SerializedName("refresh")
    @Expose
    private boolean refresh;

    /**
     * refresh is left at false here, because a boolean field defaults to false in Java.
     */
    public WithdrawSummaryPopupResponse(boolean approved) {
        this.approved = approved;
    }

    /**
     * Setting both flags lets a dialog report that the screen must reload even when approved is
     * false.
     */
    public WithdrawSummaryPopupResponse(boolean approved, boolean refresh) {
        this.approved = approved;
        this.refresh = refresh;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
