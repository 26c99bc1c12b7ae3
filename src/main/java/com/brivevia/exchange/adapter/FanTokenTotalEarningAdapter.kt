/*
 * Shows one row per total-earnings record, writing the currency code, a category label, the locked
 * amount and the earnings into an inflated item binding. onBindViewHolder hands the record at that
 * position to the holder's bind, which builds the number format and looks up the category label
 * anew on each call. items is a public var, so after it is replaced the adapter must be notified
 * before the list redraws.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemFanTokenTotalEarningBinding
import com.brivevia.exchange.model.FanTokenModel.FanTokenTotalEarningsResponseModel
import java.text.DecimalFormat
import java.util.Locale

class FanTokenTotalEarningAdapter(var items: List<FanTokenTotalEarningsResponseModel>) :
    RecyclerView.Adapter<FanTokenTotalEarningAdapter.FanTokenLockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FanTokenLockViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemFanTokenTotalEarningBinding.inflate(inflater, parent, false)
        return FanTokenLockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FanTokenLockViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class FanTokenLockViewHolder(private val binding: ItemFanTokenTotalEarningBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Any English locale, regional or not, gets the key back unchanged; other locales get a
         * Turkish label for the listed keys and an empty string for any other key.
         */
        private fun getCategoryName(key: String): String {
            if (Locale.getDefault().language == "en") return key
            return when (key) {
                "CHAMPION" -> "Şampiyon"
                "LEAGUE" -> "Lig"
                "POINTS" -> "Puan"
                "GOAL" -> "GOL"
                "EVENT" -> "Etkinlik"
                "FIRST_FOUR" -> "İlk Dört"
                else -> {
                    ""
                }
            }
        }

        fun bind(item: FanTokenTotalEarningsResponseModel) {
            val context = binding.root.context

            // The pattern plus a two-digit minimum always yields exactly two decimals, rounded
            // half-even, with the default locale's separator and no grouping: 3.5 becomes 3.50 and
            // 1234.567 becomes 1234.57.
            val decimalFormat = DecimalFormat("0.##")
            decimalFormat.maximumFractionDigits = 2
            decimalFormat.minimumFractionDigits = 2

            // A missing amount is shown as 0.00 rather than left blank.
            val totalLockAmount = item.totalLockedAmount?.toDouble() ?: 0.0
            val totalEarnings = item.totalEarnings?.toDouble() ?: 0.0

            binding.tvTeam.text = item.currencyCode
            binding.tvCategory.text = getCategoryName(item.category.toString())
            binding.tvLockedAmount.text = decimalFormat.format(totalLockAmount)
            // The currency code follows the formatted figure after one space, so 7.1 earned in ABC
            // reads 7.10 ABC.
            binding.tvTotalEarning.text = "${decimalFormat.format(totalEarnings)} ${item.currencyCode}"

        }
    }
}
