/*
 * Request model whose currency code defaults to Constant.BRIVEVIA_COIN_NAME and campaign name to
 * EXENPAY, so only the discount ratio is passed in.
 */
package com.brivevia.exchange.model.exenlock;

import com.brivevia.exchange.util.Constant;

public class StakeRequestModel {

    /**
     * Field initializers run before the constructor body, so every new instance gets both
     * defaults, and only the setters change them.
     */
    private String currency_code = Constant.BRIVEVIA_COIN_NAME;
    private String campaign_name = "EXENPAY";
    /**
     * Kept as a string so the ratio is passed on as given, with no rounding.
     */
    private String discount_ratio;

    public StakeRequestModel(String discount_ratio) {
        this.discount_ratio = discount_ratio;
    }

    public String getCampaign_name() {
        return campaign_name;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public String getDiscount_ratio() {
        return discount_ratio;
    }

    public void setCampaign_name(String campaign_name) {
        this.campaign_name = campaign_name;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setDiscount_ratio(String discount_ratio) {
        this.discount_ratio = discount_ratio;
    }

}
