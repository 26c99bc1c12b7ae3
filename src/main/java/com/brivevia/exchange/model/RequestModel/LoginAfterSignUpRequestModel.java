/*
 * All three values arrive through one constructor, so an instance is complete once built. Gson
 * writes them under password, username and device_id.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of loginAfterSignup: the password kept from sign-up, the username and the device id.
 */
public class LoginAfterSignUpRequestModel {
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("device_id")
    @Expose
    private String device_id;

    /**
     * The parameter order is password, username, device_id. All three are Strings, so swapping the
     * first two compiles without error but sends each value under the wrong key.
     */
    public LoginAfterSignUpRequestModel(String password, String username, String device_id) {
        this.password = password;
        this.username = username;
        this.device_id = device_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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
}
