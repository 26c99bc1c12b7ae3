/*
 * Four strings are given together in the constructor and serialized by Gson under username,
 * device_id, secret and api_key. One class serves as the body for both calls named in its
 * description.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of registerMobileAccess and loginWithMobileApiKey: the stored username, the device id and
 * the account's API secret and key, exchanged for a mobile token.
 */
public class RegisterMobileAccessRequestModel {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("device_id")
    @Expose
    private String device_id;
    /**
     * The secret is sent as plain text in the request body, next to api_key.
     */
    @SerializedName("secret")
    @Expose
    private String secret;
    @SerializedName("api_key")
    @Expose
    private String api_key;

    /**
     * The order is username, device_id, secret, api_key, with secret before api_key. Passing those
     * two swapped compiles but sends each one under the other's key.
     */
    public RegisterMobileAccessRequestModel(String username, String device_id, String secret, String api_key) {
        this.username = username;
        this.device_id = device_id;
        this.secret = secret;
        this.api_key = api_key;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }
}
