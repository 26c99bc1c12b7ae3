package com.ralnevio.documentreader.api.params;

import com.ralnevio.documentreader.api.params.rfid.ReprocParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's RFID reading settings (which chip data to read, and the
 * reprocessing service).
 */
public class RfidScenario {

    private boolean readEID;
    private ReprocParams reprocessParams;

    public void setReadEID(boolean readEID) {
        this.readEID = readEID;
    }

    public boolean isReadEID() {
        return readEID;
    }

    public ReprocParams getReprocessParams() {
        return reprocessParams;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("readEID", readEID);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
