/*
 * Holds one security-text check result and converts it to and from JSON: the etalon and read OCR
 * text, field rectangles and light types, plus etalon field and result types. Parsing first builds
 * the base authenticity fields through the parent's fromJson and copies them over, then reads this
 * class's keys. toJson starts from the parent's JSON and adds the same keys, so a written object
 * can be read back.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.Nullable;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.documentreader.api.results.DocReaderFieldRect;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentReaderOCRSecurityTextResult extends DocumentReaderAuthenticityElement {
    public DocReaderFieldRect etalonFieldRect;
    public DocReaderFieldRect fieldRect;

    public int etalonFieldType;
    public int etalonLightType;
    /**
     * Defaults to empty rather than null, and fromJson also yields empty when the key is missing,
     * because optString returns an empty string for absent keys.
     */
    public String etalonResultOCR = "";
    public int etalonResultType;
    public int lightType;
    public int reserved1;
    public int reserved2;
    public String securityTextResultOCR = "";

    @Nullable
    public static DocumentReaderOCRSecurityTextResult fromJson(@Nullable String json) {
        // Null or empty input returns null without logging; malformed JSON is logged and also
        // gives null, so callers cannot tell the two apart.
        if (json == null || json.isEmpty()) return null;

        try {
            JSONObject object = new JSONObject(json);
            return DocumentReaderOCRSecurityTextResult.fromJson(object);
        } catch (JSONException e) {
            RegulaLog.d(e);
        }

        return null;
    }

    @Nullable
    public static DocumentReaderOCRSecurityTextResult fromJson(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) return null;

        // The parent parse supplies status, element type and elementDiagnose; if it returns null,
        // those stay at their defaults while the subclass fields are still read.
        DocumentReaderAuthenticityElement super_ = DocumentReaderAuthenticityElement.fromJson(jsonObject);
        DocumentReaderOCRSecurityTextResult result = new DocumentReaderOCRSecurityTextResult();

        if (super_ != null) {
            result.status = super_.status;
            result.elementType = super_.elementType;
            result.elementDiagnose = super_.elementDiagnose;
        }

        result.etalonFieldRect = DocReaderFieldRect.fromJson(jsonObject.optJSONObject("EtalonFieldRect"));
        result.fieldRect = DocReaderFieldRect.fromJson(jsonObject.optJSONObject("FieldRect"));
        // Missing numeric keys read as 0 through optInt; for example, an object without LightType
        // gives lightType 0.
        result.etalonFieldType = jsonObject.optInt("EtalonFieldType");
        result.etalonLightType = jsonObject.optInt("EtalonLightType");
        result.etalonResultOCR = jsonObject.optString("EtalonResultOCR");
        result.etalonResultType = jsonObject.optInt("EtalonResultType");
        result.lightType = jsonObject.optInt("LightType");
        result.reserved1 = jsonObject.optInt("Reserved1");
        result.reserved2 = jsonObject.optInt("Reserved2");
        result.securityTextResultOCR = jsonObject.optString("SecurityTextResultOCR");

        return result;
    }

    @Override
    @Nullable
    public String toJson() {
        String json = super.toJson();
        // Without a base object there is nothing to extend, so the whole result is null rather
        // than a partial object.
        if (json == null || json.isEmpty()) return null;

        JSONObject object;
        try {
            object = new JSONObject(json);

            if (etalonFieldRect != null) {
                String json1 = etalonFieldRect.toJson();
                // The rectangle's JSON string is reparsed so it nests as an object instead of an
                // escaped string; a rectangle whose toJson returns null is left out.
                if (json1 != null) object.put("EtalonFieldRect", new JSONObject(json1));
            }

            if (fieldRect != null) {
                String json1 = fieldRect.toJson();
                if (json1 != null) object.put("FieldRect", new JSONObject(json1));
            }

            object.put("EtalonFieldType", this.etalonFieldType);
            object.put("EtalonLightType", this.etalonLightType);

            if (etalonResultOCR != null) object.put("EtalonResultOCR", this.etalonResultOCR);

            object.put("EtalonResultType", this.etalonResultType);
            object.put("LightType", this.lightType);
            object.put("Reserved1", this.reserved1);
            object.put("Reserved2", this.reserved2);

            if (securityTextResultOCR != null) object.put("SecurityTextResultOCR", this.securityTextResultOCR);
        } catch (Exception e) {
            RegulaLog.d(e);
            return null;
        }

        return object.toString();
    }
}
