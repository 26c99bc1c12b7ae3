package com.ralnevio.documentreader.api.results;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: The position of a document, barcode or MRZ on a page of the document reader's results. Read from and
 * written back to the core's JSON.
 */
public class ElementPosition {

    public int objArea;
    public int objIntAngleDev;

    private JSONObject json = new JSONObject();

    public static ElementPosition fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        ElementPosition result = new ElementPosition();
        try {
            result.json = new JSONObject(jsonObject.toString());
        } catch (JSONException e) {
            return null;
        }
        result.objArea = jsonObject.optInt("ObjArea");
        result.objIntAngleDev = jsonObject.optInt("ObjIntAngleDev");
        return result;
    }

    public String toJson() {
        try {
            json.put("ObjArea", objArea);
            json.put("ObjIntAngleDev", objIntAngleDev);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }
}
