package com.brivevia.exchange.model.burnExen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The two burn stages, A and B, each with its minimum and maximum.
 */
public class Stages {
    @SerializedName("A")
    @Expose
    private A a;
    @SerializedName("B")
    @Expose
    private B b;

    public A getA() {
        return a;
    }

    public void setA(A a) {
        this.a = a;
    }

    public B getB() {
        return b;
    }

    public void setB(B b) {
        this.b = b;
    }
}
