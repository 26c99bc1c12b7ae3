package com.obsalio;

/**
 * Stand-in for the push SDK's event base class. A subclass names its event by eventCode(); its
 * fields (with their @SerializedName keys) are the event's attributes, which Obsalio.sendEvent
 * serializes with Gson.
 */
public abstract class ObsalioEvent {

    protected abstract String eventCode();
}
