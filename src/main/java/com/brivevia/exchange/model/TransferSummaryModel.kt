/*
 * Groups transfer code, user name, currency, amount and fee, all as mutable strings.
 */
package com.brivevia.exchange.model

data class TransferSummaryModel (
    var transferCode: String,
    var userName: String,
    var currency: String,
    var amount: String,
    var fee: String
)
