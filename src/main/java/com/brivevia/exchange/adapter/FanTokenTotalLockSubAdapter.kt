/*
 * Renders the individual stake records of one lock group, one row each, inside the expandable area
 * of a FanTokenTotalLockParentAdapter row. The parent builds a new instance with the group's locks
 * every time it binds a row. onBindViewHolder passes the record at that position to the holder's
 * bind. bind fills the category label, currency, name, amount and unlock date using the same
 * formatting rules as the parent row.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemFanTokenSubAllLockedBinding
import com.brivevia.exchange.model.FanTokenModel.FanTokenCustomerStakesResponseModel
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import java.text.DecimalFormat
import java.util.Locale
import java.util.TimeZone

class FanTokenTotalLockSubAdapter(var items: List<FanTokenCustomerStakesResponseModel>) :
    RecyclerView.Adapter<FanTokenTotalLockSubAdapter.FanTokenLockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FanTokenLockViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFanTokenSubAllLockedBinding.inflate(inflater, parent, false)
        return FanTokenLockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FanTokenLockViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class FanTokenLockViewHolder(private val binding: ItemFanTokenSubAllLockedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * English locales get the key unchanged; elsewhere the listed keys become Turkish labels
         * and any other key becomes an empty string.
         */
        private fun getCategoryName(key: String): String {
            if (Locale.getDefault().language == "en") return key
            return when (key) {
                "CHAMPION" -> "Şampiyon"
                "LEAGUE" -> "Lig"
                "GOAL" -> "GOL"
                "EVENT" -> "Etkinlik"
                "POINT" -> "Puan"
                "FIRST_FOUR" -> "İlk Dört"
                else -> {
                    ""
                }
            }
        }

        fun bind(item: FanTokenCustomerStakesResponseModel) {
            val context = binding.root.context

            // A minimum of two fraction digits on top of the pattern fixes output at exactly two
            // decimals with the default locale's separator, for example 2 becomes 2.00.
            val decimalFormat = DecimalFormat("0.##")
            decimalFormat.maximumFractionDigits = 2
            decimalFormat.minimumFractionDigits = 2

            // Stays null when the record has no stake amount, which the lock text below handles.
            val stakeAmount = item.stakeAmount?.toDouble()

            binding.categoryLabel.text = getCategoryName(item.earningsRule.toString())
            binding.tvCategory.text = item.currencyCode
            binding.eventInfo.text = item.name
            // orEmpty turns a null stake into an empty string, so the field reads just a newline
            // and the code; 0.456 shows as 0.46 above the code.
            binding.tvLockAmount.text =
                stakeAmount?.let { decimalFormat.format(it) }.orEmpty() + "\n" + item.currencyCode
            binding.tvPrizeRatio.text = getCategoryName(item.earningsRule.toString())
            // The unlock date string is read with serverFormat2 as UTC and reformatted with
            // dayMonthNameAndYear, the same conversion the parent row applies.
            binding.tvPrize.text =
                DateUtil.formatDateToString(
                    DateUtil.formatStringToDate(
                        item.unlockDate,
                        DateFormatCode.serverFormat2,
                        TimeZone.getTimeZone("UTC")
                    ),
                    DateFormatCode.dayMonthNameAndYear
                )

        }
    }
}
