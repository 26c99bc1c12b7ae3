/*
 * Obsalio event with no attributes, identified only by its fixed code and sent by
 * ObsalioEvents.setResearchTabOpened.
 */
package com.brivevia.exchange.obsalio;

import com.obsalio.ObsalioEvent;

public class ResearchTabOpenned extends ObsalioEvent {
    private static final String EVENT_CODE = "mmb";

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
