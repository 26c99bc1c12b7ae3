package com.ralnevio.documentreader.api.results.authenticity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document reader's authenticity results: the checks of the
 * "AuthenticityCheckList" container, each kept as its JSON.
 */
public class DocumentReaderAuthenticityResult {

    public final List<JSONObject> checks = new ArrayList<>();

    public static DocumentReaderAuthenticityResult fromJson(JSONObject json) {
        if (json == null) return null;
        DocumentReaderAuthenticityResult result = new DocumentReaderAuthenticityResult();
        JSONArray list = json.optJSONArray("List");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject check = list.optJSONObject(i);
                if (check != null) result.checks.add(check);
            }
        }
        return result;
    }
}
