package com.ralnevio.documentreader.api.results.rfid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's result type: One chip access-control procedure of the RFID session, as the chip data JSON describes it. Read from and
 * written back to the core's JSON.
 */
public class AccessControlProcedureType {


    private JSONObject json = new JSONObject();

    public static AccessControlProcedureType fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        AccessControlProcedureType result = new AccessControlProcedureType();
        try {
            result.json = new JSONObject(jsonObject.toString());
        } catch (JSONException e) {
            return null;
        }
        return result;
    }

    public String toJson() {
        return json.toString();
    }
}
