/*
 * Shows club history entries in a RecyclerView, one row per item. updateData replaces the whole
 * list and redraws it. onCreateViewHolder stores the parent's context, which onBindViewHolder
 * later uses for colors and copyToClipboard uses for the clipboard and toast. Each bind shows or
 * hides the cargo status, coupon, date and amount views for its item. Only club prize rows pass
 * taps on to the onItemClick callback.
 */
package com.brivevia.exchange.activity.briveviaClub.history

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemBcHistoryBinding
import com.brivevia.exchange.model.briveviaClub.BCCustomerHistoryItem
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import java.util.TimeZone

class BCMarketPlaceHistoryAdapter(
    private val onItemClick: (BCCustomerHistoryItem) -> Unit
) : RecyclerView.Adapter<BCMarketPlaceHistoryAdapter.HistoryViewHolder>() {

    private val list = mutableListOf<BCCustomerHistoryItem>()
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before it binds one, so the context
     * is set before onBindViewHolder or copyToClipboard reads it.
     */
    private lateinit var context: Context

    class HistoryViewHolder(val binding: ItemBcHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole content. notifyDataSetChanged rebinds every visible row without diffing,
     * and an empty list clears the display.
     */
    fun updateData(newList: List<BCCustomerHistoryItem>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        context = parent.context
        val binding = ItemBcHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding

        binding.tvName.text = item.name ?: ""

        // Kargo durumu
        if (item.isClubPrize && !item.cargoStatus.isNullOrEmpty()) {
            // Every branch sets visibility explicitly because holders are recycled. A row would
            // otherwise keep the state of the item it showed before.
            binding.tvCargoStatus.visibility = View.VISIBLE
            binding.tvCargoStatus.text = item.cargoStatus
        } else {
            binding.tvCargoStatus.visibility = View.GONE
        }

        // Kupon kodu
        if (!item.couponCode.isNullOrEmpty()) {
            binding.tvCouponLabel.visibility = View.VISIBLE
            binding.llCoupon.visibility = View.VISIBLE
            binding.tvCouponCode.text = item.couponCode
            binding.ivCopyCoupon.setOnClickListener {
                // The non-null assertion holds because the enclosing check has already rejected
                // null and empty codes.
                copyToClipboard(item.couponCode!!)
            }
        } else {
            binding.tvCouponLabel.visibility = View.GONE
            binding.llCoupon.visibility = View.GONE
        }

        // Tarih
        val date = DateUtil.formatStringToDate(
            item.insertDate,
            DateFormatCode.serverFormat2,
            TimeZone.getTimeZone("UTC")
        )
        // If insertDate cannot be parsed as serverFormat2 in UTC, the raw string is shown instead,
        // or an empty string when it is null.
        binding.tvDate.text = if (date != null)
            DateUtil.formatDateToString(date, DateFormatCode.dayMonthYearAndHour2)
        else item.insertDate ?: ""

        // Miktar
        val amount = item.amount
        // Null and exactly zero amounts hide the amount block.
        if (amount != null && amount != 0.0) {
            binding.llAmount.visibility = View.VISIBLE
            // toInt truncates toward zero, so 12.7 shows as "+12" and -3.9 shows as "-3". A value
            // of -0.4 still passes the zero check and shows as "0" in red.
            val amountInt = amount.toInt()
            if (amount > 0) {
                binding.tvAmount.text = "+$amountInt"
                val green = ContextCompat.getColor(context, R.color.colorAccent)
                binding.tvAmount.setTextColor(green)
                binding.tvCurrency.setTextColor(green)
            } else {
                // Negative values already carry their minus sign, so no prefix is added here.
                binding.tvAmount.text = "$amountInt"
                val red = ContextCompat.getColor(context, R.color.sellColor)
                binding.tvAmount.setTextColor(red)
                binding.tvCurrency.setTextColor(red)
            }
        } else {
            binding.llAmount.visibility = View.GONE
        }

        // Tıklanabilirlik — sadece kulüp ödülü
        if (item.isClubPrize) {
            binding.root.setOnClickListener { onItemClick(item) }
        } else {
            // setOnClickListener marks the view clickable even when given null. The flag is
            // therefore reset afterwards, so recycled rows that once held a club prize stop
            // reacting to taps.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
    }

    override fun getItemCount(): Int = list.size

    private fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("coupon", text))
        Toast.makeText(context, context.getString(R.string.up_history_copied), Toast.LENGTH_SHORT).show()
    }
}
