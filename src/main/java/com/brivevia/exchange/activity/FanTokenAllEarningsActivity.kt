/*
 * Shows a screen of fan-token staking earnings that can be viewed for all teams together or for
 * one chosen team. The start helper packs the team list, the earnings list and the localized label
 * set into the Intent, and onCreate unpacks them before anything reads them. The spinner listener
 * writes the chosen team into the currentTeam flow and swaps the list adapter. The observer
 * started in initObservers then redraws the logo, labels, totals and panel visibility for that
 * team. A null team stands for the "all" view throughout.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adapter.FanTokenTotalEarningAdapter
import com.brivevia.exchange.databinding.ActivityFanTokenAllEarningsBinding
import com.brivevia.exchange.model.FanTokenModel.FanTokenLanguage
import com.brivevia.exchange.model.FanTokenModel.FanTokenStakeTeamsResponseModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenTotalEarningsResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.collectLatestFlow
import com.brivevia.exchange.util.loadImage
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Every user-visible text is picked from the language model's tr or en field, using Turkish only
 * when the device's default locale language is "tr".
 */
class FanTokenAllEarningsActivity :BaseActivity(){

    companion object {
        @JvmStatic
        fun start(context: Context, teams:List<FanTokenStakeTeamsResponseModel>, earnings:List<FanTokenTotalEarningsResponseModel>,fanTokenLanguageResponse : FanTokenLanguage) {
            val intent = Intent(context, FanTokenAllEarningsActivity::class.java)
            // The lists are copied into ArrayLists because putParcelableArrayListExtra accepts
            // only ArrayList, so the model classes must be Parcelable.
            intent.putParcelableArrayListExtra("teams", ArrayList(teams))
            intent.putParcelableArrayListExtra("earnings", ArrayList(earnings))
            intent.putExtra("language", fanTokenLanguageResponse)
            context.startActivity(intent)
        }
    }

    lateinit var teams: List<FanTokenStakeTeamsResponseModel>
    lateinit var earnings: List<FanTokenTotalEarningsResponseModel>
    /**
     * Holds the selected team, with null meaning all teams; the spinner listener writes it and the
     * observer in initObservers redraws the header from it.
     */
    val currentTeam = MutableStateFlow<FanTokenStakeTeamsResponseModel?>(null)
    private lateinit var  language : FanTokenLanguage

    private lateinit var binding: ActivityFanTokenAllEarningsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFanTokenAllEarningsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If an extra is absent its field stays uninitialized, and the first read in initViews
        // throws UninitializedPropertyAccessException.
        intent.getParcelableArrayListExtra<FanTokenStakeTeamsResponseModel>("teams")?.let {
            teams = it
        }
        intent.getParcelableArrayListExtra<FanTokenTotalEarningsResponseModel>("earnings")?.let {
            earnings = it
        }
        intent.getParcelableExtra<FanTokenLanguage>("language")?.let {
            language = it
        }

