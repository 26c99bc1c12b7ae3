/*
 * Holds four primitive boolean flags read from single-letter JSON keys. Because they are
 * primitives, a missing key reads as false, so a caller cannot tell an absent flag from an
 * explicit false.
 */
package com.brivevia.exchange.model.featureStatus;

import com.google.gson.annotations.SerializedName;

public class Platform {

    @SerializedName("A")
    boolean flagA;

    @SerializedName("H")
    boolean flagH;

    @SerializedName("I")
    boolean flagI;

    @SerializedName("W")
    boolean flagW;


    public boolean isA() {
        return flagA;
    }

    public boolean isH() {
        return flagH;
    }

    public boolean isI() {
        return flagI;
    }

    public boolean isW() {
        return flagW;
    }

    public void setA(boolean flagA) {
        this.flagA = flagA;
    }

    public void setH(boolean flagH) {
        this.flagH = flagH;
    }

    public void setI(boolean flagI) {
        this.flagI = flagI;
    }

    public void setW(boolean flagW) {
        this.flagW = flagW;
    }
}
