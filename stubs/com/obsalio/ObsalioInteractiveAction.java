package com.obsalio;

/**
 * Stand-in for a push message's button (interactive action): its id, label and custom JSON, read
 * from the message's "buttons" array.
 */
public class ObsalioInteractiveAction {

    private final String id;
    private final String title;
    private final String customJson;

    public ObsalioInteractiveAction(String id, String title, String customJson) {
        this.id = id;
        this.title = title;
        this.customJson = customJson;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCustomJson() {
        return customJson;
    }
}
