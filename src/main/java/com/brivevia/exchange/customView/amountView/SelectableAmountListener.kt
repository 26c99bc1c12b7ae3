/*
 * Receives the amount held by the amount card the user clicked.
 */
package com.brivevia.exchange.customView.amountView

import java.math.BigDecimal

interface SelectableAmountListener {
    fun onSelected(amount: BigDecimal)
}
