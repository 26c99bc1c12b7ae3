package com.obsalio;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push SDK's push message model: the fields of one received push (id, title,
 * text, deep link, custom JSON, buttons, carousel items) as x.a(Bundle) reads them from the
 * notification's extras.
 */
public class ObsalioPushObject {

    private String pushId;
    private String title;
    private String message;
    private String url;
    private String customJson;
    private String actionId;
    private final List<ObsalioInteractiveAction> interactiveActions = new ArrayList<>();
    private final List<ObsalioPushObject> carouselItems = new ArrayList<>();

    public String getPushId() {
        return pushId;
    }

    void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    void setUrl(String url) {
        this.url = url;
    }

    public String getCustomJson() {
        return customJson;
    }

    public void setCustomJson(String customJson) {
        this.customJson = customJson;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        return interactiveActions;
    }

    public List<ObsalioPushObject> getCarouselItems() {
        return carouselItems;
    }
}
