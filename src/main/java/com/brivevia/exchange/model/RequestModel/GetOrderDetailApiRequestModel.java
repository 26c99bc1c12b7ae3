/*
 * Wraps a GetOrderDetailRequestModel under the filter_options key when building the JSON body.
 */
package com.brivevia.exchange.model.RequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderDetailApiRequestModel {
    private GetOrderDetailRequestModel filter_options;

    /**
     * setFilter_options must run first, because no constructor takes the inner model. A null field
     * throws a NullPointerException here, and the JSONException catch does not stop it.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filter_options", getFilter_options().toJSON());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public GetOrderDetailRequestModel getFilter_options() {
        return filter_options;
    }

    public void setFilter_options(GetOrderDetailRequestModel filter_options) {
        this.filter_options = filter_options;
    }

}
