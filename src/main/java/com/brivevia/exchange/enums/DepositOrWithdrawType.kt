/*
 * Tells a deposit from a withdrawal with two plain constants.
 */
package com.brivevia.exchange.enums

enum class DepositOrWithdrawType{
    Deposit,
    Withdraw
}
