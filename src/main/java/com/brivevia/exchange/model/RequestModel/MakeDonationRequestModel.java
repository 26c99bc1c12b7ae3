/*
 * The constructor takes the recipient uid, the list of per-currency donations and the validation
 * code. device_type and captcha_response start null and are added through setters. Gson writes
 * donations as an array of objects with currency and amount keys, so one request can hold several
 * currencies.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of makeDonation: the receiving account's uid, the amounts per currency and the SMS code;
 * device_type and captcha_response are set before sending.
 */
public class MakeDonationRequestModel {
    /**
     * The uid is a boxed Integer, and under default Gson settings a null uid is left out of the
     * body.
     */
    @SerializedName("uid")
    @Expose
    private Integer uid;
    /**
     * Example: new Donation("BTC", "0.5") and new Donation("ETH", "2") serialize to
     * [{"currency":"BTC","amount":"0.5"},{"currency":"ETH","amount":"2"}].
     */
    @SerializedName("donations")
    @Expose
    private List<Donation> donations;
    @SerializedName("validation_code")
    @Expose
    private String validation_code;
    @SerializedName("device_type")
    @Expose
    private String device_type;
    /**
     * The field is typed as Object, so the captcha result can be a string or a nested object.
     */
    @SerializedName("captcha_response")
    @Expose
    private Object captcha_response;

    public MakeDonationRequestModel(Integer uid, List<Donation> donations, String validation_code) {
        this.uid = uid;
        this.donations = donations;
        this.validation_code = validation_code;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public List<Donation> getDonations() {
        return donations;
    }

    public void setDonations(List<Donation> donations) {
        this.donations = donations;
    }

    public String getValidation_code() {
        return validation_code;
    }

    public void setValidation_code(String validation_code) {
        this.validation_code = validation_code;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public Object getCaptcha_response() {
        return captcha_response;
    }

    public void setCaptcha_response(Object captcha_response) {
        this.captcha_response = captcha_response;
    }

    /**
     * One currency and the amount of it to donate, without grouping separators.
     */
    public static class Donation {
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * The amount is a String, so the decimal text is sent unchanged, with no floating-point
         * rounding on the way.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        public Donation(String currency, String amount) {
            this.currency = currency;
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
