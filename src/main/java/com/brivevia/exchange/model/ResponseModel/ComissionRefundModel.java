/*
 * Holds a text, a percent label and a percent value, all set through the one constructor.
 */
package com.brivevia.exchange.model.ResponseModel;

import java.math.BigDecimal;

public class ComissionRefundModel {

    private String text = "";
    private String percentText = "";
    private BigDecimal percent = BigDecimal.ZERO;
    /**
     * The constructor overwrites the default values, so a null argument replaces the empty string
     * or zero.
     */
    public ComissionRefundModel(String text, String percentText, BigDecimal percent) {
        this.text = text;
        this.percentText = percentText;
        this.percent = percent;
    }
}
