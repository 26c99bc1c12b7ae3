/*
 * Builds a deposit request from four amount strings given by the caller, and the constructor fixes
 * payment_network and currency_code to constants. There are no getters or setters, so the fields
 * are reachable only within the package or by reflection.
 */
package com.brivevia.exchange.model.RequestModel;

public class DepositTRYPaparaRequestModel {

    String amount;
    String calculated_amount;
    String kdv_amount;
    String papara_fee;
    String payment_network;
    String currency_code;

    public DepositTRYPaparaRequestModel(String amount, String calculated_amount, String kdv_amount, String papara_fee) {
        this.amount = amount;
        this.calculated_amount = calculated_amount;
        this.kdv_amount = kdv_amount;
        this.papara_fee = papara_fee;
        this.payment_network = "PAPARA";
        this.currency_code = "TRY";
    }
}
