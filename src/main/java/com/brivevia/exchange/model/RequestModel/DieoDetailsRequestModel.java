/*
 * Builds a details query in one of two shapes. Each constructor fills only one of the two fields
 * of the nested FilterOptions, and only the grouping form sets language.
 */
package com.brivevia.exchange.model.RequestModel;

public class DieoDetailsRequestModel {

    private FilterOptions filter_options;
    private String language;

    /**
     * In the currency form, group_by_currency and language stay null. A serializer that skips
     * nulls leaves both out of the body.
     */
    public DieoDetailsRequestModel(String currencyCode) {
        filter_options = new FilterOptions(currencyCode);
    }

    public DieoDetailsRequestModel(boolean groupByCurrency, String language) {
        filter_options = new FilterOptions(groupByCurrency);
        this.language = language;
    }

    public FilterOptions getFilter_options() {
        return filter_options;
    }

    public void setFilter_options(FilterOptions filter_options) {
        this.filter_options = filter_options;
    }

    private static class FilterOptions {

        private String currency_code;
        /**
         * This is a boxed Boolean, so group_by_currency stays null under the currency form instead
         * of defaulting to false.
         */
        private Boolean group_by_currency;

        public FilterOptions(String currency_code) {
            this.currency_code = currency_code;
        }

        public FilterOptions(Boolean group_by_currency) {
            this.group_by_currency = group_by_currency;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public Boolean getGroup_by_currency() {
            return group_by_currency;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }

        public void setGroup_by_currency(Boolean group_by_currency) {
            this.group_by_currency = group_by_currency;
        }
    }
}
