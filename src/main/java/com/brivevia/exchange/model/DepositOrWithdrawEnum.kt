/*
 * Maps the deposit and withdraw directions to integer codes 1 and 2.
 */
package com.brivevia.exchange.model

enum class DepositOrWithdrawEnum(val type: Int) {
    Deposit(1),
    Withdraw(2)
}
