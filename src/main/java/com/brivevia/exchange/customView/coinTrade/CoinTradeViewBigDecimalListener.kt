/*
 * Defines a BigDecimal amount listener whose body performs no action.
 */
package com.brivevia.exchange.customView.coinTrade

import java.math.BigDecimal

internal val CoinTradeViewBigDecimalListener: ((BigDecimal) -> Unit) = { amount: BigDecimal ->


}
