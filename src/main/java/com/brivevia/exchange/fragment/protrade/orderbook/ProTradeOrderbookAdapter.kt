/*
 * Shows one side of an order book as RecyclerView rows, each with a price, an abbreviated amount
 * and a bar in the side's colour. setList must run first. It replaces the stored rows, reversing
 * them for sells, records the side and the cell width, and rebinds every row. Each bar's width
 * comes from the row's totalPercentOfBackgroundColor compared with a reference row. Tapping a row
 * sums amounts and price × amount over a run of rows and passes the totals, with the tapped price,
 * to the click callback.
 */
package com.brivevia.exchange.fragment.protrade.orderbook

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemProTradeOrderbookBinding
import com.brivevia.exchange.fragment.protrade.ProTradeMarketCode
import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideType
import com.brivevia.exchange.fragment.protrade.util.formatProTradeAmount
import com.brivevia.exchange.fragment.protrade.util.formatProTradePrice
import com.brivevia.exchange.model.ResponseModel.BuyerSellerResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.toAbbreviatedDecimal2
import java.math.BigDecimal
import java.math.RoundingMode

class ProTradeOrderbookAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds a copy of the caller's rows, so later changes to the caller's list do not reach the
     * adapter. For sells the order is the reverse of the input.
     */
    private val list: ArrayList<BuyerSellerResponseModel> = ArrayList()

    /**
     * Width in pixels given to the reference row's bar. It stays 0 until setList runs, which makes
     * every bar zero wide.
     */
    private var cellWidth: Int = 0
    private var isSell: Boolean = false

    private var marketCode: ProTradeMarketCode? = null

    fun setList(
        marketCode: ProTradeMarketCode?,
        list: List<BuyerSellerResponseModel>,
        isSell: Boolean,
        screenWidth: Int
    ) {
        this.marketCode = marketCode

        this.list.clear()
        if (list.isNotEmpty()) {
            if (isSell) {
                // After reversing, the input's last sell row sits at index 0. Both the click sums
                // and the reference row depend on this order.
                this.list.addAll(ArrayList(list.asReversed()))
            } else {
                this.list.addAll(ArrayList(list))
            }
        }
        this.isSell = isSell
        // Logs the first row of the input list, not of the stored one, so for sells this is the
        // row that ends up last.
        if (list.isNotEmpty()) {
            if(isSell){
                Log.d("ProTrade", "adapter sell first : " + Constant.modelToJson(list.first()))
            } else {
                Log.d("ProTrade", "adapter buy first : " + Constant.modelToJson(list.first()))
            }
        }
        this.cellWidth = screenWidth
        // Rebinds all rows, because every bar width depends on the whole list through the total
        // and the reference row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProTradeOrderbookBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProTradeOrderbookViewHolder(
            binding
        )
    }

    private fun getTotalPrice(): BigDecimal {
        var total = BigDecimal.valueOf(0)
        for (item in this.list) {
            // Parses the value's text form, so it must print as a plain decimal number.
            total = total.add(BigDecimal(item.totalPercentOfBackgroundColor.toString()))
        }
        return total
    }

    private fun getPercentageOfTotal(currentItem: BuyerSellerResponseModel): Double {
        // Divides at 10 decimal places, rounding half-down, then scales to a percent. With values
        // 1, 2 and 4, the middle row gets 2/7 ≈ 28.57. A zero total makes divide throw
        // ArithmeticException.
        return BigDecimal(currentItem.totalPercentOfBackgroundColor.toString()).divide(getTotalPrice(), 10, RoundingMode.HALF_DOWN).toDouble() * 100
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ProTradeOrderbookViewHolder) return

        holder.binding.apply {
            val currentItem = list[position]
            val ctx = this.root.context

            tvPrice.text = (currentItem.ordersPrice.toDouble().formatProTradePrice(marketCode))
            tvPrice.requestLayout()

            // Uses 2 decimals when no market code is set.
            val baseDecimal: Int = marketCode?.baseDecimalCount ?: 2
            tvAmount.text = currentItem.ordersTotalAmount.toDouble().formatProTradeAmount(marketCode).toAbbreviatedDecimal2(decimalCount = baseDecimal)
            tvAmount.requestLayout()

            val params = percentBg.layoutParams as ConstraintLayout.LayoutParams
            // The width depends on every row, so it is recomputed on each bind.
            params.width = this@ProTradeOrderbookAdapter.getNormalizedWidth(currentItem)
            percentBg.layoutParams = params
            percentBg.requestLayout()

            val bgColor: Int
            val textPriceColor: Int
            val dotColor: ColorStateList?
            if (isSell) {
                bgColor = ContextCompat.getColor(ctx, R.color.sellColor_50)
                textPriceColor = ContextCompat.getColor(ctx, R.color.sellColor)
                dotColor = ContextCompat.getColorStateList(ctx, R.color.sellColor)
            } else {
                bgColor = ContextCompat.getColor(ctx, R.color.buyColor_50)
                textPriceColor = ContextCompat.getColor(ctx, R.color.buyColor)
                dotColor = ContextCompat.getColorStateList(ctx, R.color.buyColor)
            }

            percentBg.setBackgroundColor(bgColor)
            tvPrice.setTextColor(textPriceColor)
            tvAmount.setTextColor(textPriceColor)
            // Own orders get a dot in the side's colour. Other rows set it to GONE so a recycled
            // view does not keep the dot.
            if(currentItem.isMyOrder()){
                ivAmountDot.visibility = View.VISIBLE
                ivAmountDot.imageTintList = dotColor
            } else {
                ivAmountDot.visibility = View.GONE
            }

            root.setOnClickListener {
                var baseSum: BigDecimal = BigDecimal.ZERO
                var counterSum: BigDecimal = BigDecimal.ZERO
                // orderbook template reverses size list if isSell is true
                // so we need to calculate reversed list accordingly

                if (isSell) {
                    // Sell rows are stored reversed, so the sum runs from the tapped row to the
                    // end. With three stored rows, tapping index 1 sums rows 1 and 2.
                    for (i in position until list.size) {
                        baseSum = baseSum.add(BigDecimal(list[i].ordersTotalAmount))
                        counterSum = counterSum.add(BigDecimal(list[i].ordersPrice).multiply(
                            BigDecimal(list[i].ordersTotalAmount)
                        ))
                    }
                } else {
                    // Example: buy amounts 1 and 2 at prices 10 and 9. Tapping position 1 gives
                    // baseSum 3 and counterSum 10·1 + 9·2 = 28.
                    for (i in 0..position) {
                        baseSum = baseSum.add(BigDecimal(list[i].ordersTotalAmount))
                        counterSum = counterSum.add(BigDecimal(list[i].ordersPrice).multiply(
                            BigDecimal(list[i].ordersTotalAmount)
                        ))
                    }
                }

                // limitPrice is the tapped row's own price, while both amounts are totals over the
                // summed rows.
                val item = ProTradeOrderbookListenerItem(
                    if (isSell) ProTradeOrderSideType.Sell else ProTradeOrderSideType.Buy,
                    BigDecimal(currentItem.ordersPrice),
                    baseSum,
                    counterSum
                )
                onItemClickListener?.invoke(item)
            }
        }
    }

    /**
     * Uses the first stored row for sells and the last for buys. It is computed from the current
     * list on each access. It needs a non-empty list at that point.
     */
    // Own JVM name: the getter would clash with getMaxPercentageOfTotal() below.
    @get:JvmName("maxPercentageOfTotalLazy")
    private val maxPercentageOfTotal: Double
        get() = if (isSell) {
            getPercentageOfTotal(list.first())
        } else {
            getPercentageOfTotal(list.last())
        }

    private fun getMaxPercentageOfTotal(): Double {
        return maxPercentageOfTotal
    }

    private fun getNormalizedWidth(currentItem: BuyerSellerResponseModel): Int {
        // The percent factors cancel, so width = row value / reference value × cellWidth. Values 2
        // and 4 with cellWidth 1000 give 500. A row larger than the reference gets a bar wider
        // than cellWidth.
        return (getPercentageOfTotal(currentItem) / getMaxPercentageOfTotal() * cellWidth).toInt()
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    /**
     * binding is exposed so onBindViewHolder can set the row's views directly.
     */
    class ProTradeOrderbookViewHolder(var binding: ItemProTradeOrderbookBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var onItemClickListener: ((ProTradeOrderbookListenerItem) -> Unit)? = null

    /**
     * Passing null, or no argument, removes the callback, and taps then do nothing.
     */
    fun setOnItemClickListener(listener: ((ProTradeOrderbookListenerItem) -> Unit)? = null) {
        onItemClickListener = listener
    }
}
