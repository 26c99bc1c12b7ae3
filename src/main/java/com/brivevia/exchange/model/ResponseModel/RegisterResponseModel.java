package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data of register: the token that RegisterVerifyActivity sends back when asking for the
 * e-mail code again.
 */
public class RegisterResponseModel {
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
