/*
 * Holds a notification setting change: a type, a transaction code, a channel and a primitive
 * boolean value, all set by the constructor. toJSON writes them into a JSONObject under keys named
 * like the fields, and setters allow changes before that call.
 */
package com.brivevia.exchange.model.RequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateNotificationRequestModel {

    private String channel;
    private String cn_type;
    private String trx_code;
    /**
     * Primitive, so toJSON always writes it, unlike null strings, which org.json drops.
     */
    private boolean value;

    public UpdateNotificationRequestModel(String cn_type, String trx_code, String channel, boolean value) {
        this.cn_type = cn_type;
        this.trx_code = trx_code;
        this.channel = channel;
        this.value = value;
    }

    public JSONObject toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel", getChannel());
            jsonObject.put("cn_type", getCn_type());
            jsonObject.put("trx_code", getTrx_code());
            jsonObject.put("value", isValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getChannel() {
        return channel;
    }

    public String getCn_type() {
        return cn_type;
    }

    public String getTrx_code() {
        return trx_code;
    }

    public boolean isValue() {
        return value;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCn_type(String cn_type) {
        this.cn_type = cn_type;
    }

    public void setTrx_code(String trx_code) {
        this.trx_code = trx_code;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
