/*
 * Holds one page of transfers plus paging flags. Gson finds no no-arg constructor here, so it
 * builds the object without running the list constructor. Fields are then filled straight from
 * JSON.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepositsForUserApproveResponseModel {
    @SerializedName("has_next")
    @Expose
    private Boolean hasNext;
    @SerializedName("page_number")
    @Expose
    private Integer pageNumber;
    @SerializedName("transactions")
    @Expose
    private List<TransfersResponseModel> transactions;

    /**
     * Lets code build a model from a list it already has; paging fields stay null, so
     * getPageNumber gives 1 and hasNext gives false.
     */
    public DepositsForUserApproveResponseModel(List<TransfersResponseModel> list) {
        this.transactions = list;
    }

    /**
     * A missing page_number reads as page 1.
     */
    public int getPageNumber() {
        if(pageNumber == null) return 1;
        else return pageNumber;
    }

    /**
     * Safe for conditions: a missing has_next reads as false. getHasNext below returns the raw
     * value, which can be null.
     */
    public boolean hasNext() {
        if(hasNext == null) return false;
        else return hasNext;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public List<TransfersResponseModel> getTransactions() {
        return transactions;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTransactions(List<TransfersResponseModel> transactions) {
        this.transactions = transactions;
    }
}
