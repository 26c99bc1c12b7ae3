/*
 * Fills the input with three quarters of the top available balance, or with an empty amount when
 * no balance is known.
 */
package com.brivevia.exchange.customView.coinTrade

import com.brivevia.exchange.customView.CoinInputView
import java.math.BigDecimal
import java.math.RoundingMode

internal class TopBalance75PercentSetter constructor(
    private val inputView: CoinInputView,
    private val tradeView: CoinTradeView
) : () -> Unit {

    override fun invoke() {
        // For example, 10.123456 with 4 decimals gives 7.592592, which floors to 7.5925; decimals
        // default to 2.
        val amount = tradeView.topAvailableBalance.value?.multiply(BigDecimal(0.75))
            ?.setScale(
                tradeView.getTopCoinDetail()?.decimalCount ?: 2,
                RoundingMode.FLOOR
            )
            ?.toPlainString()
        inputView.setAmount(amount ?: "")
    }

}
