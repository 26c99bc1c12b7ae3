/*
 * Shows a list of reward calendar entries, one row per item, and passes a tapped row's item to the
 * callback given at construction. onCreateViewHolder inflates the row binding and gives the
 * callback to each holder. onBindViewHolder passes the item at that position, together with the
 * shared language object, to the holder's bind. bind chooses the row layout from the item's status
 * key. Finished, running and waiting rows show the amount, the buy or sell text and a date parsed
 * as UTC, while hidden rows show an icon and blurred placeholder text instead. Localized strings
 * come from the language object: the Turkish variant is used only when the device locale language
 * is tr, and English is used otherwise.
 */
package com.brivevia.exchange.adapter

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.MaskFilterSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemRewardHistoryBinding
import com.brivevia.exchange.enums.RewardCalendarStatus
import com.brivevia.exchange.model.ResponseModel.RewardCalendarListModel
import com.brivevia.exchange.model.RewardCalendarLanguage
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.obsalio.NMMainModule.getContext
import io.ak1.pix.helpers.hide
import io.ak1.pix.helpers.invisible
import io.ak1.pix.helpers.show
import java.util.Locale.getDefault
import java.util.TimeZone

/**
 * Both items and language are read only when a row is bound, so reassigning either one does not
 * redraw rows already on screen until the adapter is notified.
 */
class RewardHistoryAdapter(
    var language: RewardCalendarLanguage,
    var items: List<RewardCalendarListModel>,
    val onItemClickedListener: (RewardCalendarListModel) -> Unit
): RecyclerView.Adapter<RewardHistoryAdapter.RewardHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHistoryViewHolder {
        val binding = ItemRewardHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RewardHistoryViewHolder(binding, onItemClickedListener)
    }

    override fun onBindViewHolder(holder: RewardHistoryViewHolder, position: Int) {
        // position must be within items, which holds as long as getItemCount reflects the same
        // list.
        holder.bind(items[position], language)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class RewardHistoryViewHolder(
        private val binding: ItemRewardHistoryBinding,
        val onItemClickedListener: (RewardCalendarListModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused across positions, so every handled status sets visibility, text and
         * banner alpha again instead of relying on state left by an earlier bind.
         */
        fun bind(item: RewardCalendarListModel, language: RewardCalendarLanguage) {
            // The listener captures this bind's item, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClickedListener.invoke(item)
            }

            // status must be non-null, because the !! throws NullPointerException otherwise.
            // Statuses not listed below fall into the empty branch.
            when (RewardCalendarStatus.fromKey(item.status!!)) {
                RewardCalendarStatus.FINISHED -> {
                    binding.title.show()
                    binding.detail.show()
                    binding.icon.hide()
                    binding.mcBlur.hide()

                    // Only a campaignType exactly equal to "sell" selects the sell currency. Any
                    // other value, including null, selects the buy currency, so an amount of 50 on
                    // a buy campaign reads as 50 followed by the buy currency code.
                    binding.title.text = item.rewardAmount + " " +
                        if (item.campaignType == "sell") item.sellCurrencyCode else item.buyCurrencyCode
                    // The text color is set as a side effect inside the same branch that yields
                    // the text: red for sell and dark green for anything else.
                    binding.detail.text =
                        if (item.campaignType == "sell") {
                            binding.detail.setTextColor(
                                ContextCompat.getColor(
                                    getContext(),
                                    R.color.red
                                )
                            )
                            // Only a locale language of exactly tr picks the tr field, and every
                            // other locale falls back to en. A missing sellWithReward yields null
                            // text.
                            if (getDefault().language == "tr") {
                                language.sellWithReward?.tr
                            } else {
                                language.sellWithReward?.en
                            }
                        } else {
                            binding.detail.setTextColor(
                                ContextCompat.getColor(
                                    getContext(),
                                    R.color.green_dark
                                )
                            )
                            if (getDefault().language == "tr") {
                                language.buyWithReward?.tr
                            } else {
                                language.buyWithReward?.en
                            }
                        }

                    // rewardDate is parsed as a UTC time in the server format and then reformatted
                    // as day, month name and year for display.
                    binding.date.text = DateUtil.formatDateToString(
                        DateUtil.formatStringToDate(
                            item.rewardDate,
                            DateFormatCode.serverFormat5,
                            TimeZone.getTimeZone("UTC")
                        ), DateFormatCode.dayMonthNameAndYear
                    )
                    binding.banner.text = item.statusText
                    // A faded banner marks finished entries. The other branches restore full
                    // opacity because this holder may have shown a finished item before.
                    binding.banner.alpha = 0.2f
                }
                // Running and waiting rows share one branch and differ from finished rows only in
                // banner opacity.
                RewardCalendarStatus.RUNNING,
                RewardCalendarStatus.WAITING -> {
                    binding.title.show()
                    binding.detail.show()
                    binding.icon.hide()
                    binding.mcBlur.hide()

                    if (item.campaignType == "sell") {
                        binding.title.text = item.rewardAmount + " " + item.sellCurrencyCode
                    } else {
                        binding.title.text = item.rewardAmount + " " + item.buyCurrencyCode
                    }
                    binding.detail.text =
                        if (item.campaignType == "sell") {
                            binding.detail.setTextColor(
                                ContextCompat.getColor(
                                    getContext(),
                                    R.color.red
                                )
                            )
                            if (getDefault().language == "tr") {
                                language.sellWithReward?.tr
                            } else {
                                language.sellWithReward?.en
                            }
                        } else {
                            binding.detail.setTextColor(
                                ContextCompat.getColor(
                                    getContext(),
                                    R.color.green_dark
                                )
                            )
                            if (getDefault().language == "tr") {
                                language.buyWithReward?.tr
                            } else {
                                language.buyWithReward?.en
                            }
                        }
                    binding.date.text = DateUtil.formatDateToString(
                        DateUtil.formatStringToDate(
                            item.rewardDate,
                            DateFormatCode.serverFormat5,
                            TimeZone.getTimeZone("UTC")
                        ), DateFormatCode.dayMonthNameAndYear
                    )
                    binding.banner.text = item.statusText
                    binding.banner.alpha = 1f
                }
                // Hidden rows hide the title, make the detail invisible, show the icon and blur
                // overlay, and use the date field for the localized hidden-item text.
                RewardCalendarStatus.HIDDEN -> {
                    binding.title.hide()
                    binding.detail.invisible()
                    binding.icon.show()
                    binding.mcBlur.show()
                    binding.date.text = if (getDefault().language == "tr") {
                        language.hiddenItemText?.tr
                    } else {
                        language.hiddenItemText?.en
                    }
                    binding.banner.text = item.statusText
                    binding.banner.alpha = 1f
                    // Blurred placeholder text shown behind a hidden reward
                    val spanText = SpannableString("3500 AKREP KAZAN! \n 1 Eylül - 15 Eylül")
                    // A NORMAL blur with radius 18 is applied across the whole string, from index
                    // 0 to its length, so no part of the placeholder is left sharp.
                    val filter = BlurMaskFilter(18F, BlurMaskFilter.Blur.NORMAL)
                    spanText.setSpan(MaskFilterSpan(filter),0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvBlur.text = spanText
                }
                else -> {}
            }
        }
    }
}
