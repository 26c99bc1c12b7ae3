/*
 * Carries only the withdrawal amount as a string.
 */
package com.brivevia.exchange.model.RequestModel

data class WithdrawSendTimeRequestModel(
    val amount: String
)
