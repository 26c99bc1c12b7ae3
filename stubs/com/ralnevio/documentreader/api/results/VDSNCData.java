package com.ralnevio.documentreader.api.results;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: Visible digital seal (VDS-NC) data of the document reader's results. Read from and
 * written back to the core's JSON.
 */
public class VDSNCData {


    private JSONObject json = new JSONObject();

    public static VDSNCData fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        VDSNCData result = new VDSNCData();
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
