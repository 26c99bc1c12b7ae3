package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "result" object of a login reply. twofaType is a TwoFAType code ("S" SMS, "O" Google
 * Authenticator, anything else waits for mail approval); LC and RC say whether a captcha is
 * needed to send the code and to resend it.
 */
public class LoginWithUserNameResponseModel {
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("api_key")
    @Expose
    private String apiKey;
    @SerializedName("secret")
    @Expose
    private String secret;
    @SerializedName("mobile_token")
    @Expose
    private String mobileToken;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("twofa_type")
    @Expose
    private String twofaType;
    @SerializedName("lc")
    @Expose
    private boolean LC;
    @SerializedName("rc")
    @Expose
    private boolean RC;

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

    public String getTwofaType() {
        return twofaType;
    }

    public void setTwofaType(String twofaType) {
        this.twofaType = twofaType;
    }

    public boolean isLC() {
        return LC;
    }

    public void setLC(boolean LC) {
        this.LC = LC;
    }

    public boolean isRC() {
        return RC;
    }

    public void setRC(boolean RC) {
        this.RC = RC;
    }
}
