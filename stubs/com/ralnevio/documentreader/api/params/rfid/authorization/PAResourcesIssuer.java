package com.ralnevio.documentreader.api.params.rfid.authorization;

import org.json.JSONObject;

/**
 * Stand-in for the issuer of the chip's passive-authentication resources, read from the chip's
 * JSON request (the issuer's data and friendly name).
 */
public class PAResourcesIssuer {

    public byte[] data;
    public String friendlyName;

    public static PAResourcesIssuer fromJson(JSONObject json) {
        if (json == null) return null;
        PAResourcesIssuer issuer = new PAResourcesIssuer();
        String data = json.optString("Data", null);
        issuer.data = data == null ? null : android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        issuer.friendlyName = json.optString("FriendlyName", null);
        return issuer;
    }
}
