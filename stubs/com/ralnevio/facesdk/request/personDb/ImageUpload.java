package com.ralnevio.facesdk.request.personDb;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the face SDK's person image upload: the image's bytes (sent as base64) or its URL.
 */
public class ImageUpload {

    private byte[] imageData;
    private String imageUrl;

    public ImageUpload(byte[] imageData) {
        this.imageData = imageData;
    }

    public ImageUpload(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (imageData != null) json.put("content", Base64.encodeToString(imageData, Base64.NO_WRAP));
            if (imageUrl != null) json.put("imageUrl", imageUrl);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
