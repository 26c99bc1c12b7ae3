/*
 * Shows open exchange orders as rows. Each row has a type label coloured by side, the market pair,
 * the creation date, the executed/total volume with a progress ring and percent, an optional price
 * and a cancel action. The owner replaces the whole list through swapItems. Cancel taps go to the
 * one registered OnCancelOrderListener along with the order number and type. Rows keep no state of
 * their own, and every bind sets each view again from its order, so recycled rows show nothing
 * from earlier orders.
 */
package com.brivevia.exchange.fragment.protrade.tab.openorders

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ProTradeOpenOrderSingleItemBinding
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.TimeZone

class ProTradeOpenOrdersAdapter : RecyclerView.Adapter<ProTradeOpenOrdersAdapter.ViewHolder>() {

    /**
     * Holds a single listener, and setting a new one replaces the old. Until one is set, cancel
     * taps do nothing.
     */
    private var onCancelOrderListener: OnCancelOrderListener? = null
    /**
     * The adapter owns this list. swapItems copies the caller's elements into it, so later changes
     * to the caller's list do not reach the adapter.
     */
    private val orders = ArrayList<OrderResponseModel>()

    interface OnCancelOrderListener {
        fun onCancelOrder(orderNumber: String, orderType: String)
    }

    fun setOnCancelOrderListener(listener: OnCancelOrderListener) {
        this.onCancelOrderListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun swapItems(list: List<OrderResponseModel>?) {
        orders.clear()
        if (list != null) {
            orders.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProTradeOpenOrderSingleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(orders[position], position)
    }

    inner class ViewHolder(
        val binding: ProTradeOpenOrderSingleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(order: OrderResponseModel, position: Int) {
            val context = binding.root.context
            // The background is set again on every bind because holders are reused between
            // positions.
            binding.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.darkGrey))


            // Only the exact value "S" counts as a sell. Any other value, including null, gets the
            // buy colour.
            val isSell = order.buySell == "S"
            val colorRes = if (isSell) R.color.sellColor else R.color.buyColor

            binding.orderTypeTxt.setTextColor(ContextCompat.getColor(context, colorRes))
            binding.circlePercentTxt.setTextColor(ContextCompat.getColor(context, colorRes))
            binding.circleView.setBarColor(ContextCompat.getColor(context, colorRes))


            // An unknown orderType shows "-". A trigger order with an unknown subOrderType falls
            // back to the limit label.
            binding.orderTypeTxt.text = when (order.orderType) {
                "market" -> context.getString(R.string.market)
                "limit" -> context.getString(R.string.limit)
                "trigger" -> {
                    when (order.subOrderType) {
                        "market" -> "Stop ${context.getString(R.string.market)}"
                        "limit" -> "Stop ${context.getString(R.string.limit)}"
                        // Instant trigger orders are labelled by side and trigger direction
                        "instant" -> {
                            // Worked cases: a sell with "LTE" shows "Stop Market" and a sell with
                            // anything else shows "Limit". A buy with "LTE" shows "Limit" and a
                            // buy with anything else shows "Stop Market".
                            if(isSell){
                                if(order.conditionSide == "LTE"){
                                    "Stop ${context.getString(R.string.market)}"
                                }else{
                                    context.getString(R.string.limit)
                                }
                            }else{
                                if(order.conditionSide == "LTE"){
                                    context.getString(R.string.limit)
                                }else{
                                    "Stop ${context.getString(R.string.market)}"
                                }
                            }
                        }
                        else -> context.getString(R.string.limit)
                    }
                }
                else -> "-"
            }

            val marketCode = "${order.baseCurrency}/${order.counterCurrency}"
            binding.orderMarketTxt.text = marketCode

            if (order.cancelable) {
                binding.tvCancel.visibility = View.VISIBLE
            } else {
                binding.tvCancel.visibility = View.GONE
            }

            // The click handler is replaced on every bind, so a recycled row cancels the order it
            // now shows. A null order number is sent as an empty string.
            binding.tvCancel.setOnClickListener {
                try {
                    onCancelOrderListener?.onCancelOrder(
                        order.orderNumber.orEmpty(),
                        order.orderType
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            // The creation time is parsed in the server format as UTC and then formatted for
            // display.
            val date = order.addDate.let { addDate ->
                val date = DateUtil.formatStringToDate(
                    addDate, DateFormatCode.serverFormat3, TimeZone.getTimeZone("UTC")
                )
                DateUtil.formatDateToString(date, DateFormatCode.dayMonthYearAndHour2)
            }

            binding.tvDate.text = date


            val executed = order.volumeExecuted?.toBigDecimalOrNull()
            val total = order.volume?.toBigDecimalOrNull()
            val white = ContextCompat.getColor(itemView.context, R.color.white_v2)
            val gray = ContextCompat.getColor(itemView.context, R.color.gray_passive_v2)

            // The text keeps the raw volume strings. The percent is executed×100 divided by total,
            // rounded HALF_EVEN at the scale of executed×100, then truncated to Int. For example,
            // 2.5 and 10 give 250.0/10 = 25.0, so the row shows "2.5/10" and 25. For 1 and 3,
            // 100/3 rounds to 33. If either value fails to parse or total is not positive, the row
            // shows "0/<volume or 0>" and 0.
            val (remainingPart, percent) =
                if (executed != null && total != null && total > BigDecimal.ZERO) {
                    val executedPart = "${order.volumeExecuted}"
                    val totalPart = "${order.volume}"
                    val rawPercent = executed
                        .multiply(BigDecimal(100))
                        .divide(total, RoundingMode.HALF_EVEN)
                        .toInt()
                    "$executedPart/$totalPart" to rawPercent
                } else {
                    "0/${order.volume ?: "0"}" to 0
                }

            val spannable = SpannableString(remainingPart)

            // Both branches put a "/" after at least one character, so the index is at least 1 and
            // both spans are valid. The executed part is white, and the slash and total are grey.
            val slashIndex = remainingPart.indexOf("/")
            spannable.setSpan(
                ForegroundColorSpan(white),
                0,
                slashIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(
                ForegroundColorSpan(gray),
                slashIndex,
                remainingPart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.orderRemainingTxt.text = spannable


            binding.circleView.setValue(percent)
            // The percent sign comes before the number, for example "%25".
            binding.circlePercentTxt.text = "%$percent"

            // A null or empty price hides the whole price row.
            if (order.price.isNullOrEmpty()) {
                binding.orderPriceLayout.visibility = View.GONE
            } else {
                binding.orderPriceLayout.visibility = View.VISIBLE
                binding.orderPriceTxt.text = order.price

            }
        }
    }
}
