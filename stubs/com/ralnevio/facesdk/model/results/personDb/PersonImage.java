package com.ralnevio.facesdk.model.results.personDb;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONObject;

/**
 * Stand-in for the face SDK's person image record of the person database (its person, path,
 * content type and URL).
 */
public class PersonImage extends DbBaseItem {

    protected String personId;
    protected String path;
    protected String contentType;
    protected String url;

    protected PersonImage() {
    }

    public static PersonImage fromJSONObject(JSONObject json) {
        if (json == null) return null;
        PersonImage image = new PersonImage();
        populateFromJson(image, json);
        image.personId = json.optString("personId", null);
        image.path = json.optString("path", null);
        image.contentType = json.optString("contentType", null);
        image.url = json.optString("url", null);
        return image;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("personId", personId);
            json.put("path", path);
            json.put("contentType", contentType);
            json.put("url", url);
            if (metadata != null) json.put("metadata", metadata);
        } catch (Exception e) {
            RegulaLog.d(e);
        }
        return json;
    }
}
