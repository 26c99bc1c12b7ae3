/*
 * Shows competition leaderboard entries through a ListAdapter, which diffs submitted lists by
 * masked username. The award currency and lucky rank numbers are set separately through
 * setExtraData, which rebinds every row. Each row shows the rank and masked username, and the
 * award rounded to the currency's decimal count from StaticData. It also shows a volume chosen by
 * competition type and a star behind ranks in the lucky list. Colours come from the entry's self
 * flag, and the tint and alpha from even or odd row position.
 */
package com.brivevia.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.CompetitionSingleItemBinding
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.model.ResponseModel.LeaderBoard
import com.brivevia.exchange.model.StaticData

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class CompetitionLeaderBoardListAdapter(
    private val context: Context,
    private val mCompetitionType: CompetitionType
) : ListAdapter<LeaderBoard, CompetitionLeaderBoardListAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    /**
     * When this is null, bind leaves the award text untouched.
     */
    private var awardCurrencyCode: String? = null
    /**
     * Holds the rank numbers that get the star background behind their rank text.
     */
    private var mLuckyNumberList: List<Int> = ArrayList()

    /**
     * These values apply to every row, not to single items, so the whole list is redrawn. A null
     * lucky list becomes empty, which means no rank gets the star.
     */
    fun setExtraData(currencyCode: String?, luckyNumbers: List<Int>?) {
        this.awardCurrencyCode = currencyCode
        this.mLuckyNumberList = luckyNumbers ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CompetitionSingleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val user = getItem(position)
        holder.bind(user, position)
    }

    inner class ItemViewHolder(private val binding: CompetitionSingleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LeaderBoard, position: Int) {
            // Set basic info
            if (!item.rank.isNullOrEmpty()) {
                binding.orderText.text = item.rank
                binding.orderAndMailTxt.text = item.maskedUsername
            } else {
                binding.orderAndMailTxt.text = item.maskedUsername
                binding.orderText.text = ""
            }

            awardCurrencyCode?.let { code ->
                val fromCur = StaticData.getFromCurrencyList(code)
                val award = if (fromCur != null) {
                    val decimalCount = fromCur.decimalCount
                    // The currency's decimalCount sets the fraction digits; with 2, an award of
                    // "12.5" shows as "12.50" followed by the code. Currencies not found in
                    // StaticData show the raw award.
                    setupDecimal(decimalCount.toInt(), item.award) ?: item.award
                } else {
                    item.award
                }
                binding.exenCountTxt.text = "$award $code"
            }

            // Reference competitions show the reference count. Other types show the base currency
            // volume followed by its currency, with any double quotes removed from the whole text.
            binding.volumeTxt.text = if (mCompetitionType == CompetitionType.Reference) {
                formatWithGrouping(item.totalReferenceVolume.toString())
            } else {
                val vol = formatWithGrouping(item.baseCurrencyVolume)
                "$vol ${item.baseCurrency}".replace("\"", "")
            }

            // Check for lucky number
            checkLuckyNumber(item)

            // Apply theme colors based on self or position
            applyTheme(item, position)
        }

        private fun checkLuckyNumber(item: LeaderBoard) {
            var isWinner = false
            // Placeholder "----" and empty ranks are skipped. A rank that does not parse as an
            // integer throws and is caught, leaving no star; rank "7" with lucky numbers [3, 7]
            // gets the star.
            if (!item.rank.isNullOrEmpty() && item.rank != "----") {
                try {
                    val rank = item.rank?.toInt()
                    if (mLuckyNumberList.any { it == rank }) {
                        isWinner = true
                    }
                } catch (_: Exception) {}
            }
            // The background is set on every bind, to the star or to transparent, so reused rows
            // lose an earlier star.
            binding.orderText.setBackgroundResource(
                if (isWinner) R.drawable.competition_star_icon else android.R.color.transparent
            )
        }

        private fun applyTheme(item: LeaderBoard, position: Int) {
            // self is text, and only "true" in any letter case marks the user's own row.
            val textColor = ContextCompat.getColor(context, if (item.self?.toBoolean() == true) R.color.connected else R.color.white)
            binding.orderAndMailTxt.setTextColor(textColor)
            binding.orderText.setTextColor(textColor)
            binding.exenCountTxt.setTextColor(textColor)
            binding.volumeTxt.setTextColor(textColor)

            val alpha: Float
            // Even positions (0, 2, ...) get a tint that depends on the competition type and full
            // alpha; odd positions get a transparent tint and 0.7 alpha. orderText's alpha is not
            // changed.
            if (position % 2 == 0) {
                 val color = if (mCompetitionType == CompetitionType.Reference) R.color.grey else R.color.volume_white
                 binding.layout.backgroundTintList = AppCompatResources.getColorStateList(context, color)
                 alpha = 1.0f
            } else {
                binding.layout.backgroundTintList = AppCompatResources.getColorStateList(context, R.color.transparentLocal)
                alpha = 0.7f
            }
            binding.orderAndMailTxt.alpha = alpha
            binding.exenCountTxt.alpha = alpha
            binding.volumeTxt.alpha = alpha
        }
    }

    private fun setupDecimal(fractionDigit: Int, amountStr: String?): String? {
        if (amountStr == null) return "0"
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            groupingSeparator = ','
            decimalSeparator = '.'
        }
        return try {
            val decimalFormat = DecimalFormat("#,###.###", symbols)
            decimalFormat.maximumFractionDigits = fractionDigit
            decimalFormat.minimumFractionDigits = fractionDigit
            decimalFormat.format(amountStr.toDouble())
        } catch (e: Exception) {
            amountStr
        }
    }

    /**
     * Commas are turned into dots before parsing, so "1234,5" gives "1,234.5", while "1,234.5"
     * becomes "1.234.5", fails to parse and is returned as given. The US NumberFormat keeps at
     * most three fraction digits, so "1234.5678" gives "1,234.568".
     */
    private fun formatWithGrouping(amountStr: String?): String {
        if (amountStr.isNullOrEmpty()) return "0"
        return try {
            val format = NumberFormat.getInstance(Locale.US)
            val normalized = amountStr.replace(",", ".")
            format.format(normalized.toDouble())
        } catch (e: Exception) {
            amountStr
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LeaderBoard>() {
            // Entries with a null masked username never match, so DiffUtil treats them as removed
            // and reinserted rather than changed.
            override fun areItemsTheSame(oldItem: LeaderBoard, newItem: LeaderBoard): Boolean {
                // Items are the same entry when their non-null masked usernames match
                return oldItem.maskedUsername != null && oldItem.maskedUsername == newItem.maskedUsername
            }

            override fun areContentsTheSame(oldItem: LeaderBoard, newItem: LeaderBoard): Boolean {
                return oldItem == newItem
            }
        }
    }
}
