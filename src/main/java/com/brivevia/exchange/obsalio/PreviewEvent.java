/*
 * Obsalio event with no attributes; only its fixed event code identifies it, and
 * ObsalioEvents.preview sends it.
 */
package com.brivevia.exchange.obsalio;

import com.obsalio.ObsalioEvent;

public class PreviewEvent extends ObsalioEvent {
    private static final String EVENT_CODE = "nnx";

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
