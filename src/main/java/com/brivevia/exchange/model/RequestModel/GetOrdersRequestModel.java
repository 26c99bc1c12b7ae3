/*
 * Holds the filters for an order-list query and writes them into a flat JSONObject, which
 * GetOrdersApiRequestModel nests under filter_options. Market, order type and date range are free
 * strings, the page number is boxed and hide_cancelled is a primitive flag.
 */
package com.brivevia.exchange.model.RequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrdersRequestModel {

    private  String market_code;
    private String order_type;
    private String date_range;
    private Integer page_number;
    /**
     * Being primitive, this is always written as true or false, even when the caller has no
     * preference.
     */
    private boolean hide_cancelled;

    public GetOrdersRequestModel(String market_code, String order_type, String date_range, Integer page_number, boolean hide_cancelled) {
        this.market_code = market_code;
        this.order_type = order_type;
        this.date_range = date_range;
        this.page_number = page_number;
        this.hide_cancelled = hide_cancelled;
    }

    /**
     * A null String or page_number removes its key instead of writing JSON null. For example, with
     * market_code null and page 2, the output holds only date_range, hide_cancelled, order_type
     * and page_number. On a JSONException the trace is printed and whatever was built is returned.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("date_range", getDate_range());
            jsonObject.put("hide_cancelled", isHide_cancelled());
            jsonObject.put("market_code", getMarket_code());
            jsonObject.put("order_type", getOrder_type());
            jsonObject.put("page_number", getPage_number());
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getDate_range() {
        return date_range;
    }

    public String getMarket_code() {
        return market_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public Integer getPage_number() {
        return page_number;
    }

    public boolean isHide_cancelled() {
        return hide_cancelled;
    }

    public void setDate_range(String date_range) {
        this.date_range = date_range;
    }

    public void setHide_cancelled(boolean hide_cancelled) {
        this.hide_cancelled = hide_cancelled;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }
}
