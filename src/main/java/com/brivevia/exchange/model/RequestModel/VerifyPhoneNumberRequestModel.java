package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of verifyPhoneNumber: the code received by SMS.
 */
public class VerifyPhoneNumberRequestModel {
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * The JSON text of the body, used to sign the request.
     */
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public VerifyPhoneNumberRequestModel() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
