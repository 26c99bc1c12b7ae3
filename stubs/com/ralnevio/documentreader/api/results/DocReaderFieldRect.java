package com.ralnevio.documentreader.api.results;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: A field rectangle of the document reader's results (left, top, right, bottom). Read from and
 * written back to the core's JSON.
 */
public class DocReaderFieldRect {


    private JSONObject json = new JSONObject();

    public static DocReaderFieldRect fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        DocReaderFieldRect result = new DocReaderFieldRect();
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
