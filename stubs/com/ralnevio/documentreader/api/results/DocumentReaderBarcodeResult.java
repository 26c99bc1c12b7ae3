package com.ralnevio.documentreader.api.results;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document reader's barcode results: the decoded barcode fields of the
 * "DocBarCodeInfo" container, each kept as its JSON.
 */
public class DocumentReaderBarcodeResult {

    public final List<JSONObject> fields = new ArrayList<>();

    public static DocumentReaderBarcodeResult fromJson(JSONObject json) {
        if (json == null) return null;
        DocumentReaderBarcodeResult result = new DocumentReaderBarcodeResult();
        JSONArray data = json.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject field = data.optJSONObject(i);
                if (field != null) result.fields.add(field);
            }
        }
        return result;
    }
}
