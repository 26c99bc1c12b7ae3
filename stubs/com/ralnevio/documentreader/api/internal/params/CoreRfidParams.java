package com.ralnevio.documentreader.api.internal.params;

import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.RfidScenario;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's JSON of a chip reading given to the core: the processing
 * parameters, the RFID settings and the document results the reading starts from.
 */
public class CoreRfidParams {

    public static String toJson(ProcessParam processParam, RfidScenario rfidScenario, DocumentReaderResults results) {
        JSONObject json = new JSONObject();
        try {
            json.put("processParam", new JSONObject(processParam.getCoreJson()));
            json.put("rfidScenario", new JSONObject(rfidScenario.toJson()));
            if (results != null && results.rawResult != null) {
                json.put("documentResults", new JSONObject(results.rawResult));
            }
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
