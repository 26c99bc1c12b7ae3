/*
 * Holds the details of one offer read from JSON. These cover its base and counter currencies with
 * their decimal counts, the fee ratio and fee decimals, order and customer limits, price, supply,
 * lock time, status, and a start and end date, plus a nested Information object. Most members only
 * read or write a field. isDateInsideStartAndEnd parses the two date strings in UTC and checks a
 * given moment against them, and getIsMobile turns a missing mobile flag into false.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.util.DateFormatCode;
import com.brivevia.exchange.util.DateUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.TimeZone;

public class DieoDetailResponseModel {

    @SerializedName("base_currency")
    @Expose
    private String baseCurrency;

    /**
     * Decimal counts are boxed Integers and stay null when their key is absent, so unboxing one
     * without a check throws NullPointerException.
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

    @SerializedName("customer_buy_limit")
    @Expose
    private String customerBuyLimit;

    /**
     * Kept as the raw server string and parsed only inside isDateInsideStartAndEnd, so a malformed
     * value shows up there as a false result.
     */
    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("fee_decimal")
    @Expose
    private Integer feeDecimal;

    @SerializedName("fee_ratio")
    @Expose
    private String feeRatio;

    private Information information;

    @SerializedName("is_mobile")
    @Expose
    private Boolean isMobile;

    @SerializedName("lock_time")
    @Expose
    private Integer lockTime;

    @SerializedName("max_order_amount")
    @Expose
    private String maxOrderAmount;

    @SerializedName("max_supply")
    @Expose
    private String maxSupply;

    @SerializedName("min_order_amount")
    @Expose
    private String minOrderAmount;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("offer_id")
    @Expose
    private Integer offerId;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Returns a primitive, so a null flag from a response without is_mobile has to become false
     * here, since unboxing it directly would throw.
     */
    public boolean getIsMobile(){
        if (isMobile==null) return false;
        return isMobile;
    }
    public class Information {

        @SerializedName("dived_time")
        private String divedTime;

        @SerializedName("free_amount_percent")
        private String freeAmountPercent;

        private String img;

        private String interval;

        /**
         * A primitive, so a response without is_partial reads as false rather than null.
         */
        @SerializedName("is_partial")
        private boolean isPartial;

        private String url;

        @SerializedName("wp")
        private String wp;

        @SerializedName("wp_tr")
        private String wpTr;

        public String getDivedTime() {
            return divedTime;
        }

        public String getFreeAmountPercent() {
            return freeAmountPercent;
        }

        public String getImg() {
            return img;
        }

        public String getInterval() {
            return interval;
        }

        public String getUrl() {
            return url;
        }

        public String getWp() {
            return wp;
        }

        public String getWpTr() {
            return wpTr;
        }

        public boolean isPartial() {
            return isPartial;
        }

        public void setDivedTime(String divedTime) {
            this.divedTime = divedTime;
        }

        public void setFreeAmountPercent(String freeAmountPercent) {
            this.freeAmountPercent = freeAmountPercent;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setPartial(boolean partial) {
            isPartial = partial;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWp(String wp) {
            this.wp = wp;
        }

        public void setWpTr(String wpTr) {
            this.wpTr = wpTr;
        }
    }
    /**
     * Returns true when currentDate falls between the start and end dates, with both ends
     * included. Returns false when either date string is null, empty or fails to parse with
     * serverFormat4 in UTC. currentDate must not be null, since it is dereferenced. Example: with
     * a start of 10:00 UTC and an end of 12:00 UTC, a current time of exactly 12:00 gives true
     * through the equals check, and 12:00:01 gives false.
     */
    public boolean isDateInsideStartAndEnd(Date currentDate){

        if (startDate==null || startDate.isEmpty()) return false;
        if (endDate==null || endDate.isEmpty()) return false;

        // These locals shadow the string fields, so the parse calls below reach the fields through
        // this.
        java.util.Date startDate;
        java.util.Date endDate;
        startDate = DateUtil.formatStringToDate(this.startDate, DateFormatCode.serverFormat4,TimeZone.getTimeZone("UTC"));
        // A null from the parser ends the check with false before the end date is even parsed.
        if (startDate==null) return false;
        endDate = DateUtil.formatStringToDate(this.endDate, DateFormatCode.serverFormat4,TimeZone.getTimeZone("UTC"));
        if (endDate==null) return false;

        // before and after are strict comparisons, so the equals checks are what make both
        // boundaries inclusive.
        return (currentDate.equals(startDate)|| currentDate.after(startDate)) && (currentDate.before(endDate) || currentDate.equals(endDate));
    }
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

    public String getCustomerBuyLimit() {
        return customerBuyLimit;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getFeeDecimal() {
        return feeDecimal;
    }

    public String getFeeRatio() {
        return feeRatio;
    }

    public Information getInformation() {
        return information;
    }

    public Integer getLockTime() {
        return lockTime;
    }

    public String getMaxOrderAmount() {
        return maxOrderAmount;
    }

    public String getMaxSupply() {
        return maxSupply;
    }

    public String getMinOrderAmount() {
        return minOrderAmount;
    }

    public String getName() {
        return name;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public String getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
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

    public void setCustomerBuyLimit(String customerBuyLimit) {
        this.customerBuyLimit = customerBuyLimit;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFeeDecimal(Integer feeDecimal) {
        this.feeDecimal = feeDecimal;
    }

    public void setFeeRatio(String feeRatio) {
        this.feeRatio = feeRatio;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    /**
     * Accepts null, which getIsMobile then reports as false.
     */
    public void setIsMobile(Boolean isMobile) {
        this.isMobile = isMobile;
    }

    public void setLockTime(Integer lockTime) {
        this.lockTime = lockTime;
    }

    public void setMaxOrderAmount(String maxOrderAmount) {
        this.maxOrderAmount = maxOrderAmount;
    }

    public void setMaxSupply(String maxSupply) {
        this.maxSupply = maxSupply;
    }

    public void setMinOrderAmount(String minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
