/*
 * Gson fills four strings from the reply (username, api_key, secret, token), and the getters hand
 * them back unchanged. Nothing here stores or checks them, so any of them is null when its key is
 * missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of registerVerifyCode: the credentials of the new account.
 */
public class RegisterVerifyCodeResponseModel {
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * The snake_case key api_key lands in apiKey; the other three keys match their field names.
     */
    @SerializedName("api_key")
    @Expose
    private String apiKey;
    @SerializedName("secret")
    @Expose
    private String secret;
    @SerializedName("token")
    @Expose
    private String token;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
