/*
 * Carries the list of stake-buy currency pairs together with a shared block of localized display
 * texts. Text holds one TextDetail per language under the en and tr keys, and each TextDetail is a
 * set of label, button and link strings. No getter here supplies a default, so a missing list,
 * language or string comes back as null.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stays null when currency_list is absent, as no initializer is given.
 */
public class BuyWithStakeCurrenciesResponseModel {
    @Expose
    @SerializedName("currency_list")
    private List<BuyWithStakeCurrencyResponseModel> currencyList;
    @Expose
    @SerializedName("text")
    private Text text;

    /**
     * Unlike the bonus Info type, these getters return null for a missing language rather than an
     * empty object.
     */
    public static class Text {
        @Expose
        @SerializedName("en")
        private TextDetail en;
        @Expose
        @SerializedName("tr")
        private TextDetail tr;

        public TextDetail getEn() {
            return en;
        }

        public TextDetail getTr() {
            return tr;
        }

        public void setEn(TextDetail en) {
            this.en = en;
        }

        public void setTr(TextDetail tr) {
            this.tr = tr;
        }
    }

    /**
     * Every string is kept exactly as received from the JSON; detail_url is not parsed or checked
     * here.
     */
    public static class TextDetail {
        @Expose
        @SerializedName("login_for_buy_with_stake")
        private String loginForBuyWithStake;
        @Expose
        @SerializedName("detail_url")
        private String detailUrl;
        @Expose
        @SerializedName("button_short")
        private String buttonShort;
        @Expose
        @SerializedName("stake_header")
        private String stakeHeader;
        /**
         * button and button_short arrive as two separate keys and are stored independently of each
         * other.
         */
        @Expose
        @SerializedName("button")
        private String button;
        @Expose
        @SerializedName("detail_text")
        private String detailText;

        public String getButton() {
            return button;
        }

        public String getButtonShort() {
            return buttonShort;
        }

        public String getDetailText() {
            return detailText;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getLoginForBuyWithStake() {
            return loginForBuyWithStake;
        }

        public String getStakeHeader() {
            return stakeHeader;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setButtonShort(String buttonShort) {
            this.buttonShort = buttonShort;
        }

        public void setDetailText(String detailText) {
            this.detailText = detailText;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setLoginForBuyWithStake(String loginForBuyWithStake) {
            this.loginForBuyWithStake = loginForBuyWithStake;
        }

        public void setStakeHeader(String stakeHeader) {
            this.stakeHeader = stakeHeader;
        }
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this model.
     */
    public List<BuyWithStakeCurrencyResponseModel> getCurrencyList() {
        return currencyList;
    }

    public Text getText() {
        return text;
    }

    public void setCurrencyList(List<BuyWithStakeCurrencyResponseModel> currencyList) {
        this.currencyList = currencyList;
    }

    public void setText(Text text) {
        this.text = text;
    }
}
