/*
 * Holds preformatted display strings for one coin row (icon, name, percent and latest amount) plus
 * a flag marking the status as high.
 */
package com.brivevia.exchange.model.ResponseModel;

public class HomeCoinStatusResponseModel {

    private String coinIcon;
    private String coinName;
    private String percentFormat;
    private String latestAmountFormat;
    private Boolean isStatusHigh;

    /**
     * The flag parameter is a primitive boolean, so autoboxing stores a non-null value here; only
     * setStatusHigh(null) can later make the field null.
     */
    public HomeCoinStatusResponseModel(String coinIcon, String coinName, String percentFormat, String latestAmountFormat, boolean isStatusHigh) {
        this.coinIcon = coinIcon;
        this.coinName = coinName;
        this.percentFormat = percentFormat;
        this.latestAmountFormat = latestAmountFormat;
        this.isStatusHigh = isStatusHigh;
    }

    /**
     * Returns false when the field is null, so callers needing a plain boolean should use this
     * rather than getStatusHigh, which returns the stored Boolean as is.
     */
    public boolean isStatusHigh() {
        if (isStatusHigh == null) {
            return false;
        } else {
            return isStatusHigh;
        }
    }

    public String getCoinIcon() {
        return coinIcon;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getLatestAmountFormat() {
        return latestAmountFormat;
    }

    public String getPercentFormat() {
        return percentFormat;
    }

    public Boolean getStatusHigh() {
        return isStatusHigh;
    }

    public void setCoinIcon(String coinIcon) {
        this.coinIcon = coinIcon;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setLatestAmountFormat(String latestAmountFormat) {
        this.latestAmountFormat = latestAmountFormat;
    }

    public void setPercentFormat(String percentFormat) {
        this.percentFormat = percentFormat;
    }

    public void setStatusHigh(Boolean statusHigh) {
        isStatusHigh = statusHigh;
    }
}
