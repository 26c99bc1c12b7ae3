/*
 * Carries a single address field as a request body.
 */
package com.brivevia.exchange.model.RequestModel

data class UniversalTransferValidateAddressRequestModel(
    val address: String
)
