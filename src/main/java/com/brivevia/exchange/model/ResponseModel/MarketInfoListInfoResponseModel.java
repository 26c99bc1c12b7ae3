/*
 * Describes the list_info object of a market. The title and description arrive as
 * TrEnResponseModel objects, and need_balance and need_currency are kept as raw strings.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketInfoListInfoResponseModel {
    @SerializedName("description")
    @Expose
    private TrEnResponseModel description;
    /**
     * Kept as a string rather than a number, so parsing it, and handling any locale format, falls
     * to the caller. It is paired with the need_currency value below.
     */
    @SerializedName("need_balance")
    @Expose
    private String needBalance;
    @SerializedName("need_currency")
    @Expose
    private String needCurrency;
    /**
     * Another nested TrEnResponseModel, like description; it is null when the title key is absent.
     */
    @SerializedName("title")
    @Expose
    private TrEnResponseModel title;

    public TrEnResponseModel getDescription() {
        return description;
    }

    public String getNeedBalance() {
        return needBalance;
    }

    public String getNeedCurrency() {
        return needCurrency;
    }

    public TrEnResponseModel getTitle() {
        return title;
    }

    public void setDescription(TrEnResponseModel description) {
        this.description = description;
    }

    public void setNeedBalance(String needBalance) {
        this.needBalance = needBalance;
    }

    public void setNeedCurrency(String needCurrency) {
        this.needCurrency = needCurrency;
    }

    public void setTitle(TrEnResponseModel title) {
        this.title = title;
    }
}
