package com.brivevia.exchange.model.ResponseModel;

/**
 * Data of insertOrder and insertProStopOrder. The screens only look at the envelope.
 */
public class InsertOrderApiResponseModel {
}
