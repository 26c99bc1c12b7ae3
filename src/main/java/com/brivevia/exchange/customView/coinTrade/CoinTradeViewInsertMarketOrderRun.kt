/*
 * Extension on CoinTradeView that only re-enables its trade button.
 */
package com.brivevia.exchange.customView.coinTrade

internal fun CoinTradeView.insertMarketOrderResponseRun() {
    enableTradeBtn()
}
