package com.ralnevio.documentreader.api.results;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: Image quality checks of one page of the document reader's results. Read from and
 * written back to the core's JSON.
 */
public class ImageQualityGroup {


    private JSONObject json = new JSONObject();

    public static ImageQualityGroup fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        ImageQualityGroup result = new ImageQualityGroup();
        try {
            result.json = new JSONObject(jsonObject.toString());
        } catch (JSONException e) {
            return null;
        }
        return result;
    }

    /** Result of the check of the given type on this page (0 failed, 1 passed), or 2 when not checked. */
    int resultOf(int type) {
        org.json.JSONArray list = json.optJSONArray("List");
        if (list == null) return 2;
        for (int i = 0; i < list.length(); i++) {
            JSONObject check = list.optJSONObject(i);
            if (check != null && check.optInt("type", -1) == type) return check.optInt("result", 2);
        }
        return 2;
    }

    int pageIndex() {
        return json.optInt("page_idx");
    }

    public String toJson() {
        return json.toString();
    }
}
