/*
 * Converts JSON arrays from responses into a quality range or an Android Rect.
 */
package com.ralnevio.facesdk.api;

import android.graphics.Rect;

import com.ralnevio.facesdk.detection.request.ImageQualityRange;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Utility class for parsing JSONArrays
 */
final class JsonArrayParser {

    static ImageQualityRange parseQualityRange(JSONArray characteristicRangeJson) {
        ImageQualityRange characteristicRange = null;
        // Fewer than two entries gives null; every entry is copied, and an entry that is not a
        // number stays 0.0.
        if (characteristicRangeJson != null && characteristicRangeJson.length() >= 2) {
            double[] range = new double[characteristicRangeJson.length()];
            for (int i = 0; i < characteristicRangeJson.length(); i++) {
                try {
                    range[i] = characteristicRangeJson.getDouble(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            characteristicRange = new ImageQualityRange(range);
        }
        return characteristicRange;
    }

    static Rect parseRect(JSONArray boxJson) {
        Rect pos = null;
        // Reads [x, y, width, height] into left/top/right/bottom; e.g. [10, 20, 30, 40] becomes
        // Rect(10, 20, 40, 60). Other lengths give null, and entries that are not integers read as
        // 0.
        if (boxJson != null && boxJson.length() == 4) {
            int x = boxJson.optInt(0);
            int y = boxJson.optInt(1);
            pos = new Rect(x, y, x + boxJson.optInt(2), y + boxJson.optInt(3));
        }
        return pos;
    }
}
