/*
 * One-line static calls for the Obsalio events the app sends. These are the library's built-in
 * register and login events and the custom event classes in this package, whose setters are filled
 * from the call's arguments before sending.
 */
package com.brivevia.exchange.obsalio;

import com.obsalio.Obsalio;
import com.obsalio.events.ObsalioEventLogin;
import com.obsalio.events.ObsalioEventRegister;

/**
 * Static helpers that each build one Obsalio event and send it at once; nothing is returned.
 */
public class ObsalioEvents {

    /**
     * The built-in register and login events are both created with an empty string argument.
     */
    public static void register(){
        Obsalio.sendEvent(new ObsalioEventRegister(""));
    }

    public static void login(){
        Obsalio.sendEvent(new ObsalioEventLogin(""));
    }

    public static void preview() {
        Obsalio.sendEvent(new PreviewEvent());
    }

    public static void kycSent(String type) {
        KYCDocumentSent event = new KYCDocumentSent();
        event.setType(type);
        Obsalio.sendEvent(event);
    }

    public static void captchaErrorSend(String captchaType, String errorDescription) {
        CaptchaErrorEvent event = new CaptchaErrorEvent();
        event.setCaptchaType(captchaType);
        event.setErrorDescription(errorDescription);
        Obsalio.sendEvent(event);
    }

    public static void setResearchTabOpened() {
        Obsalio.sendEvent(new ResearchTabOpenned());
    }

    /**
     * The three arguments end up under the attribute keys eb, ek and em of
     * ResearchPostDetailOpened.
     */
    public static void setResearchPostDetailOpened(String postCategory, String postId, String postName) {
        ResearchPostDetailOpened event = new ResearchPostDetailOpened();
        event.setPostCategory(postCategory);
        event.setPostId(postId);
        event.setPostName(postName);
        Obsalio.sendEvent(event);
    }
}
