/*
 * Shows a rate line of the form 1 BASE = value COUNTER and keeps the value text so its decimal
 * places can be counted. Construction draws it with coins from XML attributes, BTC and USDT by
 * default, and no value, so the rate reads --. Each updateExhangeRate call replaces the stored
 * value.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewCoinExchangeRateBinding

class CoinExchangeRateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr){

    private lateinit var binding: ViewCoinExchangeRateBinding
    /**
     * Last rate text shown, or -- when none was given; getDecimalCount reads it.
     */
    private var exchangeRateValue = "--"

    init {
        binding = ViewCoinExchangeRateBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Retrieve attributes from the custom XML layout
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoinExchangeRateView)

        val baseCoinName = typedArray.getString(R.styleable.CoinExchangeRateView_baseCoinName)
        val counterCoinName = typedArray.getString(R.styleable.CoinExchangeRateView_counterCoinName)
        updateExhangeRate(baseCoinName ?: "BTC", counterCoinName ?: "USDT")

        typedArray.recycle()

    }

    fun updateExhangeRate(baseCoin: String?, counterCoin: String?, value: String? = null){
        // Leaving value out resets the shown rate to --, even when a value was set before.
        exchangeRateValue = (value ?: "--")
        // A null coin name is printed as the text null.
        val exchangeText = "1 $baseCoin = $exchangeRateValue $counterCoin"

        binding.tvExchangeRate.text = exchangeText
    }

    /**
     * Counts the characters after the first dot, e.g. 12.3400 gives 4; 12, 12. and the --
     * placeholder all give 0.
     */
    fun getDecimalCount(): Int {
        val dotIndex = exchangeRateValue.indexOf('.')

        if (dotIndex != -1 && dotIndex < exchangeRateValue.length - 1) {
            return exchangeRateValue.length - dotIndex - 1
        }

        return 0
    }


}
