/*
 * Lists lock groups as expandable rows, each showing its group's summary lock. When the group
 * holds further locks, the row nests a FanTokenTotalLockSubAdapter in rvSubLockList, and a tap on
 * the row reveals or hides it. Data flows from items through onBindViewHolder into the holder's
 * bind. On every call, bind rebuilds the nested adapter, resets click handling and fills the text
 * fields from item.lock. The category lookup and amount format follow the same rules as the sub
 * adapter, so both levels of a row read alike.
 */
package com.brivevia.exchange.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemFanTokenAllLockedBinding
import com.brivevia.exchange.model.FanTokenAllLockModel
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import java.text.DecimalFormat
import java.util.Locale
import java.util.TimeZone

class FanTokenTotalLockParentAdapter(var items: List<FanTokenAllLockModel>) :
    RecyclerView.Adapter<FanTokenTotalLockParentAdapter.FanTokenLockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FanTokenLockViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemFanTokenAllLockedBinding.inflate(inflater, parent, false)
        return FanTokenLockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FanTokenLockViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class FanTokenLockViewHolder(private val binding: ItemFanTokenAllLockedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same mapping as the sub adapter: English locales pass the key through, other locales get
         * a Turkish label or an empty string for unlisted keys.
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

        fun bind(item: FanTokenAllLockModel) {
            val context = binding.root.context

            // Holders are recycled, so both branches set the arrow, the decorations and the click
            // listener. Without the else branch, a row with no locks could keep an earlier row's
            // arrow and tap handler.
            if (item.locks.isNotEmpty()) {
                binding.decorationFirst.visibility = View.VISIBLE
                binding.decorationSecond.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.VISIBLE

                // A fresh nested adapter on each bind keeps the sub list in step with this group's
                // locks.
                val adapter = FanTokenTotalLockSubAdapter(item.locks)
                binding.rvSubLockList.adapter = adapter

                // Each tap toggles the expandable layout and turns the arrow another half turn
                // over 500 ms, so two taps bring it back. It also sets both decorations to the
                // opposite of the first one's current visibility.
                binding.root.setOnClickListener {
                    binding.expandableLayout.toggle()
                    binding.ivArrow.animate().rotationBy(180f).setDuration(500).start()

                    if (binding.decorationFirst.visibility == View.VISIBLE) {
                        binding.decorationFirst.visibility = View.GONE
                        binding.decorationSecond.visibility = View.GONE
                    } else {
                        binding.decorationFirst.visibility = View.VISIBLE
                        binding.decorationSecond.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.decorationFirst.visibility = View.GONE
                binding.decorationSecond.visibility = View.GONE
                binding.ivArrow.visibility = View.GONE
                binding.root.setOnClickListener(null)
            }

            // The visible fields come from the group's own summary lock, not from the nested list.
            val customerStake = item.lock

            val decimalFormat = DecimalFormat("0.##")
            decimalFormat.maximumFractionDigits = 2
            decimalFormat.minimumFractionDigits = 2

            val stakeAmount = customerStake.stakeAmount?.toDouble()

            binding.categoryLabel.text = getCategoryName(customerStake.earningsRule.toString())
            binding.tvCategory.text = customerStake.currencyCode
            // A null stake leaves only a newline and the currency code; 12.5 shows as 12.50 above
            // the code.
            binding.tvLockAmount.text =
                (stakeAmount?.let { decimalFormat.format(it) } ?: "") + "\n" + customerStake.currencyCode
            binding.tvPrizeRatio.text = getCategoryName(customerStake.earningsRule.toString())
            binding.eventInfo.text = customerStake.name
            // The unlock date string is parsed with serverFormat2 in UTC, then written out with
            // the dayMonthNameAndYear pattern.
            binding.tvPrize.text =
                DateUtil.formatDateToString(
                    DateUtil.formatStringToDate(
                        customerStake.unlockDate,
                        DateFormatCode.serverFormat2,
                        TimeZone.getTimeZone("UTC")
                    ),
                    DateFormatCode.dayMonthNameAndYear
                )

        }
    }
}
