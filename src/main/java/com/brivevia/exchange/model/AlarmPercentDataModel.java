/*
 * Pairs a display label with a BigDecimal percentage. The label is not derived from the value, so
 * both must be passed.
 */
package com.brivevia.exchange.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * One row of the alarm percent picker: its label (e.g. "%5") and the percentage.
 */
public class AlarmPercentDataModel {
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * BigDecimal keeps the percentage exact, with no binary rounding.
     */
    @SerializedName("value")
    @Expose
    private BigDecimal value;

    /**
     * Both arguments are stored as given, including null.
     */
    public AlarmPercentDataModel(String label, BigDecimal value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
