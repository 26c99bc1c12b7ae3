package com.obsalio.events;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

/**
 * Stand-in for the push SDK's built-in register event; it carries the member id it is built
 * with.
 */
public class ObsalioEventRegister extends ObsalioEvent {

    @SerializedName("memberId")
    private final String memberId;

    public ObsalioEventRegister(String memberId) {
        this.memberId = memberId;
    }

    @Override
    protected String eventCode() {
        return "rc";
    }
}
