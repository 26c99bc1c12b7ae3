/*
 * Pairs a base currency with a counter currency and derives display strings and decimal precision
 * from them. For example, "BTC" and "TRY" give the market code "BTCTRY".
 */
package com.brivevia.exchange.fragment.protrade

import com.brivevia.exchange.MainActivity
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel

data class ProTradeMarketCode(
    val baseCurrency: String,
    val counterCurrency: String,
) {
    val marketCode: String get() {
        return baseCurrency + counterCurrency
    }

    val title: String get() {
        return "${baseCurrency} / ${counterCurrency}"
    }

    val chartTitle: String get() {
        return "${baseCurrency}/${counterCurrency}"
    }

    val marketInfo: MarketInfoResponseModel? get() {
        // Searches the shared list again on every access; returns null when no entry matches.
        return MainActivity.marketInfoList.find { it.marketCode == marketCode }
    }

    val baseDecimalCount: Int get() {
        // Falls back to 2 decimals when no market info is found.
        return marketInfo?.baseCurrencyDecimal ?: 2
    }

    val counterDecimalCount: Int get() {
        return marketInfo?.counterCurrencyDecimal ?: 2
    }
}
