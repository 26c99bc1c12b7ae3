package com.ralnevio.documentreader.api.results;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: The document type the document reader recognized (one candidate). Read from and
 * written back to the core's JSON.
 */
public class DocumentReaderDocumentType {

    public String name;

    private JSONObject json = new JSONObject();

    public static DocumentReaderDocumentType fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        DocumentReaderDocumentType result = new DocumentReaderDocumentType();
        try {
            result.json = new JSONObject(jsonObject.toString());
        } catch (JSONException e) {
            return null;
        }
        result.name = jsonObject.optString("DocumentName");
        return result;
    }

    public String toJson() {
        try {
            json.put("DocumentName", name);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }
}
