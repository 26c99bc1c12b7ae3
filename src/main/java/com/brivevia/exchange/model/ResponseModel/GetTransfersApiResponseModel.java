/*
 * Holds one page of the transfer history: the list of TransfersResponseModel rows, the number of
 * this page and has_next, which says whether a later page exists. hasNext and pageNumber are boxed
 * types, so each reads as null when its key is absent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of getTransferHistory: one page of deposits or withdrawals.
 */
public class GetTransfersApiResponseModel {
    @SerializedName("has_next")
    @Expose
    private Boolean hasNext;
    @SerializedName("page_number")
    @Expose
    private Integer pageNumber;
    /**
     * The Java name differs from the JSON key; SerializedName fills this field from the transfers
     * key.
     */
    @SerializedName("transfers")
    @Expose
    private List<TransfersResponseModel> transfersResponseModels;

    public Boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<TransfersResponseModel> getTransfersResponseModels() {
        return transfersResponseModels;
    }

    public void setTransfersResponseModels(List<TransfersResponseModel> transfersResponseModels) {
        this.transfersResponseModels = transfersResponseModels;
    }
}
