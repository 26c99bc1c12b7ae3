/*
 * Holds the filter values for a transfers query: transfer type, currency code, page number,
 * transaction type and a flag for whether the transfer comes from the system. Every field is a
 * String or a wrapper type, so any of them can stay null when the object is built with the
 * no-argument constructor and only some setters are called. The getters and setters pass values
 * through unchanged.
 */
package com.brivevia.exchange.model.RequestModel;

public class GetTransfersRequestModel {

    private String transfer_type;
    private String currency_code;
    private Integer page_number;
    private String transaction_type;
    private Boolean transfer_from_system;

    public GetTransfersRequestModel() {
    }

    /**
     * Fills every filter at once; the argument order matches the field order, with the transfer
     * type first and the system flag last.
     */
    public GetTransfersRequestModel(String transfer_type,
                                    String currency_code,
                                    Integer page_number,
                                    String transaction_type,
                                    Boolean transfer_from_system) {

        this.transfer_type = transfer_type;
        this.currency_code = currency_code;
        this.page_number = page_number;
        this.transaction_type = transaction_type;
        this.transfer_from_system = transfer_from_system;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public Integer getPage_number() {
        return page_number;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public Boolean getTransfer_from_system() {
        return transfer_from_system;
    }

    public String getTransfer_type() {
        return transfer_type;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setPage_number(Integer page_number) {
        this.page_number = page_number;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public void setTransfer_from_system(Boolean transfer_from_system) {
        this.transfer_from_system = transfer_from_system;
    }

    public void setTransfer_type(String transfer_type) {
        this.transfer_type = transfer_type;
    }
}
