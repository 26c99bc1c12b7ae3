/*
 * Holds a single boolean, true meaning connected. The constructor requires it, and setConnected
 * can change it later on the same instance.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sticky event with the socket connection state.
 */
public class ConnectionStatusEventBusModel {
    @SerializedName("connected")
    @Expose
    private boolean connected;

    public ConnectionStatusEventBusModel(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
