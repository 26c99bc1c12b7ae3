package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

/**
 * Stand-in for the push SDK's built-in login event; it carries the member id it is built with.
 */
public class ObsalioEventLogin extends ObsalioEvent {

    @SerializedName("memberId")
    private final String memberId;

    public ObsalioEventLogin(String memberId) {
        this.memberId = memberId;
    }

    @Override
    protected String eventCode() {
        return "li";
    }
}
