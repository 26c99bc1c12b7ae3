package com.brivevia.exchange.customView.coinTrade

internal fun CoinTradeView.afterTopAmountTextChangedByMarketRun() {
    // The trade button stays disabled on both paths below.
    disableTradeBtn()

    val sholdNotCall1 = updateMinMaxSpendingColors()
    // On true the amount shows "-" and the API timer stops, so no refresh runs.
    if (sholdNotCall1) {
        setBottomAmount("-")
        stopApiTimer()
        return
    }
    startApiTimer()
}
