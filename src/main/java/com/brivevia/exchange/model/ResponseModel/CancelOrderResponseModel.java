package com.brivevia.exchange.model.ResponseModel;

/**
 * Data of cancelOrder and cancelStopOrder. The screens only look at the envelope.
 */
public class CancelOrderResponseModel {
}
