package com.brivevia.exchange.fragment.protrade

import com.brivevia.exchange.MainActivity
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel

data class ProTradeMarketCode(
    val baseCurrency: String,
    val counterCurrency: String,
) {
    /**
     * There is no separator, so "BTC" and "TRY" give "BTCTRY". This must equal a market's
     * marketCode.
     */
    fun getMarketCode(): String {
        return baseCurrency + counterCurrency
    }

    fun getTitle(): String {
        return "${baseCurrency} / ${counterCurrency}"
    }

    fun getChartTitle(): String {
        return "${baseCurrency}/${counterCurrency}"
    }

    fun getMarketInfo(): MarketInfoResponseModel? {
        return MainActivity.marketInfoList.find { it.marketCode == getMarketCode() }
    }

    fun getBaseDecimalCount(): Int {
        // Falls back to 2 decimals when no market info matches. The counter count does the same.
        return getMarketInfo()?.baseCurrencyDecimal ?: 2
    }

    fun getCounterDecimalCount(): Int {
        return getMarketInfo()?.counterCurrencyDecimal ?: 2
    }
}
