/*
 * Sends fixed Adjust SDK events for app milestones. Each static method builds an AdjustEvent from
 * its own hard-coded token and passes it straight to Adjust.trackEvent, with no parameters,
 * revenue or callback data attached.
 */
package com.brivevia.exchange.adjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public class AdjustEvents {
    /**
     * The class holds no state, and every call builds a new event object, so calling a method
     * twice reports the event twice.
     */
    public static void login() {
        AdjustEvent event = new AdjustEvent("yvtsbd");
        Adjust.trackEvent(event);
    }
    public static void preview() {
        AdjustEvent event = new AdjustEvent("m681qi");
        Adjust.trackEvent(event);
    }
    public static void register() {
        AdjustEvent event = new AdjustEvent("gcg54h");
        Adjust.trackEvent(event);
    }
    public static void kycEmail() {
        AdjustEvent event = new AdjustEvent("d1t1l1");
        Adjust.trackEvent(event);
    }
    public static void limitOrder() {
        AdjustEvent event = new AdjustEvent("k8dbzu");
        Adjust.trackEvent(event);
    }
    public static void btxnMarketOpened() {
        AdjustEvent event = new AdjustEvent("o9m9ow");
        Adjust.trackEvent(event);
    }
    public static void researchTabOpened() {
        AdjustEvent event = new AdjustEvent("49i34c");
        Adjust.trackEvent(event);
    }
}
