/*
 * Same shape as A: a nullable Long max and a primitive int min, read from the keys max and min.
 */
package com.brivevia.exchange.model.burnExen;

import com.google.gson.annotations.SerializedName;

public class B {
    @SerializedName("max")
    Long max;
    @SerializedName("min")
    int min;

    public Long getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
