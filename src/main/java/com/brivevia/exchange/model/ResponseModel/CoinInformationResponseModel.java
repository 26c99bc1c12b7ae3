/*
 * Describes one coin's deposit and withdrawal data as parsed by Gson, including a nested list of
 * network entries. The JSON keys here are camelCase, unlike the snake_case keys in the other
 * models. Every getter returns the raw field, so the Boolean flags and the list can be null when
 * their keys are missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinInformationResponseModel {

    @SerializedName("coin")
    @Expose
    private String coin;
    @SerializedName("depositAllEnable")
    @Expose
    private Boolean depositAllEnable;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stays null when networkList is absent from the JSON, so callers must null-check it before
     * iterating.
     */
    @SerializedName("networkList")
    @Expose
    private List<NetworkListItemResponseModel> networkList = null;
    @SerializedName("withdrawAllEnable")
    @Expose
    private Boolean withdrawAllEnable;

    public String getCoin() {
        return coin;
    }

    /**
     * Boxed Boolean with no default; unboxing a missing value throws NullPointerException.
     */
    public Boolean getDepositAllEnable() {
        return depositAllEnable;
    }

    public String getName() {
        return name;
    }

    public List<NetworkListItemResponseModel> getNetworkList() {
        return networkList;
    }

    public Boolean getWithdrawAllEnable() {
        return withdrawAllEnable;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDepositAllEnable(Boolean depositAllEnable) {
        this.depositAllEnable = depositAllEnable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkList(List<NetworkListItemResponseModel> networkList) {
        this.networkList = networkList;
    }

    public void setWithdrawAllEnable(Boolean withdrawAllEnable) {
        this.withdrawAllEnable = withdrawAllEnable;
    }
}
