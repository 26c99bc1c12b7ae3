/*
 * Holds one market row and derives its display text and colors each time they are read, with
 * nothing cached. isPro and changeColor query the application context on every access. Equality
 * and copy cover only the five constructor fields.
 */
package com.brivevia.exchange.customView.TabMenuList

import android.content.Context

import androidx.core.content.res.ResourcesCompat

import com.brivevia.exchange.R
import com.brivevia.exchange.application.MyApplication
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.type.PriceChangeType
import com.brivevia.exchange.util.Constant

import java.math.BigDecimal
import java.math.RoundingMode

data class TabMenuListData(
    val currencyCode: String,
    val currencyName: String,
    val lastPrice: BigDecimal,
    val change24h: Double,
    val counterCurrencyCode: String
) {
    val isPro: Boolean
        get() = StaticData.hasProMarket(currencyCode,counterCurrencyCode, MyApplication.getAppContext())

    val changeType: PriceChangeType
        get() = when {
            // Negative zero also compares equal to 0.0 here. NaN fails both tests and is treated
            // as DECREASING.
            change24h == .0 -> PriceChangeType.NO_CHANGE
            change24h > .0 -> PriceChangeType.INCREASING
            else -> PriceChangeType.DECREASING
        }

    val formattedPrice: String
        get() = Constant.formatPriceStringFor5Digit(lastPrice.toPlainString()) + " $counterCurrencyCode"

    val changeString: String
        get() = "${BigDecimal(change24h).setScale(2, RoundingMode.HALF_DOWN).toPlainString()} %"

    val changeColor: Int
        get() {
            val context: Context = MyApplication.getAppContext()
            // The color is chosen from the sign through changeType and resolved against the
            // application theme.
            return when (changeType) {
                PriceChangeType.INCREASING -> ResourcesCompat.getColor(
                    context.resources,
                    R.color.buyColor,
                    context.theme
                )

                PriceChangeType.DECREASING -> ResourcesCompat.getColor(
                    context.resources,
                    R.color.sellColor,
                    context.theme
                )

                PriceChangeType.NO_CHANGE -> ResourcesCompat.getColor(
                    context.resources,
                    R.color.tabPassiveTextColor,
                    context.theme
                )
            }
        }
}
