package com.ralnevio.documentreader.api.internal.params;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's database paths given to the core (storage and application
 * folders).
 */
public class InitParam {

    private final String storagePath;
    private final String applicationPath;

    public InitParam(String storagePath, String applicationPath) {
        this.storagePath = storagePath;
        this.applicationPath = applicationPath;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("storagePath", storagePath);
            json.put("applicationPath", applicationPath);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
