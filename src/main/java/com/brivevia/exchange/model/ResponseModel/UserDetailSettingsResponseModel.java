/*
 * Maps the settings section: JSON key C holds two entries, NI and WD, and each is an object
 * wrapping a single boolean under key E.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailSettingsResponseModel {
    @Expose
    @SerializedName("C")
    private C c;

    public static class C{
        @Expose
        @SerializedName("NI")
        private E ni;
        @Expose
        @SerializedName("WD")
        private E wd;

        public E getNi() {
            return ni;
        }

        public E getWd() {
            return wd;
        }

        public void setNi(E ni) {
            this.ni = ni;
        }

        public void setWd(E wd) {
            this.wd = wd;
        }
    }

    public static class E{
        @Expose
        @SerializedName("E")
        private Boolean e;

        /**
         * Null-safe read: {"E":true} gives true, while {"E":false}, {"E":null} and {} all give
         * false. Unboxing a null Boolean directly would throw a NullPointerException.
         */
        public boolean isE() {
            return e != null && e;
        }

        public void setE(Boolean e) {
            this.e = e;
        }
    }

    public C getC() {
        return c;
    }

    public void setC(C c) {
        this.c = c;
    }
}
