/*
 * Four preset shares of a balance, each carrying its percent value.
 */
package com.brivevia.exchange.customView.amountView

enum class BalanceEnum(val amount: Int) {
    B25(25),
    B50(50),
    B75(75),
    B100(100)
}
