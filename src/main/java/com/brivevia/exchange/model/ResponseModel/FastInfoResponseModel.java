/*
 * Groups three strings that Gson reads from the vkn, email and phone keys. Nothing here checks
 * their format, so each getter returns whatever text the reply held, or null when its key was
 * missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * FAST transfer details of the TRY deposit account: tax number (VKN), e-mail and phone.
 */
public class FastInfoResponseModel {
    @SerializedName("vkn")
    @Expose
    private String vkn;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getVkn() {
        return vkn;
    }

    public void setVkn(String vkn) {
        this.vkn = vkn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
