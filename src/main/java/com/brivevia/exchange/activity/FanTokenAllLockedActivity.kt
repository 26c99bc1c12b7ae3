/*
 * Shows the user's locked fan-token stakes and their totals, either for all teams or for one team
 * chosen in a spinner. start packs the team list, the stakes and the localized texts into intent
 * extras, and onCreate reads them back. initViews then builds the spinner and renders the screen
 * once, and initObservers renders it again each time currentTeam changes. The spinner listener is
 * the only writer of currentTeam, where null stands for the all-teams entry. Tapping the
 * empty-state message returns the chosen team's currency code to the caller and closes the screen.
 */
package com.brivevia.exchange.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adapter.FanTokenTotalLockParentAdapter
import com.brivevia.exchange.databinding.ActivityFanTokenAllLockedBinding
import com.brivevia.exchange.model.FanTokenAllLockModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenCustomerStakesResponseModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenLanguage
import com.brivevia.exchange.model.FanTokenModel.FanTokenStakeTeamsResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.collectLatestFlow
import com.brivevia.exchange.util.loadImage
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.roundToInt
import kotlin.text.replace

class FanTokenAllLockedActivity : BaseActivity() {
    private lateinit var binding: ActivityFanTokenAllLockedBinding
    /**
     * Team picked in the spinner, or null for the all-teams row. Because this is a StateFlow,
     * picking a team equal to the current value does not notify the observer again.
     */
    private val currentTeam = MutableStateFlow<FanTokenStakeTeamsResponseModel?>(null)
    /**
     * Set only from intent extras in onCreate. The activity must be launched through start,
     * because a missing extra leaves these lateinit fields unset and their first read throws.
     */
    lateinit var teams: List<FanTokenStakeTeamsResponseModel>
    lateinit var stakes: List<FanTokenCustomerStakesResponseModel>
    private lateinit var language: FanTokenLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFanTokenAllLockedBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The layout gives the list no layout manager; the locked tokens are listed one under another.
        binding.rvFanTokenAllLocked.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)

        // The extras are read before the title, initViews and initObservers, because all of them
        // use teams, stakes and language.
        intent.getParcelableArrayListExtra<FanTokenStakeTeamsResponseModel>(EXTRA_TEAMS)?.let { teams = it }
        intent.getParcelableArrayListExtra<FanTokenCustomerStakesResponseModel>(EXTRA_STAKES)?.let { stakes = it }
        intent.getParcelableExtra<FanTokenLanguage>(EXTRA_LANGUAGE)?.let { language = it }

        // Every text on this screen follows this pattern: the tr variant when the default locale's
        // language is "tr", the en variant otherwise.
        title = if (Locale.getDefault().language == "tr") {
            language.headerLeftButton.tr
        } else {
            language.headerLeftButton.en
        }
        initViews()
        initObservers()
    }

    private fun initViews() {
        val all = if (Locale.getDefault().language == "tr") {
            language.all.tr
        } else {
            language.all.en
        }
        // The localized "all" label is inserted at index 0, so spinner position n shows teams[n -
        // 1]. The listener matches teams by name rather than by position.
        val teamsSpinner = teams.map { it.name }.toMutableList().apply {
            add(0, all)
        }

        val spinnerAdapter = ArrayAdapter<String>(
            this,
            R.layout.item_team,
            teamsSpinner
        )

        // A row stores the team whose name equals the row text, so the all row yields null unless
        // a team shares its label. Any team row shows the empty view at first, and the observer
        // hides it again once that team turns out to have stakes.
        binding.clOffer.spinnerTeam.setOnItemSelectedListener { _, position, _, item ->
            currentTeam.value = teams.find { it.name == item }
            if (position != 0) {
                binding.itemEmptyLl.visibility = View.VISIBLE
            } else {
                binding.itemEmptyLl.visibility = View.GONE
            }
        }

        // Read only once, so the rest of initViews renders for whatever team is current at this
        // moment. Later choices are rendered by initObservers.
        val param = currentTeam.value

        binding.clOffer.spinnerTeam.setAdapter(spinnerAdapter)
        // Index 0 is the all-teams row.
        binding.clOffer.spinnerTeam.selectedIndex = 0

        // The index was just set to 0, so this branch hides the empty view.
        if (binding.clOffer.spinnerTeam.selectedIndex != 0) {
            binding.itemEmptyLl.visibility = View.VISIBLE
        } else {
            binding.itemEmptyLl.visibility = View.GONE
        }

        binding.clOffer.tvInfo.text = if (Locale.getDefault().language == "tr") {
            language.selectInfoText.tr
        } else {
            language.selectInfoText.en
        }
        // Opens the localized support URL through Constant.openBrowserIntent.
        binding.clOffer.tvInfo.setOnClickListener {
            Constant.openBrowserIntent(
                this,
                if (Locale.getDefault().language == "tr") {
                    language.supportUrl.tr
                } else {
                    language.supportUrl.en
                }
            )
        }
        binding.clOffer.tvTotalLockLabel.text = if (Locale.getDefault().language == "tr") {
            language.totalLocking.tr
        } else {
            language.totalLocking.en
        }

        binding.clOffer.tvTotalPrizeLabel.text = if (Locale.getDefault().language == "tr") {
            language.totalPrize.tr
        } else {
            language.totalPrize.en
        }


        // With no team, the value is the sum over all teams, and a null amount counts as 0. With a
        // team, it is that team's own amount, always shown with two decimals.
        binding.clOffer.tvTotalLockValue.text = if (param == null) {
            val total = teams.sumByDouble {
                it.totalLockedAmount ?: 0.0
            }
            // Large totals are shown as whole numbers
            if (total > 1000) {
                // roundToInt rounds to the nearest whole number, so a sum of 1234.56 shows as
                // 1235.
                total.roundToInt().toString()
            } else {
                // Example: a sum of 12.5 shows as 12.50, and exactly 1000 shows as 1000.00, since
                // only sums above 1000 are rounded. The separators come from the default locale.
                val format = DecimalFormat("0.##")
                format.maximumFractionDigits = 2
                format.minimumFractionDigits = 2
                format.format(teams.sumByDouble {
                    it.totalLockedAmount ?: 0.0
                })
                    .toString()
            }

        } else {
            val format = DecimalFormat("0.##")
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 2
            format.format(param.totalLockedAmount ?: 0.0)
                .toString()
        }
        // Same rules as the locked total, applied to totalEarnings.
        binding.clOffer.tvTotalPrizeValue.text = if (param == null) {
            val total = teams.sumByDouble {
                it.totalEarnings ?: 0.0
            }
            if (total > 1000) {
                total.roundToInt().toString()
            } else {
                val format = DecimalFormat("0.##")
                format.maximumFractionDigits = 2
                format.minimumFractionDigits = 2
                format.format(teams.sumByDouble {
                    it.totalEarnings ?: 0.0
                })
                    .toString()
            }

        } else {
            val format = DecimalFormat("0.##")
            format.maximumFractionDigits = 2
            format.minimumFractionDigits = 2
            format.format(param.totalEarnings ?: 0.0)
                .toString()
        }

        // One entry per currency: its first stake plus the remaining stakes
        val list =
            if (param == null) {
                // groupBy keeps the order in which each currency code first appears, and every
                // group holds at least one stake, so first() cannot fail. Example: stakes coded A,
                // B, A become (A1, [A2]) and (B1, []).
                stakes.toMutableList().groupBy { it.currencyCode }.map {
                    FanTokenAllLockModel(it.value.first(), it.value.drop(1))
                }
            } else {
                // Filtering to the team's currency first leaves at most one group, or none when
                // the team has no stakes.
                stakes.toMutableList().filter { it.currencyCode == param.currencyCode }
                    .groupBy { it.currencyCode }.map {
                        FanTokenAllLockModel(it.value.first(), it.value.drop(1))
                    }
            }
        // Column headers for the list of locked tokens.
        binding.tvTeam.text = if (Locale.getDefault().language == "tr") {
            language.totalLockToken.tr
        } else {
            language.totalLockToken.en
        }
        binding.tvLockAmountTitle.text = if (Locale.getDefault().language == "tr") {
            language.stakeAmount.tr
        } else {
            language.stakeAmount.en
        }
        binding.tvStakeAmountTitle.text = if (Locale.getDefault().language == "tr") {
            language.category.tr
        } else {
            language.category.en
        }
        binding.tvUnlockDateTitle.text = if (Locale.getDefault().language == "tr") {
            language.unlockDate.tr
        } else {
            language.unlockDate.en
        }

        // The parent adapter receives one grouped entry per currency.
        val itemAdapter = FanTokenTotalLockParentAdapter(list)
        binding.rvFanTokenAllLocked.adapter = itemAdapter
    }

    private fun initObservers() {
        // Runs for each value collectLatestFlow delivers from currentTeam. It redraws the logo,
        // labels, totals and list using the same rules as initViews, so a change to one block must
        // be mirrored in the other.
        collectLatestFlow(currentTeam) { param ->
            if (param == null) {
                // The all-teams view shows the bundled clubs icon in ivOfferLogo, while a single
                // team shows its mobileLogo in ivOfferLogo2. The unused view is made INVISIBLE, so
                // it keeps its place in the layout.
                binding.ivOfferLogo.visibility = View.VISIBLE
                binding.ivOfferLogo2.visibility = View.INVISIBLE
                binding.ivOfferLogo.setImageDrawable(getDrawable(R.drawable.ic_clubs))
            } else {
                binding.ivOfferLogo.visibility = View.INVISIBLE
                binding.ivOfferLogo2.visibility = View.VISIBLE
                binding.ivOfferLogo2.loadImage(currentTeam.value?.mobileLogo.toString())
            }
            binding.clOffer.tvInfo.text = if (Locale.getDefault().language == "tr") {
                language.selectInfoText.tr
            } else {
                language.selectInfoText.en
            }
            binding.clOffer.tvInfo.setOnClickListener {
                Constant.openBrowserIntent(
                    this,
                    if (Locale.getDefault().language == "tr") {
                        language.supportUrl.tr
                    } else {
                        language.supportUrl.en
                    }
                )
            }
            binding.clOffer.tvTotalLockLabel.text = if (Locale.getDefault().language == "tr") {
                language.totalLocking.tr
            } else {
                language.totalLocking.en
            }

            binding.clOffer.tvTotalPrizeLabel.text = if (Locale.getDefault().language == "tr") {
                language.totalPrize.tr
            } else {
                language.totalPrize.en
            }


            binding.clOffer.tvTotalLockValue.text = if (param == null) {
                val total = teams.sumByDouble {
                    it.totalLockedAmount ?: 0.0
                }
                if (total > 1000) {
                    total.roundToInt().toString()
                } else {
                    val format = DecimalFormat("0.##")
                    format.maximumFractionDigits = 2
                    format.minimumFractionDigits = 2
                    format.format(teams.sumByDouble {
                        it.totalLockedAmount ?: 0.0
                    })
                        .toString()
                }

            } else {
                val format = DecimalFormat("0.##")
                format.maximumFractionDigits = 2
                format.minimumFractionDigits = 2
                format.format(param.totalLockedAmount ?: 0.0)
                    .toString()
            }

            binding.clOffer.tvTotalPrizeValue.text = if (param == null) {
                val total = teams.sumByDouble {
                    it.totalEarnings ?: 0.0
                }
                if (total > 1000) {
                    total.roundToInt().toString()
                } else {
                    val format = DecimalFormat("0.##")
                    format.maximumFractionDigits = 2
                    format.minimumFractionDigits = 2
                    format.format(teams.sumByDouble {
                        it.totalEarnings ?: 0.0
                    })
                        .toString()
                }

            } else {
                val format = DecimalFormat("0.##")
                format.maximumFractionDigits = 2
                format.minimumFractionDigits = 2
                format.format(param.totalEarnings ?: 0.0)
                    .toString()
            }

            // Same grouping as in initViews: one entry per currency, or at most one entry for a
            // single team.
            val list =
                if (param == null) {
                    stakes.toMutableList().groupBy { it.currencyCode }.map {
                        FanTokenAllLockModel(it.value.first(), it.value.drop(1))
                    }
                } else {
                    stakes.toMutableList().filter { it.currencyCode == param.currencyCode }
                        .groupBy { it.currencyCode }.map {
                            FanTokenAllLockModel(it.value.first(), it.value.drop(1))
                        }
                }

            // The locked-list section is hidden only when a specific team has no stakes. The
            // all-teams view keeps it visible even when it is empty.
            if (list.isEmpty() && param != null) {
                binding.fantokenlockedLL.visibility = View.GONE
            } else {
                binding.fantokenlockedLL.visibility = View.VISIBLE

            }
            // With no stakes, the empty view is shown only when a team row is selected (index not
            // 0). When the list is empty on index 0, the view keeps whatever visibility it already
            // had.
            if (list.isEmpty()) {
                if (binding.clOffer.spinnerTeam.selectedIndex != 0)
                    binding.itemEmptyLl.visibility = View.VISIBLE
            } else {
                binding.itemEmptyLl.visibility = View.GONE
            }
            // The _TOKEN_ placeholder in the localized message is replaced with the chosen team's
            // currency code.
            binding.eventsEmptyInfo.text = if (Locale.getDefault().language == "tr") {
                language.tokenLockMessage.tr.replace("_TOKEN_", param?.currencyCode.toString())
            } else {
                language.tokenLockMessage.en.replace("_TOKEN_", param?.currencyCode.toString())
            }

            // The listener captures this emission's param, so it returns the code of the team
            // shown when the listener was set. With no team, the extra is an empty string.
            binding.eventsEmptyInfo.setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_CURRENCY_CODE, param?.currencyCode ?: ""))
                finish()
            }

            binding.tvTeam.text = if (Locale.getDefault().language == "tr") {
                language.totalLockToken.tr
            } else {
                language.totalLockToken.en
            }
            binding.tvLockAmountTitle.text = if (Locale.getDefault().language == "tr") {
                language.stakeAmount.tr
            } else {
                language.stakeAmount.en
            }
            binding.tvStakeAmountTitle.text = if (Locale.getDefault().language == "tr") {
                language.category.tr
            } else {
                language.category.en
            }
            binding.tvUnlockDateTitle.text = if (Locale.getDefault().language == "tr") {
                language.unlockDate.tr
            } else {
                language.unlockDate.en
            }
            // A new adapter is built for every emission instead of updating the previous one.
            val itemAdapter = FanTokenTotalLockParentAdapter(list)
            binding.rvFanTokenAllLocked.adapter = itemAdapter
        }
    }

    companion object {
        @JvmStatic
        fun start(
            activity: Activity,
            teams: List<FanTokenStakeTeamsResponseModel>,
            stakes: List<FanTokenCustomerStakesResponseModel>,
            fanTokenLanguageResponse: FanTokenLanguage?
        ) {
            // Packs the data that onCreate reads back. The language must be non-null, or onCreate
            // leaves its lateinit field unset.
            val intent = Intent(activity, FanTokenAllLockedActivity::class.java).apply {
                // Copied into ArrayList because putParcelableArrayListExtra only accepts an
                // ArrayList.
                putParcelableArrayListExtra(EXTRA_TEAMS, ArrayList(teams))
                putParcelableArrayListExtra(EXTRA_STAKES, ArrayList(stakes))
                putExtra(EXTRA_LANGUAGE, fanTokenLanguageResponse)
            }
            // Started for a result, so the caller receives EXTRA_CURRENCY_CODE when the
            // empty-state message is tapped.
            activity.startActivityForResult(intent,355)
        }

        private const val EXTRA_TEAMS = "teams"
        private const val EXTRA_STAKES = "stakes"
        private const val EXTRA_LANGUAGE = "language"
        /**
         * Public so the caller can read the returned currency code. The other keys are used only
         * between start and onCreate.
         */
        const val EXTRA_CURRENCY_CODE = "currency_code"
    }

}
