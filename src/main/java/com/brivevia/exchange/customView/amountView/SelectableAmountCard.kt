/*
 * Shows one preset share of a balance as a card with its amount, percent label and coin icon.
 * setCurrency stores the code and the currency's decimal count, and setBalance then computes,
 * rounds down and displays the amount, so setCurrency should come first for the right scale.
 * setSelectedCard only swaps the background, and the icon is tried from the image cache before the
 * network.
 */
package com.brivevia.exchange.customView.amountView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.LayoutSelectableAmountCardBinding
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.StaticLinkManager
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.math.BigDecimal
import java.math.RoundingMode

class SelectableAmountCard @JvmOverloads constructor(
    context:Context, attrs:AttributeSet? = null, defStyleAttr : Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: LayoutSelectableAmountCardBinding
    private var mAmount : BigDecimal = BigDecimal.ZERO
    private var mCurrency : String = ""
    val currency : String
        get() = mCurrency
    /**
     * Scale used to round amounts down; setCurrency sets it, and it stays 2 until then or when the
     * currency is not found.
     */
    private var decimalCount: Int = 2

    init {
        binding = LayoutSelectableAmountCardBinding.inflate(LayoutInflater.from(context), this, true)
    }


    val amount:BigDecimal
        get() = mAmount

    /**
     * Example: a balance of 10.005 at B25 gives 2.50125, which is floored to 2.50 with two
     * decimals, and the label reads %25.
     */
    fun setBalance(balance:BigDecimal, balanceEnum: BalanceEnum, fee: BigDecimal) {
        val decimal = when(balanceEnum){
            BalanceEnum.B25 -> BigDecimal("0.25")
            BalanceEnum.B50 -> BigDecimal("0.5")
            BalanceEnum.B75 -> BigDecimal("0.75")
            BalanceEnum.B100 -> BigDecimal("1.0")
        }
        mAmount = balance.multiply(decimal)
        // The full balance leaves room for the fee when it can be covered
        if (balanceEnum == BalanceEnum.B100 && fee.compareTo(BigDecimal.ZERO) > 0 && mAmount.compareTo(fee) > 0) {
            mAmount = mAmount.subtract(fee)
        }
        // With a fee of zero, or a fee at least as large as the amount, the full balance is kept.
        // FLOOR never rounds above the share: a balance of 10 with a fee of 0.5 gives 9.5, shown
        // as 9.50.
        mAmount = mAmount.setScale(decimalCount, RoundingMode.FLOOR)
        binding.tvAmount.text = mAmount.toPlainString()
        // The percent sign comes before the number: 0.25 times 100 is 25.00, and toInt truncates
        // it to 25.
        binding.tvPercent.text = "%${decimal.multiply(BigDecimal(100)).toInt()}"
    }

    fun setCurrency(currencyCode:String){
        mCurrency = currencyCode
        // This does not recompute an amount that is already shown; setBalance must run again to
        // apply the new scale.
        decimalCount = StaticData.getFromCurrencyList(currencyCode)?.decimalCount ?: 2
        with(binding){
            loadImageUrl(context, ivCoin, StaticLinkManager.getCoinIconPath(currencyCode))
            tvCurrency.text = currencyCode
        }
    }

    fun setSelectedCard(isSelected:Boolean){
        val drawableId = if(isSelected) R.drawable.selected_amount_background else R.drawable.unselected_amount_background
        binding.root.background = ContextCompat.getDrawable(context, drawableId)
    }


    private fun loadImageUrl(context: Context, imageView: AppCompatImageView, imageUrl: String?){
        // A missing or empty link clears the icon instead of starting a load.
        if(imageUrl == null || imageUrl.isEmpty()){
            imageView.setImageBitmap(null)
            return
        }

        val picasso = Picasso.with(context)
        picasso.load(imageUrl)
            .networkPolicy(NetworkPolicy.OFFLINE)
            .placeholder(R.color.transparentLocal)
            .error(R.color.transparentLocal)
            .into(imageView, object: Callback {
                override fun onSuccess() {}
                // Not in the offline cache, load it again without the offline policy
                override fun onError() {
                    picasso.load(imageUrl)
                        .placeholder(R.color.transparentLocal)
                        .error(R.color.transparentLocal)
                        .into(imageView)
                }
            })
    }
}
