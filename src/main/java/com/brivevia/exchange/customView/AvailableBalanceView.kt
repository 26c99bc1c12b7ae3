/*
 * Shows an available label followed by a balance and a coin name, with the balance cut to the
 * coin's number of decimals. The first balance and coin come from XML attributes and are drawn
 * during construction. Later values come in through updateAvailableBalanceText. The decimal count
 * comes from the StaticData currency entry for the coin. It falls back to 2 when no entry exists
 * or when running in the layout editor.
 */
package com.brivevia.exchange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ViewAvailableBalanceBinding
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.orZero
import com.brivevia.exchange.util.toBigDecimal
import java.math.BigDecimal
import java.math.RoundingMode

class AvailableBalanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr){
    companion object {
        const val DEFAULT_DECIAML_COUNT = 2
    }


    private lateinit var binding: ViewAvailableBalanceBinding

    init {
        binding = ViewAvailableBalanceBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Retrieve attributes from the custom XML layout
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvailableBalanceView)

        val availableBalance = typedArray.getString(R.styleable.AvailableBalanceView_availableBalance)
        val coinName = typedArray.getString(R.styleable.AvailableBalanceView_balanceCoinName)
        updateAvailableBalanceText(availableBalance.toBigDecimal().orZero(), coinName.orEmpty())

        typedArray.recycle()

    }

    private fun getDecimalCount(coin: String) : Int{
        // The StaticData lookup is skipped in the layout editor, which uses the default instead.
        if(isInEditMode.not()) {
            val fromCurrency = StaticData.getFromCurrencyList(coin)
            return fromCurrency?.decimalCount ?: DEFAULT_DECIAML_COUNT
        }
        return DEFAULT_DECIAML_COUNT
    }

    fun updateAvailableBalanceText(availableBalance: BigDecimal, coin: String){
        // FLOOR rounds toward negative infinity, e.g. 1.2399 at 2 decimals shows 1.23 and -1.235
        // shows -1.24. A larger scale pads with zeros, e.g. 5 becomes 5.00. toPlainString keeps
        // exponent notation out of the text.
        val balance = "${context.getString(R.string.available_with_colon)} ${availableBalance.setScale(getDecimalCount(coin),
            RoundingMode.FLOOR).toPlainString()} $coin"

        binding.tvAvailableBalance.text = balance

        binding.root.requestLayout()
    }


}
