/*
 * Wraps the paging settings in a nested filter_options object. The outer model takes a
 * FilterOptions instance in its constructor, and Gson writes it as a child object.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getWaitingDeposits: which page of deposits waiting for the user's approval to read.
 */
public class DepositsForUserApproveRequestModel {
    @SerializedName("filter_options")
    @Expose
    private FilterOptions filterOptions;

    /**
     * Example: new DepositsForUserApproveRequestModel(new FilterOptions(1, 20)) serializes to
     * {"filter_options":{"page_number":1,"page_size":20}}.
     */
    public DepositsForUserApproveRequestModel(FilterOptions filterOptions) {
        this.filterOptions = filterOptions;
    }

    public FilterOptions getFilterOptions() {
        return filterOptions;
    }

    public void setFilterOptions(FilterOptions filterOptions) {
        this.filterOptions = filterOptions;
    }

    /**
     * Page number (from 1) and page size.
     */
    public static class FilterOptions {
        /**
         * Both fields are boxed Integers, so null is allowed. With Gson's default settings a null
         * page number or page size is left out of the JSON, not sent as zero.
         */
        @SerializedName("page_number")
        @Expose
        private Integer pageNumber;
        @SerializedName("page_size")
        @Expose
        private Integer pageSize;

        public FilterOptions(Integer pageNumber, Integer pageSize) {
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
        }

        public Integer getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(Integer pageNumber) {
            this.pageNumber = pageNumber;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }
    }
}
