package com.ralnevio.documentreader.api.results;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the document reader's image fields (the "Images" container's fieldList).
 */
public class DocumentReaderGraphicResult {

    public final List<DocumentReaderGraphicField> fields = new ArrayList<>();

    public static DocumentReaderGraphicResult fromJson(JSONObject json) {
        if (json == null) return null;
        DocumentReaderGraphicResult result = new DocumentReaderGraphicResult();
        JSONArray list = json.optJSONArray("fieldList");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                DocumentReaderGraphicField field = DocumentReaderGraphicField.fromJson(list.optJSONObject(i));
                if (field != null) result.fields.add(field);
            }
        }
        return result;
    }

    DocumentReaderGraphicField find(int fieldType, int sourceType) {
        for (DocumentReaderGraphicField field : fields) {
            if (field.fieldType == fieldType && (sourceType < 0 || field.sourceType == sourceType)) {
                return field;
            }
        }
        return null;
    }
}
