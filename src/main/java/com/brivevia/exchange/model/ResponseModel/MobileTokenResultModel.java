/*
 * Unwraps a response whose payload sits under a result key. Gson binds that object to a
 * RegisterMobileAccessResponseModel, exposed both as a public field and through its getter; it is
 * null when result is absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileTokenResultModel {
    @SerializedName("result")
    @Expose
    public RegisterMobileAccessResponseModel registerMobileAccessResponseModel;

    public RegisterMobileAccessResponseModel getRegisterMobileAccessResponseModel() {
        return registerMobileAccessResponseModel;
    }

    public void setRegisterMobileAccessResponseModel(RegisterMobileAccessResponseModel registerMobileAccessResponseModel) {
        this.registerMobileAccessResponseModel = registerMobileAccessResponseModel;
    }
}
