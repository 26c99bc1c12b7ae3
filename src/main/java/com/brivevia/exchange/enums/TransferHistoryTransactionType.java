/*
 * Transfer history filters, each with the upper-case code that getCode returns.
 */
package com.brivevia.exchange.enums;

public enum TransferHistoryTransactionType {
    All("ALL"),
    Awards("AWARDS"),
    Convert("CONVERT");

    private final String code;

    TransferHistoryTransactionType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
