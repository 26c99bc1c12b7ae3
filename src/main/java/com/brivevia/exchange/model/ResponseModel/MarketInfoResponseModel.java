/*
 * Holds the settings of one trading market as read by Gson. These are the base and counter
 * currency codes with their decimal values, the listing date and list_info, order amount bounds,
 * trigger order status and fee ratios. Amounts, ratios and dates stay strings that callers parse,
 * while the decimal values are nullable Integers. The list_info and trigger_order objects become
 * MarketInfoListInfoResponseModel and StopOrderStatusResponseModel, and each is null when its key
 * is absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketInfoResponseModel {
    
    @SerializedName("base_currency")
    @Expose
    private String baseCurrency;
    /**
     * Nullable Integer; unboxing it to int when the key is missing throws NullPointerException.
     */
    @SerializedName("base_currency_decimal")
    @Expose
    private Integer baseCurrencyDecimal;
    @SerializedName("counter_currency")
    @Expose
    private String counterCurrency;
    @SerializedName("counter_currency_decimal")
    @Expose
    private Integer counterCurrencyDecimal;
    @SerializedName("list_date")
    @Expose
    private String listDate;
    @SerializedName("list_info")
    @Expose
    private MarketInfoListInfoResponseModel listInfoResponseModel;
    @SerializedName("market_code")
    @Expose
    private String marketCode;
    /**
     * Order bounds stay strings. Parsing them with BigDecimal keeps every digit the payload sends,
     * for example "0.00010000", while double may round.
     */
    @SerializedName("maximum_order_amount")
    @Expose
    private String maximumOrderAmount;
    @SerializedName("minimum_order_amount")
    @Expose
    private String minimumOrderAmount;
    /**
     * The trigger_order key is bound to the field stopOrderStatus; only the Java name differs, not
     * the JSON key.
     */
    @SerializedName("trigger_order")
    @Expose
    private StopOrderStatusResponseModel stopOrderStatus;
    /**
     * The market's URL symbol as a raw string, returned unchanged by its getter.
     */
    @SerializedName("url_symbol")
    @Expose
    private String urlSymbol;
    // Commission ratios of the market, e.g. "0.0025" (taker: matches at once, maker: waits in the book).
    @SerializedName("taker_fee_ratio")
    @Expose
    private String takerFeeRatio;
    /**
     * Uses the same ratio string format as takerFeeRatio. Like it, it is filled only through
     * deserialization, since neither fee field has a setter.
     */
    @SerializedName("maker_fee_ratio")
    @Expose
    private String makerFeeRatio;

    public String getBaseCurrency() {
        return baseCurrency;
    }

    public Integer getBaseCurrencyDecimal() {
        return baseCurrencyDecimal;
    }

    public String getCounterCurrency() {
        return counterCurrency;
    }

    public Integer getCounterCurrencyDecimal() {
        return counterCurrencyDecimal;
    }

    public String getListDate() {
        return listDate;
    }

    public MarketInfoListInfoResponseModel getListInfoResponseModel() {
        return listInfoResponseModel;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public String getMaximumOrderAmount() {
        return maximumOrderAmount;
    }

    public String getMinimumOrderAmount() {
        return minimumOrderAmount;
    }

    public StopOrderStatusResponseModel getStopOrderStatus() {
        return stopOrderStatus;
    }

    public String getTakerFeeRatio() {
        return takerFeeRatio;
    }

    public String getMakerFeeRatio() {
        return makerFeeRatio;
    }

    public String getUrlSymbol() {
        return urlSymbol;
    }

    public void setBaseCurrency(String baseCurrency) {
        this.baseCurrency = baseCurrency;
    }

    public void setBaseCurrencyDecimal(Integer baseCurrencyDecimal) {
        this.baseCurrencyDecimal = baseCurrencyDecimal;
    }

    public void setCounterCurrency(String counterCurrency) {
        this.counterCurrency = counterCurrency;
    }

    public void setCounterCurrencyDecimal(Integer counterCurrencyDecimal) {
        this.counterCurrencyDecimal = counterCurrencyDecimal;
    }

    public void setListDate(String listDate) {
        this.listDate = listDate;
    }

    public void setListInfoResponseModel(MarketInfoListInfoResponseModel listInfoResponseModel) {
        this.listInfoResponseModel = listInfoResponseModel;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setMaximumOrderAmount(String maximumOrderAmount) {
        this.maximumOrderAmount = maximumOrderAmount;
    }

    public void setMinimumOrderAmount(String minimumOrderAmount) {
        this.minimumOrderAmount = minimumOrderAmount;
    }

    public void setStopOrderStatus(StopOrderStatusResponseModel stopOrderStatus) {
        this.stopOrderStatus = stopOrderStatus;
    }

    public void setUrlSymbol(String urlSymbol) {
        this.urlSymbol = urlSymbol;
    }
}
