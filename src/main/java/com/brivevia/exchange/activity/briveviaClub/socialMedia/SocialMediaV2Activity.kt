/*
 * Lists social media campaigns in "current" and "past" tabs with summary stat cards, and lets a
 * logged-in user join a campaign after viewing its page in the browser. The activity creates the
 * view model, wires the views and observers, then requests campaigns. Each response replaces
 * allCampaigns and is filtered again for the selected tab. Clicking a campaign opens its page and
 * may store it as pendingCampaign. onResume then offers a participation sheet, and a successful
 * participation clears the pending campaign and reloads the list.
 */
package com.brivevia.exchange.activity.briveviaClub.socialMedia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.databinding.ActivitySocialMediaV2Binding
import com.brivevia.exchange.model.ResponseModel.SocialMediaCampaignData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DateFormatCode
import com.brivevia.exchange.util.DateUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class SocialMediaV2Activity : BaseV2Activity<ActivitySocialMediaV2Binding>() {

    private lateinit var adapter: SocialMediaV2Adapter
    lateinit var viewModel: SocialMediaV2ViewModel

    /**
     * Unfiltered list from the last response. Switching tabs filters this copy without a new
     * request.
     */
    private var allCampaigns: List<SocialMediaCampaignData> = emptyList()

    /**
     * Set on every campaign click, while pendingCampaign is set only for eligible ones. onResume
     * needs both before it shows the sheet.
     */
    private var wentToBrowser = false
    private var pendingCampaign: SocialMediaCampaignData? = null

    override fun getViewBinding(): ActivitySocialMediaV2Binding =
        ActivitySocialMediaV2Binding.inflate(layoutInflater)

    override fun initActivity(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(SocialMediaV2ViewModel::class.java)
        // Views come before observers and the fetch so that the lateinit adapter exists when the
        // campaign observer calls filterAndDisplayCampaigns.
        initViews()
        initObservers()
        viewModel.getSocialMediaCampaigns()
    }

    private fun initViews() {
        adapter = SocialMediaV2Adapter { campaign -> onCampaignClicked(campaign) }
        // Read once at setup. Nothing here updates it later.
        adapter.isLoggedIn = viewModel.isLoggedIn
        binding?.rvSocialMedia?.adapter = adapter

        binding?.tabLayout?.setOnTabSelectedListener { tab ->
            filterAndDisplayCampaigns(tab)
        }

        binding?.ivInfoButton?.setOnClickListener {
            Constant.openBrowserIntent(
                this,
                SOCIAL_MEDIA_HELP_URL
            )
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getSocialMediaCampaigns()
        }
    }

    private fun initObservers() {
        viewModel.showLoading.observe(this) {
            // The pull-to-refresh spinner already shows progress
            if (binding?.swipeRefreshLayout?.isRefreshing == true) return@observe
            if (it) Constant.showLoadingDialog(this) else Constant.dissmisLoadingDialog()
        }

        viewModel.showError.observe(this) {
            // An error also ends the pull-to-refresh spinner so the user can pull again.
            binding?.swipeRefreshLayout?.isRefreshing = false
            it?.let { msg -> Constant.showExceptionDialog(this, msg) }
        }

        viewModel.socialMediaCampaign.observe(this) { model ->
            binding?.swipeRefreshLayout?.isRefreshing = false
            model?.let {
                // A null data field becomes an empty list, so the tab shows the empty label and
                // zero stats.
                allCampaigns = it.data ?: emptyList()
                // A reload keeps the tab the user had open, falling back to current missions when
                // none is selected.
                val currentTab = binding?.tabLayout?.getSelectedTab()
                    ?: SocialMediaTabType.CURRENT_MISSIONS
                filterAndDisplayCampaigns(currentTab)
            }
        }

        viewModel.participateSuccess.observe(this) { success ->
            if (success == true) {
                Toast.makeText(
                    this,
                    getString(R.string.sm_campaign_participation_success),
                    Toast.LENGTH_SHORT
                ).show()
                viewModel.clearParticipateSuccess()
                pendingCampaign = null
                viewModel.getSocialMediaCampaigns()
            }
        }

    }

    private fun filterAndDisplayCampaigns(tab: SocialMediaTabType) {
        val now = Date()
        // A null parsed end date counts as ongoing, and Past requires a date strictly before now.
        // An end time exactly equal to now lands in neither tab.
        val filtered = when (tab) {
            SocialMediaTabType.CURRENT_MISSIONS -> allCampaigns.filter { campaign ->
                val endDate = DateUtil.formatStringToDate(
                    campaign.endDate, DateFormatCode.serverFormat2
                )
                endDate == null || endDate.after(now)
            }
            SocialMediaTabType.PAST_MISSIONS -> allCampaigns.filter { campaign ->
                val endDate = DateUtil.formatStringToDate(
                    campaign.endDate, DateFormatCode.serverFormat2
                )
                endDate != null && endDate.before(now)
            }
        }

        adapter.updateData(filtered)
        updateStatCards(tab, filtered)

        binding?.tvEmpty?.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateStatCards(tab: SocialMediaTabType, campaigns: List<SocialMediaCampaignData>) {
        val b = binding ?: return
        // The label currency comes from the first campaign only. With no campaigns it is empty,
        // and trim removes the trailing space.
        val currency = campaigns.firstOrNull()?.rewardCurrencyCode ?: ""

        when (tab) {
            SocialMediaTabType.CURRENT_MISSIONS -> {
                b.tvStatLeftLabel.text = getString(R.string.sm_active_mission)
                b.tvStatLeftValue.text = campaigns.size.toString()
                b.tvStatRightLabel.text = "${getString(R.string.sm_total_bonus)} $currency".trim()
                b.tvStatRightValue.text = calculateTotalReward(campaigns)
            }
            SocialMediaTabType.PAST_MISSIONS -> {
                b.tvStatLeftLabel.text = getString(R.string.sm_mission)
                b.tvStatLeftValue.text = campaigns.size.toString()
                b.tvStatRightLabel.text =
                    "${getString(R.string.sm_total_distributed)} $currency".trim()
                b.tvStatRightValue.text = calculateTotalReward(campaigns)
            }
        }
    }

    /**
     * Sums reward amounts as BigDecimal, with null or unparseable amounts counting as zero. For
     * example, "10.5", "abc" and null give 10.50. Two-place HALF_DOWN rounding turns 1.005 into
     * 1.00 and 1.006 into 1.01. An empty list returns "0" with no currency.
     */
    private fun calculateTotalReward(campaigns: List<SocialMediaCampaignData>): String {
        if (campaigns.isEmpty()) return "0"
        var total = BigDecimal.ZERO
        var currency = ""
        campaigns.forEach { campaign ->
            val amount = try {
                BigDecimal(campaign.rewardAmount ?: "0")
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
            total = total.add(amount)
            // Keeps the first non-empty currency code. A campaign with a null code leaves it empty
            // for the next campaign to fill.
            if (currency.isEmpty()) currency = campaign.rewardCurrencyCode ?: ""
        }
        return "${total.setScale(2, RoundingMode.HALF_DOWN).toPlainString()} $currency".trim()
    }

    private fun onCampaignClicked(campaign: SocialMediaCampaignData) {
        val currentTab = binding?.tabLayout?.getSelectedTab()
        // Cleared first so a campaign from an earlier, unconfirmed click is not offered for this
        // one.
        pendingCampaign = null
        // Participation is offered only on the current tab, for a campaign that allows it, has not
        // been joined yet, and only to a logged-in user. Otherwise the page just opens.
        if (currentTab == SocialMediaTabType.CURRENT_MISSIONS
            && campaign.canParticipate == true
            && campaign.isParticipated != true
        ) {
            if (viewModel.isLoggedIn) {
                pendingCampaign = campaign
            }
        }

        wentToBrowser = true
        // A null detailUrl is passed as an empty string.
        Constant.openBrowserIntent(this, campaign.detailUrl ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Offer participation once the user comes back from the campaign page
        if (wentToBrowser && pendingCampaign != null) {
            wentToBrowser = false
            showParticipateBottomSheet()
        }
    }

    private fun showParticipateBottomSheet() {
        // The lambdas capture this campaign. Choosing yes leaves pendingCampaign set until the
        // participateSuccess observer clears it, while choosing no clears it at once.
        val campaign = pendingCampaign ?: return
        val bottomSheet = SocialMediaParticipateBottomSheet.newInstance(
            onYes = {
                campaign.id?.let { viewModel.participateCampaign(it.toInt()) }
            },
            onNo = {
                pendingCampaign = null
            }
        )
        bottomSheet.show(supportFragmentManager, "participate_bottom_sheet")
    }

    companion object {
        private const val SOCIAL_MEDIA_HELP_URL = "https://www.exchange.example/help/social-media-missions"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SocialMediaV2Activity::class.java)
            context.startActivity(intent)
        }
    }
}
