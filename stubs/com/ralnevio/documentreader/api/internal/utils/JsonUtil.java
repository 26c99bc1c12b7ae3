package com.ralnevio.documentreader.api.internal.utils;

import com.ralnevio.common.utils.RegulaLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's JSON helpers: puts that skip null values and log instead of
 * throwing, and reads that give null for a missing key.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** Puts a JSON text as a nested object (or the text itself when it is not an object). */
    public static void safePutKeyValue(JSONObject json, String key, String jsonText) {
        if (jsonText == null) return;
        try {
            json.put(key, new JSONObject(jsonText));
        } catch (JSONException e) {
            try {
                json.put(key, jsonText);
            } catch (JSONException ex) {
                RegulaLog.d(ex);
            }
        }
    }

    public static void safePutObjectValue(JSONObject json, String key, Object value) {
        if (value == null) return;
        try {
            json.put(key, value);
        } catch (JSONException e) {
            RegulaLog.d(e);
        }
    }

    public static void safePutObjectValue(JSONObject json, String key, int value) {
        safePutObjectValue(json, key, (Object) value);
    }

    public static void safePutObjectValue(JSONObject json, String key, float value) {
        safePutObjectValue(json, key, (Object) (double) value);
    }

    public static void safePutObjectValue(JSONObject json, String key, boolean value) {
        safePutObjectValue(json, key, (Object) value);
    }

    public static void safePutIntegerArrayValue(JSONObject json, String key, int[] values) {
        if (values == null) return;
        JSONArray array = new JSONArray();
        for (int value : values) array.put(value);
        safePutObjectValue(json, key, array);
    }

    public static int[] optIntArray(JSONObject json, String key) {
        JSONArray array = json == null ? null : json.optJSONArray(key);
        if (array == null) return null;
        int[] values = new int[array.length()];
        for (int i = 0; i < values.length; i++) values[i] = array.optInt(i);
        return values;
    }

    public static Integer optInteger(JSONObject json, String key) {
        return json == null || !json.has(key) || json.isNull(key) ? null : json.optInt(key);
    }

    public static String optString(JSONObject json, String key) {
        return json == null || !json.has(key) || json.isNull(key) ? null : json.optString(key);
    }
}
