package com.ralnevio.documentreader.api.internal.params;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's face position found on a frame (face rectangle and
 * rotation), passed to the core with the frame.
 */
public class FaceMetaData {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int rotation;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("left", left);
            json.put("top", top);
            json.put("right", right);
            json.put("bottom", bottom);
            json.put("rotation", rotation);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
