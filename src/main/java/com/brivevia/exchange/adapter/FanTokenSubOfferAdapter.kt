/*
 * Lists the nested earnings inside an expanded offer row. Each row is formatted like the parent
 * offer row: amounts to two decimals and category keys through the same locale-dependent mapping.
 * The list is fixed when the adapter is constructed.
 */
package com.brivevia.exchange.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemFanTokenSubOfferBinding
import com.brivevia.exchange.model.FanTokenModel.FanTokenEarningsResponseModel
import java.text.DecimalFormat
import java.util.Locale

/**
 * Assigning a new list here does not notify the adapter, so rows change only when rebound. The
 * parent adapter instead creates a new instance on each bind.
 */
class FanTokenSubOfferAdapter(
    var items: List<FanTokenEarningsResponseModel>
) : RecyclerView.Adapter<FanTokenSubOfferAdapter.FanTokenLockViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FanTokenLockViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewFanTokenOfferList: ItemFanTokenSubOfferBinding =
            ItemFanTokenSubOfferBinding.inflate(layoutInflater, parent, false)

        return FanTokenLockViewHolder(viewFanTokenOfferList)
    }

    override fun onBindViewHolder(holder: FanTokenLockViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class FanTokenLockViewHolder(private val binding: ItemFanTokenSubOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same mapping as in FanTokenOfferAdapter, so any change to the labels or keys has to be
         * made in both.
         */
        private fun getCategoryName(key: String): String {
            val currentLocale = Locale.getDefault()

            if (currentLocale.language == "en") {
                return key
            }

            return when (key) {
                "CHAMPION" -> "Şampiyon"
                "LEAGUE" -> "Lig"
                "GOAL" -> "GOL"
                "EVENT" -> "Etkinlik"
                "POINT" -> "Puan"
                "FIRST_FOUR" -> "İlk Dört"
                else -> ""
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: FanTokenEarningsResponseModel) {
            with (binding) {
                val context = root.context

                val decimalFormat = DecimalFormat("0.##")
                decimalFormat.maximumFractionDigits = 2
                decimalFormat.minimumFractionDigits = 2

                val earningTotalPrize = item.prizeAmount.toDouble()
                // Unlike the parent row's stake, this one is non-nullable, so the amount line
                // always has a formatted number.
                val earningStakeAmount = item.stakeAmount.toDouble()

                val titleCategory = item.category
                categoryLabel.text = getCategoryName(titleCategory)

                tvCategory.text = getCategoryName(item.erningsRule)
                // A stake of 100 with currency code C shows "100.00", a line break, then "C". The
                // separator follows the default locale.
                tvLockAmount.text = "${decimalFormat.format(earningStakeAmount)}\n${item.currencyCode}"
                tvPrizeRatio.text = "${item.earningsPercent}"
                tvEarnedPoints.text = item.point
                tvPrize.text = decimalFormat.format(earningTotalPrize)

            }
        }
    }
}
