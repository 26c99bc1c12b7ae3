package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of addNewCoinAdress: asks for a new deposit address on the given network.
 */
public class AddNewAddressRequestModel {
    @SerializedName("network")
    @Expose
    private String network;

    public AddNewAddressRequestModel(String network) {
        this.network = network;
    }

    /**
     * Same keys and order as the Gson body; used to sign the request. A null value leaves its key out.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("network", network);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }
}
