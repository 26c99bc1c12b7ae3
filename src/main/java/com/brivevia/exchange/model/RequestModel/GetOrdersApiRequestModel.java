/*
 * Wraps a GetOrdersRequestModel under the filter_options key of a JSON body, taking it from the
 * constructor or the setter.
 */
package com.brivevia.exchange.model.RequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrdersApiRequestModel {

    private GetOrdersRequestModel filter_options;

    public GetOrdersApiRequestModel() {
    }

    public GetOrdersApiRequestModel(GetOrdersRequestModel filter_options) {
        this.filter_options = filter_options;
    }

    /**
     * Delegates to the inner toJSON. After the no-argument constructor with no setter call, the
     * inner model is null and this throws a NullPointerException, which the catch does not cover.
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

    public GetOrdersRequestModel getFilter_options() {
        return filter_options;
    }

    public void setFilter_options(GetOrdersRequestModel filter_options) {
        this.filter_options = filter_options;
    }
}