        // This must run after the extras are read, since it reads language; initViews and
        // initObservers also depend on teams, earnings and language being set.
        setTitle(if(Locale.getDefault().language=="tr") language.headerRightButton.tr else language.headerRightButton.en)
        initViews()
        initObservers()
    }

    private fun initViews() {

        // Build spinner data from teams
        val teamNames = teams.map { it.name }.toMutableList()
        // Index 0 is the "all" entry, so the spinner's positions are one higher than the positions
        // in teams.
        teamNames.add(0, if(Locale.getDefault().language=="tr") language.all.tr else language.all.en)
        val spinnerAdapter = ArrayAdapter(
            this,
            R.layout.item_team,
            teamNames
        )

        // Select the team by name and show only its earnings
        binding.clOffer.spinnerTeam.setOnItemSelectedListener { _, _, _, item ->
            val teamModel = teams.find {team -> team.name == item }
            currentTeam.value = teamModel
            // A new adapter is built on each selection: the full earnings list for null, otherwise
            // only the rows whose currencyCode equals the team's.
            binding.rvFanTokenAllLocked.adapter =  FanTokenTotalEarningAdapter(if (teamModel == null) earnings else earnings.filter { it.currencyCode ==  teamModel.currencyCode})
        }

        // This is read before any selection happens, so on first layout it is the flow's initial
        // null and every branch below renders the all-teams state.
        val team = currentTeam.value

        binding.clOffer.spinnerTeam.setAdapter(spinnerAdapter)
        binding.clOffer.spinnerTeam.setSelectedIndex(0)


        binding.clOffer.tvInfo.setOnClickListener {
            Constant.openBrowserIntent(this,if(Locale.getDefault().language=="tr") language.supportUrl.tr  else language.supportUrl.en)
        }
        // The observer later replaces this text with topInfoText, while the click handler above
        // still opens supportUrl.
        binding.clOffer.tvInfo.text = if(Locale.getDefault().language=="tr") language.selectInfoText.tr  else language.selectInfoText.en

        // Set labels
        binding.clOffer.tvTotalLockLabel.text =
            if (team == null) {
                if(Locale.getDefault().language=="tr") language.totalLocking.tr  else language.totalLocking.en
            } else {
                if(Locale.getDefault().language=="tr") language.totalLocking.tr  else language.totalLocking.en
            }


        binding.clOffer.tvTotalPrizeLabel.text =
            if (team == null) {
                if(Locale.getDefault().language=="tr") language.totalPrize.tr  else language.totalPrize.en
            } else {
                if(Locale.getDefault().language=="tr") language.totalPrize.tr  else language.totalPrize.en
            }

        // Total Lock Value
        binding.clOffer.tvTotalLockValue.text =
            if (team == null) {
                val totalLocked = teams.sumOf { it.totalLockedAmount ?: 0.0  }
                // Sums above 1000 are shown as whole numbers, so 1234.56 becomes "1235" through
                // roundToInt, which rounds halves upward. A sum of exactly 1000 falls through to
                // the two-decimal format and shows "1000.00".
                if (totalLocked > 1000) {
                    "" + totalLocked.roundToInt()
                } else {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    // Setting the minimum to 2 forces two decimals despite the "0.##" pattern, so
                    // 12.5 shows as "12.50". Separators follow the default locale's symbols, and
                    // DecimalFormat rounds half-even by default.
                    df.minimumFractionDigits = 2
                    df.format(teams.sumOf { it.totalLockedAmount ?: 0.0 }).toString()
                }

            } else {
                val df = DecimalFormat("0.##")
                df.maximumFractionDigits = 2
                df.minimumFractionDigits = 2
                // A single team's amount is always shown with two decimals, with no whole-number
                // form above 1000 as in the all-teams branch.
                df.format(team.totalLockedAmount ?: 0.0).toString()
            }

        // Total Prize Value
        binding.clOffer.tvTotalPrizeValue.text =
            if (team == null) {
                val totalPrize = teams.sumOf { it.totalEarnings ?: 0.0  }
                if (totalPrize > 1000) {
                    "" + totalPrize.roundToInt()
                } else {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2
                    df.format(teams.sumOf { it.totalEarnings ?: 0.0 }).toString()
                }
            } else {
                val df = DecimalFormat("0.##")
                df.maximumFractionDigits = 2
                df.minimumFractionDigits = 2
                df.format(team.totalEarnings ?: 0.0).toString()
            }

        // Earnings RecyclerView
        binding.rvFanTokenAllLocked.adapter =
            if (team == null)
                FanTokenTotalEarningAdapter(earnings)
            else
                FanTokenTotalEarningAdapter(earnings.filter { it.currencyCode == team.currencyCode})


        binding.tvTeam.text = if(Locale.getDefault().language=="tr") language.token.tr  else language.token.en
        binding.tvLockAmountTitle.text = if(Locale.getDefault().language=="tr") language.category.tr  else language.category.en
        binding.tvStakeAmountTitle.text = if(Locale.getDefault().language=="tr") language.stakeAmount.tr  else language.stakeAmount.en
        binding.tvTotalPrizeCellTitle.text = if(Locale.getDefault().language=="tr") language.totalPrizeCell.tr  else language.totalPrizeCell.en
        // Visibility: hide earnings if all zero
        if (
                team?.totalEarnings?.toString() == "0.0" &&
                team?.totalLockedAmount?.toString() == "0.0"
                ) {
            binding.earningsLL.visibility = View.GONE
        } else {
            binding.earningsLL.visibility = View.VISIBLE
        }

    }

    private fun initObservers() {
        // The block runs for each team value collectLatestFlow delivers and repeats the header
        // work from initViews, so a change to the formatting or labels has to be made in both
        // places.
        collectLatestFlow(currentTeam){team ->

            // Logo
            if (team == null) {
                // The two logo views alternate: a fixed clubs drawable is used for all teams, and
                // the team's mobileLogo loaded into the second view is used for a single team. The
                // hidden view is INVISIBLE rather than GONE, so it still takes up layout space.
                binding.ivOfferLogo.visibility = View.VISIBLE
                binding.ivOfferLogo2.visibility = View.INVISIBLE
                binding.ivOfferLogo.setImageDrawable(getDrawable(R.drawable.ic_clubs))
            } else {
                binding.ivOfferLogo.visibility = View.INVISIBLE
                binding.ivOfferLogo2.visibility = View.VISIBLE
                binding.ivOfferLogo2.loadImage(currentTeam.value?.mobileLogo.toString())
            }

            // Visibility: hide earnings if all zero
            if (
                team?.totalEarnings?.toString() == "0.0"
            ) {
                // The nested checks have the same outcome as the single combined condition in
                // initViews: the panel is hidden only when both amounts of a selected team are
                // exactly 0.0.
                if(
                    team?.totalLockedAmount?.toString() == "0.0"
                    ) {
                    binding.earningsLL.visibility = View.GONE
                }else {
                    binding.earningsLL.visibility = View.VISIBLE
                }
            } else {
                binding.earningsLL.visibility = View.VISIBLE
            }

            // This replaces the selectInfoText set in initViews once the observer delivers a
            // value.
            binding.clOffer.tvInfo.text = if(Locale.getDefault().language=="tr") language.topInfoText.tr  else language.topInfoText.en

            // Set labels
            binding.clOffer.tvTotalLockLabel.text =
                if (team == null) {
                    if(Locale.getDefault().language=="tr") language.totalLocking.tr  else language.totalLocking.en
                } else {
                    if(Locale.getDefault().language=="tr") language.totalLocking.tr  else language.totalLocking.en
                }


            binding.clOffer.tvTotalPrizeLabel.text =
                if (team == null) {
                    if(Locale.getDefault().language=="tr") language.totalPrize.tr  else language.totalPrize.en
                } else {
                    if(Locale.getDefault().language=="tr") language.totalPrize.tr  else language.totalPrize.en
                }

            // Total Lock Value
            binding.clOffer.tvTotalLockValue.text =
                if (team == null) {
                    val totalLocked = teams.sumOf { it.totalLockedAmount ?: 0.0  }
                    // The same 1000 threshold as in initViews applies here; for example, a total
                    // of 999.999 becomes "1000.00" through DecimalFormat, not the whole-number
                    // form.
                    if (totalLocked > 1000) {
                        "" + totalLocked.roundToInt()
                    } else {
                        val df = DecimalFormat("0.##")
                        df.maximumFractionDigits = 2
                        df.minimumFractionDigits = 2
                        df.format(teams.sumOf { it.totalLockedAmount ?: 0.0 }).toString()
                    }

                } else {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2
                    df.format(team.totalLockedAmount ?: 0.0).toString()
                }

            // Total Prize Value
            binding.clOffer.tvTotalPrizeValue.text =
                if (team == null) {
                    val totalPrize = teams.sumOf { it.totalEarnings ?: 0.0  }
                    // Totals use only the teams list, so they do not change when the earnings rows
                    // are filtered.
                    if (totalPrize > 1000) {
                        "" + totalPrize.roundToInt()
                    } else {
                        val df = DecimalFormat("0.##")
                        df.maximumFractionDigits = 2
                        df.minimumFractionDigits = 2
                        df.format(teams.sumOf { it.totalEarnings ?: 0.0 }).toString()
                    }
                } else {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2
                    df.format(team.totalEarnings ?: 0.0).toString()
                }


            // These column titles do not depend on the team, so resetting them on each emission
            // gives the same text again.
            binding.tvTeam.text = if(Locale.getDefault().language=="tr") language.token.tr  else language.token.en
            binding.tvLockAmountTitle.text = if(Locale.getDefault().language=="tr") language.category.tr  else language.category.en
            binding.tvStakeAmountTitle.text = if(Locale.getDefault().language=="tr") language.stakeAmount.tr  else language.stakeAmount.en
            binding.tvTotalPrizeCellTitle.text = if(Locale.getDefault().language=="tr") language.totalPrizeCell.tr  else language.totalPrizeCell.en
        }
    }


}
