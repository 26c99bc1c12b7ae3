/*
 * Gson fills the outer object and builds the nested Friend and PokeSettings objects from the
 * friends array and the poke_settings object. Callers read the code, walk the friends list and
 * read the poke amount. Nothing here computes or checks a value, so every reference comes back
 * null when its key is missing.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Data of getReferenceCodeDetail: the code, the friends who used it and the poke settings.
 */
public class ReferenceCodeDetailResponseModel {
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Null rather than empty when the reply has no friends key; an empty JSON array gives an empty
     * list.
     */
    @SerializedName("friends")
    @Expose
    private List<Friend> friends;
    @SerializedName("poke_settings")
    @Expose
    private PokeSettings pokeSettings;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Friend> getFriends() {
        return friends;
    }

    public void setFriends(List<Friend> friends) {
        this.friends = friends;
    }

    public PokeSettings getPokeSettings() {
        return pokeSettings;
    }

    public void setPokeSettings(PokeSettings pokeSettings) {
        this.pokeSettings = pokeSettings;
    }

    /**
     * A friend who signed up with the code. status is "active", "passive" or another
     * underscore-separated state; poked says a reminder was already sent.
     */
    public static class Friend {
        /**
         * Integer rather than int, so a missing customer number stays null instead of turning into
         * 0.
         */
        @SerializedName("customer_number")
        @Expose
        private Integer customerNumber;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * A Boolean wrapper, so it is null when the key is absent or null; using isPoked()
         * directly in a condition then throws NullPointerException on unboxing.
         */
        @SerializedName("poked")
        @Expose
        private Boolean poked;

        public Integer getCustomerNumber() {
            return customerNumber;
        }

        public void setCustomerNumber(Integer customerNumber) {
            this.customerNumber = customerNumber;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Boolean isPoked() {
            return poked;
        }

        public void setPoked(Boolean poked) {
            this.poked = poked;
        }
    }

    /**
     * What poking a passive friend costs.
     */
    public static class PokeSettings {
        /**
         * BigDecimal keeps the decimal digits the server sent, so 0.10 stays 0.10 with scale 2
         * instead of passing through a double.
         */
        @SerializedName("amount")
        @Expose
        private BigDecimal amount;

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }
    }
}
