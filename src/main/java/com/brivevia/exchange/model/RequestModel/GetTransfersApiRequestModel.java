/*
 * Wraps a GetTransfersRequestModel as filter_options, given by the constructor or the setter. It
 * has no toJSON, and after the no-argument constructor the field stays null until it is set.
 */
package com.brivevia.exchange.model.RequestModel;

public class GetTransfersApiRequestModel {
    private GetTransfersRequestModel filter_options;

    public GetTransfersApiRequestModel() {
    }

    public GetTransfersApiRequestModel(GetTransfersRequestModel filter_options) {
        this.filter_options = filter_options;
    }

    public GetTransfersRequestModel getFilter_options() {
        return filter_options;
    }

    public void setFilter_options(GetTransfersRequestModel filter_options) {
        this.filter_options = filter_options;
    }
}
