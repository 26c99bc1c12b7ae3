package com.ralnevio.documentreader.api.results;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.json.JSONObject;

/**
 * Stand-in for one image field of the document reader's results: its field type, source (result
 * type), light, page and the image itself (base64 in the core's JSON).
 */
public class DocumentReaderGraphicField {

    public int fieldType;
    public int sourceType;
    public int lightType;
    public int pageIndex;
    public String value;

    public static DocumentReaderGraphicField fromJson(JSONObject json) {
        if (json == null) return null;
        DocumentReaderGraphicField field = new DocumentReaderGraphicField();
        field.fieldType = json.optInt("fieldType");
        field.sourceType = json.optInt("sourceType");
        field.lightType = json.optInt("lightType");
        field.pageIndex = json.optInt("page_idx");
        JSONObject image = json.optJSONObject("image");
        field.value = image != null ? image.optString("image", null) : json.optString("value", null);
        return field;
    }

    public Bitmap getBitmap() {
        if (value == null || value.isEmpty()) return null;
        byte[] bytes = Base64.decode(value, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
