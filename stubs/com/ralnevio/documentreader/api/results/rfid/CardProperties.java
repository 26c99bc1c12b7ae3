package com.ralnevio.documentreader.api.results.rfid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: The chip's card properties, as the chip data JSON describes them. Read from and
 * written back to the core's JSON.
 */
public class CardProperties {


    private JSONObject json = new JSONObject();

    public static CardProperties fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        CardProperties result = new CardProperties();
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
