/*
 * Fills the input with the whole top available balance rounded down, or with an empty amount when
 * no balance is known.
 */
package com.brivevia.exchange.customView.coinTrade

import com.brivevia.exchange.customView.CoinInputView
import java.math.RoundingMode

internal class TopBalanceFullSetter constructor(
    private val inputView: CoinInputView,
    private val tradeView: CoinTradeView
) : () -> Unit {


    override fun invoke() {
        // For example, 10.123456 with 4 decimals floors to 10.1234; without coin details, 2
        // decimals are kept.
        val amount = tradeView.topAvailableBalance.value?.setScale(
            tradeView.getTopCoinDetail()?.decimalCount ?: 2,
            RoundingMode.FLOOR
        )
            ?.toPlainString()
        inputView.setAmount(amount ?: "")
    }
}
