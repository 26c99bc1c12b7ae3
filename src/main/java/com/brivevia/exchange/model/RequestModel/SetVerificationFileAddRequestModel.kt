/*
 * Sends a verification type, a list of file strings and a channel together as one request body.
 */
package com.brivevia.exchange.model.RequestModel

data class SetVerificationFileAddRequestModel(
    val type: String,
    val files: List<String>,
    val channel: String
)
