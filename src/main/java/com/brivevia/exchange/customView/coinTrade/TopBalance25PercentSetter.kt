/*
 * Fills the input with a quarter of the top available balance, or with an empty amount when no
 * balance is known.
 */
package com.brivevia.exchange.customView.coinTrade

import com.brivevia.exchange.customView.CoinInputView
import java.math.BigDecimal
import java.math.RoundingMode

internal class TopBalance25PercentSetter(
    private val inputView: CoinInputView,
    private val tradeView: CoinTradeView
) : () -> Unit {
    override fun invoke() {
        // For example, 10.123456 with 4 decimals gives 2.530864, which floors to 2.5308; decimals
        // default to 2.
        val amount = tradeView.topAvailableBalance.value?.multiply(BigDecimal(0.25))
            ?.setScale(
                tradeView.getTopCoinDetail()?.decimalCount ?: 2,
                RoundingMode.FLOOR
            )
            ?.toPlainString()
        inputView.setAmount(amount ?: "")
    }
}
