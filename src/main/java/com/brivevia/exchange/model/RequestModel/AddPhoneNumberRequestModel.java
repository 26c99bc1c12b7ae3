package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of addPhoneNumber: the selected country calling code and the number typed.
 */
public class AddPhoneNumberRequestModel {
    @SerializedName("country_code")
    @Expose
    private String country_code;
    @SerializedName("phone_number")
    @Expose
    private String phone_number;

    public AddPhoneNumberRequestModel() {
    }

    /**
     * Same keys and order as the Gson body; used to sign the request. A null value leaves its key out.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("country_code", country_code);
            jsonObject.put("phone_number", phone_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
