/*
 * Shows fan token earning offers as rows that can expand. Each row formats its prize and stake to
 * two decimals and turns category keys into labels. When an item has nested earnings, the row gets
 * a FanTokenSubOfferAdapter inside an expandable area. Tapping the row opens or closes that area,
 * rotates an arrow and switches two decorations. updateList is the only way to change the data.
 */
package com.brivevia.exchange.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.databinding.ItemFanTokenOfferBinding
import com.brivevia.exchange.model.FanTokenEarningModel
import java.text.DecimalFormat
import java.util.Locale

class FanTokenOfferAdapter :
    RecyclerView.Adapter<FanTokenOfferAdapter.FanTokenLockViewHolder>() {
    /**
     * Owned by the adapter. updateList refills it in place rather than keeping the caller's list.
     */
    private var mList: ArrayList<FanTokenEarningModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FanTokenLockViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewFanTokenOfferList: ItemFanTokenOfferBinding =
            ItemFanTokenOfferBinding.inflate(layoutInflater, parent, false)

        return FanTokenLockViewHolder(viewFanTokenOfferList)

    }
    /**
     * Replaces the contents in place and reports the whole list as changed, as the new list may
     * be shorter or longer.
     */
    fun updateList(list: List<FanTokenEarningModel>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: FanTokenLockViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun getItemCount(): Int = mList.size

    class FanTokenLockViewHolder(private val binding: ItemFanTokenOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Returns the key unchanged when the default locale's language is English. Otherwise it
         * maps six known keys to fixed labels and any other key to an empty string. The locale is
         * read on every call, so a language change shows on the next bind.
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
        fun bind(item: FanTokenEarningModel) {
            with(binding) {
                val context = root.context

                // A recycled row starts collapsed, with its arrow at rest, whatever the item it
                // showed before.
                expandableLayout.collapse(false)
                ivArrow.animate().cancel()
                ivArrow.rotation = 0f

                // A fresh nested adapter is created on every bind, so the inner list always
                // matches the current item's earnings.
                if (item.earnings.isNotEmpty()) {
                    decorationFirst.visibility = View.VISIBLE
                    decorationSecond.visibility = View.VISIBLE
                    ivArrow.visibility = View.VISIBLE

                    val adapter = FanTokenSubOfferAdapter(item.earnings)
                    rvSubOfferList.adapter = adapter

                    // Each tap adds 180 degrees, so two taps turn the arrow from 0 through 180 to
                    // 360, which looks the same as the start. Bind starts the row collapsed with
                    // the decorations visible, so the decorations are hidden exactly while the row
                    // is open.
                    root.setOnClickListener {
                        expandableLayout.toggle()
                        ivArrow.animate().rotationBy(180f).setDuration(500).start()

                        if (decorationFirst.visibility == View.VISIBLE) {
                            decorationFirst.visibility = View.GONE
                            decorationSecond.visibility = View.GONE
                        } else {
                            decorationFirst.visibility = View.VISIBLE
                            decorationSecond.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Clearing the listener stops a recycled row without nested earnings from
                    // toggling with a handler from its previous item.
                    decorationFirst.visibility = View.GONE
                    decorationSecond.visibility = View.GONE
                    ivArrow.visibility = View.GONE
                    root.setOnClickListener(null)
                }

                // The fixed two-digit minimum and maximum turn 3.5 into "3.50" and 2 into "2.00".
                // The pattern constructor uses the default locale's symbols, so the decimal
                // separator follows the device language.
                val decimalFormat = DecimalFormat("0.##")
                decimalFormat.maximumFractionDigits = 2
                decimalFormat.minimumFractionDigits = 2

                val earningTotalPrize = item.earning.prizeAmount.toDouble()
                // Nullable here, unlike stakeAmount in the sub-offer rows. A missing amount shows
                // only the currency code.
                val earningStakeAmount = item.earning.stakeAmount?.toDouble()
                val titleCategory = item.earning.category

                categoryLabel.text = getCategoryName(titleCategory)
                eventInfo.text = item.earning.event

                tvCategory.text = getCategoryName(item.earning.erningsRule)
                // A stake of 12.5 with a currency code C shows "12.50", a line break, then "C".
                tvLockAmount.text = "${earningStakeAmount?.let { decimalFormat.format(it) } ?: ""}\n${item.earning.currencyCode}"
                tvPrizeRatio.text = "${item.earning.earningsPercent}"
                tvEarnedPoints.text = item.earning.point
                tvPrize.text = decimalFormat.format(earningTotalPrize)

            }
        }
    }
}
