package com.ralnevio.documentreader.api.results.rfid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: One security object of the chip, as the chip data JSON describes it. Read from and
 * written back to the core's JSON.
 */
public class SecurityObject {


    private JSONObject json = new JSONObject();

    public static SecurityObject fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        SecurityObject result = new SecurityObject();
        try {
            result.json = new JSONObject(jsonObject.toString());
        } catch (JSONException e) {
            return null;
        }
        return result;
    }

    public String toJson() {
        return json.toString();
    }
}
