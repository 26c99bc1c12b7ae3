package com.ralnevio.documentreader.api.params.rfid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the document reader's TCC (terminal certificate) service settings.
 */
public class TccParams {

    public String serviceUrlTA;
    public String serviceUrlPA;
    public String pfxCertUrl;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("serviceUrlTA", serviceUrlTA);
            json.put("serviceUrlPA", serviceUrlPA);
            json.put("pfxCertUrl", pfxCertUrl);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
