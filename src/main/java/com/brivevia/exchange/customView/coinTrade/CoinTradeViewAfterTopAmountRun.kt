/*
 * Disables trading, then either shows "-" and stops the API timer when the amount is out of range,
 * or starts the timer.
 */
package com.brivevia.exchange.customView.coinTrade

internal fun CoinTradeView.afterTopAmountTextChangedByMarketRun() {
    disableTradeBtn()

    val amountOutOfRange = updateMinMaxSpendingColors()
    if (amountOutOfRange) {
        setBottomAmount("-")
        stopApiTimer()
        return
    }
    startApiTimer()
}
