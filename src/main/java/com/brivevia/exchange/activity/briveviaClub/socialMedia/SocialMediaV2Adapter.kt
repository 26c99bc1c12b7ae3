/*
 * Shows social media campaigns in a RecyclerView and reports taps on them. updateData replaces the
 * list with only the visible campaigns and rebinds every row. markParticipated updates a single
 * row after a successful join. Each bind sets the banner, a title chosen by app language, the
 * formatted end date, the reward and a participation label. The label shows only when isLoggedIn
 * is true and the campaign allows participation.
 */
package com.brivevia.exchange.activity.briveviaClub.socialMedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemSocialMediaV2Binding
import com.brivevia.exchange.model.ResponseModel.SocialMediaCampaignData
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.util.loadImage
import java.math.BigDecimal
import java.math.RoundingMode

class SocialMediaV2Adapter(
    private val onItemClick: (SocialMediaCampaignData) -> Unit
) : RecyclerView.Adapter<SocialMediaV2Adapter.ViewHolder>() {

    /**
     * Owned by the adapter; updateData replaces it and markParticipated changes it in place.
     */
    private val items = mutableListOf<SocialMediaCampaignData>()
    /**
     * Read only during bind, so setting it does not refresh rows already on screen until they are
     * bound again.
     */
    var isLoggedIn: Boolean = false

    class ViewHolder(val binding: ItemSocialMediaV2Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSocialMediaV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        with(holder.binding) {
            // Banner
            item.bannerUrl?.let { ivBanner.loadImage(it) }

            // Title (localized)
            tvTitle.text = if (LanguageUtil.isAppTurkish()) {
                item.name
            } else {
                // Falls back to the Turkish name when no English name is sent.
                item.nameEn ?: item.name
            }

            // Date
            tvDate.text = DateUtil.formatDateToString(
                DateUtil.formatStringToDate(item.endDate, DateFormatCode.serverFormat2),
                DateFormatCode.dayAndMonth2
            )

            // Reward
            val decimalCount = StaticData.getFromCurrencyList(item.rewardCurrencyCode)?.decimalCount ?: 2
            // Scale comes from the currency's decimalCount, or 2 if the currency is unknown;
            // HALF_DOWN rounds ties down, so "12.345" at 2 decimals becomes 12.34, and a null
            // amount gives 0.00.
            val reward = try {
                BigDecimal(item.rewardAmount ?: "0").setScale(decimalCount, RoundingMode.HALF_DOWN)
            } catch (e: Exception) {
                // An amount that cannot be parsed shows as 0.00 whatever the currency's decimal
                // count.
                BigDecimal.ZERO.setScale(2, RoundingMode.HALF_DOWN)
            }
            tvRewardAmount.text = "${reward.toPlainString()} ${item.rewardCurrencyCode}"

            // Participation status (only for logged-in users with canParticipate)
            if (isLoggedIn && item.canParticipate == true) {
                // Views are recycled, so both branches set visibility explicitly to avoid a status
                // left over from another campaign.
                viewParticipationDot.visibility = View.VISIBLE
                tvParticipationStatus.visibility = View.VISIBLE

                if (item.isParticipated == true) {
                    tvParticipationStatus.text = context.getString(R.string.sm_campaign_participated)
                    tvParticipationStatus.setTextColor(
                        context.resources.getColor(R.color.green_v2, context.theme)
                    )
                } else {
                    tvParticipationStatus.text = context.getString(R.string.sm_campaign_not_participated)
                    tvParticipationStatus.setTextColor(
                        context.resources.getColor(R.color.brivevia_gray_400, context.theme)
                    )
                }
            } else {
                viewParticipationDot.visibility = View.GONE
                tvParticipationStatus.visibility = View.GONE
            }

            // Click
            root.setOnClickListener { onItemClick(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list clears the rows; a null isVisible counts as visible, and only an explicit false
     * hides a campaign.
     */
    fun updateData(newItems: List<SocialMediaCampaignData>?) {
        items.clear()
        if (newItems != null) {
            // Filter only visible campaigns (isVisible == null or isVisible == true are shown)
            items.addAll(newItems.filter { it.isVisible != false })
        }
        notifyDataSetChanged()
    }

    fun markParticipated(campaignId: Int) {
        // Only the first campaign with this id is updated; an unknown id changes nothing.
        val index = items.indexOfFirst { it.id == campaignId }
        if (index >= 0) {
            // Changes the shared data object itself, so anyone else holding this item also sees it
            // as participated.
            items[index].isParticipated = true
            notifyItemChanged(index)
        }
    }
}
