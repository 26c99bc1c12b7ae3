/*
 * Builds the request body for listing statements: an outer object whose only key, filter_options,
 * wraps a month, a year, a page number and a statement type. A filled instance serializes to JSON
 * such as {"filter_options":{"month":3,"page_number":1,...}}, with the keys taken from each
 * field's SerializedName.
 */
package com.brivevia.exchange.model.RequestModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatementFilterRequestModel {
    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation;
     * SerializedName alone sets the JSON key.
     */
    @SerializedName("filter_options")
    @Expose
    private FilterOptions filterOptions;

    public FilterOptions getFilterOptions() {
        return filterOptions;
    }

    public void setFilterOptions(FilterOptions filterOptions) {
        this.filterOptions = filterOptions;
    }

    /**
     * Numbers are boxed Integers so a criterion can be left null; Gson by default omits null
     * fields when writing, so an unset month or year is simply absent from the body.
     */
    public static class FilterOptions {
        @SerializedName("month")
        @Expose
        private Integer month;

        @SerializedName("page_number")
        @Expose
        private Integer pageNumber;

        @SerializedName("statement_type")
        @Expose
        private String statementType;

        @SerializedName("year")
        @Expose
        private Integer year;

        // Getters and Setters
        public Integer getMonth() {
            return month;
        }

        public Integer getPageNumber() {
            return pageNumber;
        }

        public String getStatementType() {
            return statementType;
        }

        public Integer getYear() {
            return year;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public void setPageNumber(Integer pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setStatementType(String statementType) {
            this.statementType = statementType;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

    }
}
