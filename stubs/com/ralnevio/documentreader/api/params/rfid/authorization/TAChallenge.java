package com.ralnevio.documentreader.api.params.rfid.authorization;

import org.json.JSONObject;

/**
 * Stand-in for the chip's terminal-authentication challenge, read from the chip's JSON request.
 */
public class TAChallenge {

    public byte[] data;
    public String auxPCD;
    public String challengePICC;
    public String hashPK;
    public String idPICC;

    public static TAChallenge fromJson(JSONObject json) {
        if (json == null) return null;
        TAChallenge challenge = new TAChallenge();
        String data = json.optString("Data", null);
        challenge.data = data == null ? null : android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        challenge.auxPCD = json.optString("AuxPCD", null);
        challenge.challengePICC = json.optString("ChallengePICC", null);
        challenge.hashPK = json.optString("HashPK", null);
        challenge.idPICC = json.optString("IdPICC", null);
        return challenge;
    }
}
