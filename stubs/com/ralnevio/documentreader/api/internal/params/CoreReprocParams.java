package com.ralnevio.documentreader.api.internal.params;

import com.ralnevio.documentreader.api.params.rfid.ReprocParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's JSON of the RFID reprocessing settings given to the core.
 */
public class CoreReprocParams {

    public static String toJson(ReprocParams params) {
        JSONObject json = new JSONObject();
        try {
            json.put("serviceUrl", params.serviceUrl);
            json.put("failIfNoService", params.failIfNoService);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
