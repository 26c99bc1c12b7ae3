package com.ralnevio.documentreader.api.internal.parser;

import com.ralnevio.documentreader.api.results.DocumentReaderTextField;
import com.ralnevio.documentreader.api.results.DocumentReaderTextResult;
import com.ralnevio.documentreader.api.results.DocumentReaderValue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's parser of the text container ("Text": {"fieldList": [{
 * "fieldType", "fieldName", "valueList": [{"source", "pageIndex", "value"}]}]}).
 */
final class DocReaderTextParser {

    private DocReaderTextParser() {
    }

    static DocumentReaderTextResult fromJson(JSONObject item) {
        JSONObject text = item == null ? null : item.optJSONObject("Text");
        if (text == null) return null;
        DocumentReaderTextResult result = new DocumentReaderTextResult();
        JSONArray fields = text.optJSONArray("fieldList");
        if (fields == null) return result;
        for (int i = 0; i < fields.length(); i++) {
            JSONObject fieldJson = fields.optJSONObject(i);
            if (fieldJson == null) continue;
            DocumentReaderTextField field = new DocumentReaderTextField();
            field.fieldType = fieldJson.optInt("fieldType");
            field.fieldName = fieldJson.optString("fieldName", null);
            JSONArray values = fieldJson.optJSONArray("valueList");
            if (values != null) {
                for (int j = 0; j < values.length(); j++) {
                    JSONObject valueJson = values.optJSONObject(j);
                    if (valueJson == null) continue;
                    DocumentReaderValue value = new DocumentReaderValue();
                    value.sourceType = valueJson.optInt("source");
                    value.pageIndex = valueJson.optInt("pageIndex");
                    value.value = valueJson.optString("value", null);
                    field.values.add(value);
                }
            }
            result.fields.add(field);
        }
        return result;
    }
}
