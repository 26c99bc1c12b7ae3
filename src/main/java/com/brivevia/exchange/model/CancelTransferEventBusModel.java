/*
 * Mutable holder pairing a transfer id with a cancel flag. The id is a boxed Integer and may be
 * null, while the flag is a primitive that defaults to false only through the constructor
 * argument.
 */
package com.brivevia.exchange.model;

public class CancelTransferEventBusModel {

    private Integer transferId;
    private boolean isCancel;

    public CancelTransferEventBusModel(Integer transferId, boolean isCancel) {
        this.transferId = transferId;
        this.isCancel = isCancel;
    }

    public Integer getTransferId() {
        return transferId;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setTransferId(Integer transferId) {
        this.transferId = transferId;
    }
}
