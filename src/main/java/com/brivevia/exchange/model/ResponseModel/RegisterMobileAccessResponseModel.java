package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "result" object of a mobile-access reply: the mobile token and the user's full name.
 */
public class RegisterMobileAccessResponseModel {
    @SerializedName("mobile_token")
    @Expose
    private String mobileToken;
    @SerializedName("full_name")
    @Expose
    private String fullName;

    public String getMobileToken() {
        return mobileToken;
    }

    public void setMobileToken(String mobileToken) {
        this.mobileToken = mobileToken;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
