/*
 * Holds an order for a market, with account, side, market code, order type, price and volume all
 * kept as strings. Values come from the full constructor or from setters, and toJSON copies them
 * into a JSONObject under keys matching the field names. Only setPrice reworks its input.
 */
package com.brivevia.exchange.model.RequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertOrderRequestModel {
    private String account_name;
    private String buy_sell;
    private String market_code;
    private String order_type;
    private String price;
    private String volume;

    public InsertOrderRequestModel(){}
    /**
     * Arguments come in a different order from the fields, with buy_sell last; the price is stored
     * as given, so a leading dot is not fixed here as it would be by setPrice.
     */
    public InsertOrderRequestModel(String account_name,
                                   String market_code,
                                   String price,
                                   String volume,
                                   String order_type,
                                   String buy_sell){
        this.account_name = account_name;
        this.market_code = market_code;
        this.price = price;
        this.volume = volume;
        this.order_type = order_type;
        this.buy_sell = buy_sell;
    }

    public void setPrice(String price) {
        // A price such as ".5" becomes "0.5"; null or empty input skips the check and is stored
        // unchanged.
        if (price != null && price.length() > 0 &&
                price.charAt(0) == '.') {
            price = "0" + price;
        }
        this.price = price;
    }

    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            // Under org.json, put with a null value removes the key, so unset fields are omitted
            // rather than written as null.
            jsonObject.put("account_name", getAccount_name());
            jsonObject.put("buy_sell", getBuy_sell());
            jsonObject.put("market_code", getMarket_code());
            jsonObject.put("order_type", getOrder_type());
            jsonObject.put("price", getPrice());
            jsonObject.put("volume", getVolume());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getBuy_sell() {
        return buy_sell;
    }

    public String getMarket_code() {
        return market_code;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPrice() {
        return price;
    }

    public String getVolume() {
        return volume;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setBuy_sell(String buy_sell) {
        this.buy_sell = buy_sell;
    }

    public void setMarket_code(String market_code) {
        this.market_code = market_code;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
