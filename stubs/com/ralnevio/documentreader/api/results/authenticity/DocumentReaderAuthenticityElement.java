package com.ralnevio.documentreader.api.results.authenticity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for one authenticity check element: its status, element type and diagnosis, read from
 * and written back to the core's JSON.
 */
public class DocumentReaderAuthenticityElement {

    public int status;
    public int elementType;
    public int elementDiagnose;

    public static DocumentReaderAuthenticityElement fromJson(JSONObject json) {
        if (json == null) return null;
        DocumentReaderAuthenticityElement element = new DocumentReaderAuthenticityElement();
        element.status = json.optInt("ElementResult");
        element.elementType = json.optInt("ElementType");
        element.elementDiagnose = json.optInt("ElementDiagnose");
        return element;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("ElementResult", status);
            json.put("ElementType", elementType);
            json.put("ElementDiagnose", elementDiagnose);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }
}
