package com.ralnevio.documentreader.api.results.rfid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: One raw data field read from the chip: its type and its data (text as given in the JSON). Read from and
 * written back to the core's JSON.
 */
public class DataField {


    private JSONObject json = new JSONObject();

    public static DataField fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        DataField result = new DataField();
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
