package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One network a coin can move on: its display name and code, withdraw fee and bounds (decimal
 * strings), the regex a memo or tag must match (null when the network has none), whether deposits
 * and withdrawals are open, and whether it is the coin's default network. The screens move the
 * default mark with setDefault.
 */
public class NetworkListItemResponseModel {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("network")
    @Expose
    private String network;
    @SerializedName("withdraw_fee")
    @Expose
    private String withdrawFee;
    @SerializedName("withdraw_min")
    @Expose
    private String withdrawMin;
    @SerializedName("withdraw_max")
    @Expose
    private String withdrawMax;
    @SerializedName("memo_regex")
    @Expose
    private String memoRegex;
    @SerializedName("deposit_enable")
    @Expose
    private boolean depositEnable;
    @SerializedName("withdraw_enable")
    @Expose
    private boolean withdrawEnable;
    @SerializedName("default")
    @Expose
    private boolean isDefault;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getWithdrawFee() {
        return withdrawFee;
    }

    public void setWithdrawFee(String withdrawFee) {
        this.withdrawFee = withdrawFee;
    }

    public String getWithdrawMin() {
        return withdrawMin;
    }

    public void setWithdrawMin(String withdrawMin) {
        this.withdrawMin = withdrawMin;
    }

    public String getWithdrawMax() {
        return withdrawMax;
    }

    public void setWithdrawMax(String withdrawMax) {
        this.withdrawMax = withdrawMax;
    }

    public String getMemoRegex() {
        return memoRegex;
    }

    public void setMemoRegex(String memoRegex) {
        this.memoRegex = memoRegex;
    }

    public boolean getDepositEnable() {
        return depositEnable;
    }

    public void setDepositEnable(boolean depositEnable) {
        this.depositEnable = depositEnable;
    }

    public boolean getWithdrawEnable() {
        return withdrawEnable;
    }

    public void setWithdrawEnable(boolean withdrawEnable) {
        this.withdrawEnable = withdrawEnable;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
