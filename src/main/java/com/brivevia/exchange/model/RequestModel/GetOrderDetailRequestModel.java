/*
 * Holds an order number and a page number and turns them into the JSONObject that
 * GetOrderDetailApiRequestModel nests under filter_options.
 */
package com.brivevia.exchange.model.RequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderDetailRequestModel {

    private String order_number;
    private Integer page_number;

    public GetOrderDetailRequestModel(String order_number, Integer page_number) {
        this.order_number = order_number;
        this.page_number = page_number;
    }

    /**
     * A JSONException is printed, and the object built so far is returned. A null order_number or
     * page_number removes that key rather than writing JSON null. For example, a null page_number
     * yields an object holding only order_number.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_number", getOrder_number());
            jsonObject.put("page_number", getPage_number());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getOrder_number() {
        return order_number;
    }

    public Integer getPage_number() {
        return page_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }
}
