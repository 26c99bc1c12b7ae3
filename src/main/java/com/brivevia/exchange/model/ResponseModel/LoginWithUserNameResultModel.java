/*
 * Unwraps a response whose payload sits under a result key. Gson binds that object to a
 * LoginWithUserNameResponseModel, which is reachable through the public field or its getter and is
 * null when result is missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginWithUserNameResultModel {
    @SerializedName("result")
    @Expose
    public LoginWithUserNameResponseModel loginWithUserNameResponseModel;

    public LoginWithUserNameResponseModel getLoginWithUserNameResponseModel() {
        return loginWithUserNameResponseModel;
    }

    public void setLoginWithUserNameResponseModel(LoginWithUserNameResponseModel loginWithUserNameResponseModel) {
        this.loginWithUserNameResponseModel = loginWithUserNameResponseModel;
    }
}
