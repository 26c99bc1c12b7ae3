/*
 * Runs a token staking reward screen: it loads the teams, lets the user pick one from a spinner,
 * and shows that team's totals, lock plans and earning rules. All text comes from the passed
 * language object, in Turkish or English. The selected team lives in the currentTeam state flow.
 * Each change to it, whether from the spinner, a returned result, a plan's team link or a teams
 * reload, makes the observer repaint the banners and send the definitions, earnings, stakes and
 * total-earnings requests. Every request goes through getRestClient and returns early once the
 * activity is finishing, and a shared counter decides when the first-load loading dialog closes.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adapter.FanTokenLockAdapter
import com.brivevia.exchange.adapter.FanTokenOfferAdapter
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.databinding.ActivityFanTokenBinding
import com.brivevia.exchange.fragment.FanTokenLockDialogFragment
import com.brivevia.exchange.model.FanTokenEarningModel
import com.brivevia.exchange.model.FanTokenLockModel
import com.brivevia.exchange.model.FanTokenModel.DefinitionsRequestModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenCustomerStakesResponseModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenDefinitionsResponseModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenEarningsResponseModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenLanguage
import com.brivevia.exchange.model.FanTokenModel.FanTokenStakeResponseModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenStakeTeamsResponseModel
import com.brivevia.exchange.model.FanTokenModel.FanTokenTotalEarningsResponseModel
import com.brivevia.exchange.model.FanTokenModel.StakeRequestModel
import com.brivevia.exchange.model.FanTokenTotalStakeModel
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.collectLatestFlow
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.brivevia.exchange.util.loadBackground
import com.brivevia.exchange.util.loadImage
import com.google.gson.GsonBuilder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

/**
 * Needs the "language" extra set by start. Almost every label takes the tr field of a language
 * entry when the device language code is "tr" and the en field otherwise.
 */
class FanTokenActivity : BaseActivity() {

    private lateinit var binding: ActivityFanTokenBinding
    /**
     * Total-earnings list from the last successful response; until it arrives the right header
     * button does nothing.
     */
    private var earnings: List<FanTokenTotalEarningsResponseModel>? = null
    internal lateinit var language: FanTokenLanguage
    /**
     * Raw customer stake list from the last successful response; the left header button needs it,
     * together with teams, before it opens the locked overview.
     */
    private var stakes: List<FanTokenCustomerStakesResponseModel>? = null
    /**
     * Teams sorted by their order field, filled by gotTeamsResponse; it is also the lookup source
     * for spinner names, returned currency codes and plan team links.
     */
    private var teams: List<FanTokenStakeTeamsResponseModel>? = null
    private var teams2: List<FanTokenStakeTeamsResponseModel>? = null
    /**
     * Selected team. Changes are collected in initObservers, which repaints the screen and
     * requests that team's data, so setting this value is how the rest of the code switches team.
     */
    val currentTeam = MutableStateFlow<FanTokenStakeTeamsResponseModel?>(null)
    /**
     * Earning-rules adapter for rvFanTokenOffer, reused across team changes and refilled from
     * gotEarningsResponse and onActivityResult.
     */
    private var mAdapter = FanTokenOfferAdapter()
    /**
     * Copy of the last earnings response, kept so onActivityResult can regroup it for another
     * currency without a new request.
     */
    private var erningResponseList: ArrayList<FanTokenEarningsResponseModel> = arrayListOf()
    /**
     * Together with allRequestCounter, decides when the loading dialog opened by teamsApiCall
     * closes during the first load; see definitionsApiCall.
     */
    private var isInitializing = true
    /**
     * Starts at 1 and is raised by each successful teams response and, while isInitializing, by
     * the other success callbacks.
     */
    private var allRequestCounter = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFanTokenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // language is lateinit; if the extra is missing it stays unset, and initViews, which reads
        // it at once, throws.
        intent.getParcelableExtra<FanTokenLanguage>("language")?.let {
            language = it
        }
        setTitle(getString(R.string.fan_token_reward_program))
        // initViews reads language straight away, so it has to run after the extra is read above.
        this.initViews()
        this.initObservers()
        this.getTeams()
    }

    private fun initViews() {
        binding.totalLockedCoinBtn.text =
            if (Locale.getDefault().language == "tr") language.headerLeftButton.tr else language.headerLeftButton.en
        // Opens the locked-coins overview only once both teams and stakes have loaded; taps before
        // that are ignored.
        binding.totalLockedCoinBtn.setOnClickListener {
            val teams = this.teams
            val stakes = this.stakes
            if (teams != null && stakes != null)
                FanTokenAllLockedActivity.start(
                    this,
                    teams,
                    stakes,
                    language
                )
        }

        binding.totalPriceBtn.text =
            if (Locale.getDefault().language == "tr") language.headerRightButton.tr else language.headerRightButton.en
        // Same guard, for teams and earnings, before opening the earnings overview.
        binding.totalPriceBtn.setOnClickListener {
            val teams = this.teams
            val earnings = this.earnings
            if (teams != null && earnings != null)
                FanTokenAllEarningsActivity.start(this, teams, earnings, language)
        }

        // Matches the chosen spinner text against team names. With duplicate names the first team
        // wins, and no match leaves the selection unchanged.
        binding.clOffer.spinnerTeam.setOnItemSelectedListener { view, position, id, item ->
            val teams = this.teams
            if (teams != null) {
                val team = teams.firstOrNull { it.name == item }
                if (team != null) {
                    currentTeam.value = team
                }
            }
        }
        binding.headerTitle.text =
            if (Locale.getDefault().language == "tr") language.dontShow.tr else language.dontShow.en
        // The info block is made visible only while the hide flag in shared preferences is unset.
        // Tapping the header text stores the flag so later visits skip it, while the close icon
        // only hides it on this screen.
        if (!SharedPrefUtil.isFanTokenTextHidden()) {
            binding.infoLL.visibility = View.VISIBLE
            binding.headerTitle.setOnClickListener {
                SharedPrefUtil.setFanTokenHeaderTextHidden(true)
                binding.infoLL.visibility = View.GONE
            }
            binding.infoIv.setOnClickListener {
                binding.infoLL.visibility = View.GONE
            }
            binding.infoTvHeader.text =
                if (Locale.getDefault().language == "tr") language.topInfoText.tr else language.topInfoText.en
        }

        // Opens the support address in the browser, with the same tr/en choice as the labels.
        binding.clOffer.tvInfo.setOnClickListener {
            Constant.openBrowserIntent(
                this,
                if (Locale.getDefault().language == "tr") language.supportUrl.tr else language.supportUrl.en
            )
        }
        binding.tvCategory.text =
            if (Locale.getDefault().language == "tr") language.category.tr else language.category.en
        binding.tvLockAmount.text =
            if (Locale.getDefault().language == "tr") language.stakeAmount.tr else language.stakeAmount.en
        binding.tvPrizeAmount.text =
            if (Locale.getDefault().language == "tr") language.earningPercent.tr else language.earningPercent.en
        binding.tvEarnedPoint.text =
            if (Locale.getDefault().language == "tr") language.pointsEarned.tr else language.pointsEarned.en
        binding.tvPrize.text =
            if (Locale.getDefault().language == "tr") language.prize.tr else language.prize.en
        binding.eventsEmptyInfo.text =
            if (Locale.getDefault().language == "tr") language.eventsEmptyInfo.tr else language.eventsEmptyInfo.en
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For this request code, the returned currency_code picks the team; an absent or unknown
        // code finds no team and nothing changes.
        if (requestCode == 355) {
            val currencyCode = data?.getStringExtra("currency_code")
            val team = teams?.firstOrNull {
                it.currencyCode == currencyCode
            }
            if (team != null) {
                // Setting currentTeam also triggers the observer, which repaints and sends fresh
                // requests. The lines below update the spinner and the offer list at once from
                // cached data.
                currentTeam.value = team
                team.mobileBannerBackground?.let {
                    binding.flTeamBanner.loadBackground(it)
                }
                // Keeps the spinner in step with the chosen team by its index in teams, falling
                // back to 0 when teams is null.
                binding.clOffer.spinnerTeam.setSelectedIndex(teams?.indexOf(team) ?: 0)
                // Groups the cached earnings for this currency by rule; the first entry of each
                // group becomes the head and the rest its list. For rules A, A, B this gives two
                // items: A with one extra entry and B with none.
                val erninghList: MutableList<FanTokenEarningModel> =
                    erningResponseList.filter { it.currencyCode == currencyCode }.groupBy {
                        it.erningsRule
                    }.map {
                        FanTokenEarningModel(
                            it.value.first(),
                            it.value.drop(1)
                        )
                    }.toMutableList()
                mAdapter.updateList(list = erninghList)
            }
        }
    }

    /**
     * Null values are ignored. For a team, it fills the offer card and banners, then requests that
     * team's definitions and earnings by currency code, plus the customer stakes and total
     * earnings, which are sent with no request body.
     */
    private fun initObservers() {
        collectLatestFlow(currentTeam) {
            it?.let { team ->
                team.mobileLogo?.let { logo ->
                    binding.ivOfferLogo.loadImage(logo)
                }
                binding.clOffer.tvInfo.text =
                    if (Locale.getDefault().language == "tr") language.selectInfoText.tr else language.selectInfoText.en
                binding.clOffer.selectInfoSub1Text.text =
                    if (Locale.getDefault().language == "tr") language.selectInfoSub1Text.tr else language.selectInfoSub1Text.en
                binding.clOffer.tvTotalLockLabel.text =
                    if (Locale.getDefault().language == "tr") language.xTokenLocking.tr.replace(
                        "_TOKEN_",
                        team.currencyCode.toString()
                    ) else language.xTokenLocking.en.replace("_TOKEN_", team.currencyCode.toString())
                // Totals above 1000 are rounded to whole numbers, so 1234.56 shows as 1235. Totals
                // of 1000 or less show two decimals: 1000 as 1000.00, 12.5 as 12.50, and a missing
                // value as 0.00. The decimal separator follows the default locale.
                if ((team.totalLockedAmount ?: 0.0) > 1000.0) {
                    binding.clOffer.tvTotalLockValue.text = team.totalLockedAmount?.roundToInt().toString()
                } else {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2
                    binding.clOffer.tvTotalLockValue.text = df.format(team.totalLockedAmount ?: 0.0)
                }
                binding.clOffer.tvTotalPrizeLabel.text =
                    if (Locale.getDefault().language == "tr") language.xTokenPrize.tr.replace(
                        "_TOKEN_",
                        team.currencyCode.toString()
                    ) else language.xTokenPrize.en.replace(
                        "_TOKEN_",
                        team.currencyCode.toString()
                    )
                // Same threshold and format for the total prize.
                if ((team.totalEarnings ?: 0.0) > 1000.0) {
                    binding.clOffer.tvTotalPrizeValue.text = team.totalEarnings?.roundToInt().toString()
                } else {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2
                    binding.clOffer.tvTotalPrizeValue.text = df.format(team.totalEarnings ?: 0.0)
                }

                team.mobileBannerBackground?.let {
                    binding.flTeamBanner.loadBackground(it)
                }
                binding.tvTeamTitle.text = if (Locale.getDefault().language == "tr") language.topBannerText.tr.replace(
                    "_TOKEN_",
                    team.currencyCode.toString()
                ) else language.topBannerText.en.replace("_TOKEN_", team.currencyCode.toString())
                team.mobileBannerLogo?.let {
                    binding.ivTeamBanner.loadImage(it)
                }
                team.mobileBannerBackground?.let {
                    binding.flOfferBanner.loadBackground(it)
                }
                binding.tvOfferTitle.text = if (Locale.getDefault().language == "tr") language.bottomBannerText.tr.replace(
                    "_TOKEN_",
                    team.currencyCode.toString()
                ) else language.bottomBannerText.en.replace("_TOKEN_", team.currencyCode.toString())
                // Two separate request models carrying the same currency code are built, one for
                // definitions and one for earnings.
                val definitionsRequestModel =
                    DefinitionsRequestModel().apply {
                        this.currencyCode = team.currencyCode
                    }
                getDefinitions(definitionsRequestModel)
                val earningsRequestModel =
                    DefinitionsRequestModel().apply {
                        this.currencyCode = team.currencyCode
                    }
                getEarnings(earningsRequestModel)
                getTotalStakes()
                getTotalEarnings()
            }
        }
    }

    // Teams
    private fun getTeams() {
        teamsApiCall()
    }

    /**
     * Opens the loading dialog that the other responses' counter logic closes; the teams success
     * itself leaves it open.
     */
    private fun teamsApiCall() {
        Constant.showLoadingDialog(this)
        getRestClient()?.fanTokenStakeTeams?.enqueue(object :
            BaseCallBack<List<FanTokenStakeTeamsResponseModel>>() {
            override fun onSuccess(response: List<FanTokenStakeTeamsResponseModel>) {
                if (isFinishing) return

                // Raised on every teams success, including reloads after a stake; its value only
                // matters while isInitializing.
                allRequestCounter++
                val approvedResponse: List<FanTokenStakeTeamsResponseModel> =
                    response.sortedBy { it.order }
                gotTeamsResponse(approvedResponse)
            }

            // A failure closes the dialog at once and shows the error. On first load currentTeam
            // stays null, so no further requests follow.
            override fun onFailed(errorMessage: String?) {
                super.onFailed(errorMessage)
                if (isFinishing) return
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@FanTokenActivity, errorMessage)
            }
        })
    }

    /**
     * Stores the new list and, on first load, builds the spinner from team names. On a reload it
     * picks the team with the same currency from the new list. If that currency is gone,
     * currentTeam becomes null, the painting below is skipped, and the earnings request goes out
     * with no currency code.
     */
    private fun gotTeamsResponse(response: List<FanTokenStakeTeamsResponseModel>) {
        teams = response
        val items = response.map { it.name }
        val adapter: ArrayAdapter<String?> =
            ArrayAdapter(this, R.layout.item_team, items)
        val currentTeam = currentTeam.value
        binding.apply {
            // First load: the first team is selected, or none when the list is empty.
            // The spinner adapter is only attached on this first pass.
            if (currentTeam == null) {
                this@FanTokenActivity.currentTeam.value = response.firstOrNull()
                clOffer.spinnerTeam.setAdapter(adapter)
                if (response.isNotEmpty()) clOffer.spinnerTeam.setSelectedIndex(0)
            } else {
                this@FanTokenActivity.currentTeam.update { response.firstOrNull { it.currencyCode == currentTeam.currencyCode } }
            }
            // Paints the offer card and both banners from the selected team, with the same texts
            // and number format as the observer in initObservers.
            this@FanTokenActivity.currentTeam.value?.let { team ->
                team.mobileLogo?.let {
                    ivOfferLogo.loadImage(it)
                }
                clOffer.tvInfo.text =
                    if (Locale.getDefault().language == "tr") language.selectInfoText.tr else language.selectInfoText.en
                clOffer.selectInfoSub1Text.text =
                    if (Locale.getDefault().language == "tr") language.selectInfoSub1Text.tr else language.selectInfoSub1Text.en
                clOffer.tvTotalLockLabel.text =
                    if (Locale.getDefault().language == "tr") language.xTokenLocking.tr.replace(
                        "_TOKEN_",
                        team.currencyCode.toString()
                    ) else language.xTokenLocking.en.replace("_TOKEN_", team.currencyCode.toString())
                if ((team.totalLockedAmount ?: 0.0) > 1000.0) {
                    clOffer.tvTotalLockValue.text = team.totalLockedAmount?.roundToInt().toString()
                } else {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2
                    clOffer.tvTotalLockValue.text = df.format(team.totalLockedAmount ?: 0.0)
                }
                clOffer.tvTotalPrizeLabel.text =
                    if (Locale.getDefault().language == "tr") language.xTokenPrize.tr.replace(
                        "_TOKEN_",
                        team.currencyCode.toString()
                    ) else language.xTokenPrize.en.replace(
                        "_TOKEN_",
                        team.currencyCode.toString()
                    )
                if ((team.totalEarnings ?: 0.0) > 1000.0) {
                    clOffer.tvTotalPrizeValue.text = team.totalEarnings?.roundToInt().toString()
                } else {
                    val df = DecimalFormat("0.##")
                    df.maximumFractionDigits = 2
                    df.minimumFractionDigits = 2
                    clOffer.tvTotalPrizeValue.text = df.format(team.totalEarnings ?: 0.0)
                }

                team.mobileBannerBackground?.let {
                    flTeamBanner.loadBackground(it)
                }
                tvTeamTitle.text = if (Locale.getDefault().language == "tr") language.topBannerText.tr.replace(
                    "_TOKEN_",
                    team.currencyCode.toString()
                ) else language.topBannerText.en.replace("_TOKEN_", team.currencyCode.toString())
                team.mobileBannerLogo?.let {
                    ivTeamBanner.loadImage(it)
                }
                team.mobileBannerBackground?.let {
                    flOfferBanner.loadBackground(it)
                }
                tvOfferTitle.text = if (Locale.getDefault().language == "tr") language.bottomBannerText.tr.replace(
                    "_TOKEN_",
                    team.currencyCode.toString()
                ) else language.bottomBannerText.en.replace("_TOKEN_", team.currencyCode.toString())
            }
        }
        // Requests earnings, stakes and totals here. The definitions request is left to the
        // observer, which runs when currentTeam changes.
        val definitionsRequestModel =
            DefinitionsRequestModel().apply {
                this.currencyCode = this@FanTokenActivity.currentTeam.value?.currencyCode
            }
        getEarnings(definitionsRequestModel)
        getTotalStakes()
        getTotalEarnings()
    }

    // Definitions
    private fun getDefinitions(requestModel: DefinitionsRequestModel?) {
        // A null model is replaced by an empty one before the call.
        definitionsApiCall(requestModel ?: DefinitionsRequestModel())
    }

    private fun definitionsApiCall(requestModel: DefinitionsRequestModel?) {
        getRestClient(requestModel)?.postFanTokenDefinitions(requestModel)?.enqueue(object :
            BaseCallBack<List<FanTokenDefinitionsResponseModel>>() {
            override fun onSuccess(response: List<FanTokenDefinitionsResponseModel>) {
                if (isFinishing) return
                // This dialog rule is shared by the definitions, earnings, stake, customer-stake
                // and total-earnings callbacks. During first load each success raises the counter,
                // and the dialog closes when it reaches 5: the teams success takes it from 1 to 2,
                // then three more successes are needed. After that isInitializing is false and
                // each success closes the dialog itself.
                if (isInitializing) {
                    allRequestCounter++
                    if (allRequestCounter == 5) {
                        Constant.dissmisLoadingDialog()
                        isInitializing = false
                    }
                } else
                    Constant.dissmisLoadingDialog()
                gotDefinitionsResponse(response)
            }

            override fun onFailed(errorMessage: String?) {
                super.onFailed(errorMessage)
                if (isFinishing) return
                // Failures close the dialog at once, even during first load, while other requests
                // may still be running.
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@FanTokenActivity, errorMessage)
            }
        })
    }

    /**
     * Shows the lock plans for the selected team, with the user's available balance for that
     * currency and buttons that open the lock dialog or switch team.
     */
    private fun gotDefinitionsResponse(response: List<FanTokenDefinitionsResponseModel>) {
        binding.apply {
            // The empty state is shown when no item has a definition for the selected team's
            // currency.
            if (response.none { d -> d.definitionsList?.any { it.currencyCode == this@FanTokenActivity.currentTeam.value?.currencyCode } == true }) {
                itemEmptyLl.visibility = View.VISIBLE
                rvFanTokenLock.visibility = View.GONE
            } else {
                itemEmptyLl.visibility = View.GONE
                rvFanTokenLock.visibility = View.VISIBLE
            }
            // Trims each item's definitions to the selected currency in place, so the response
            // objects themselves change; items left with none are dropped next.
            response.onEach { definitionResponseModel ->
                definitionResponseModel.definitionsList =
                    definitionResponseModel.definitionsList.filter { it.currencyCode == this@FanTokenActivity.currentTeam.value?.currencyCode }
            }
            val filteredDefinitions: List<FanTokenDefinitionsResponseModel> =
                response.filter { it.definitionsList.isNullOrEmpty() == false }
            // The balance comes from the cached account lines for the selected currency, or "0"
            // when there is no line or no available balance.
            var balance = "0"
            val accountLine: MyAccountLinesReponseModel? =
                StaticData.getAccountLines().firstOrNull { it.currency == this@FanTokenActivity.currentTeam.value?.currencyCode }
            if (accountLine == null) {
                balance = "0"
            } else {
                balance = accountLine.availableBalance ?: "0"
            }
            val bigBalance = BigDecimal(balance)
            val df = DecimalFormat("0.##")
            df.maximumFractionDigits = 2
            df.minimumFractionDigits = 2
            // Rounds down before formatting, so "12.349" shows as 12.34 rather than 12.35, and "5"
            // shows as 5.00; the separator follows the default locale.
            val realAvailableBalance: String = df.format(bigBalance.setScale(2, RoundingMode.FLOOR))
            // This local adapter is separate from the mAdapter field, which holds the
            // earning-rules adapter.
            val mAdapter: FanTokenLockAdapter? = this@FanTokenActivity.currentTeam.value?.let { team ->
                FanTokenLockAdapter(
                    ArrayList(filteredDefinitions),
                    team,
                    realAvailableBalance,
                    { id: Int, lockModel: FanTokenLockModel ->
                        FanTokenLockDialogFragment.newInstance(
                            lockModel,
                            language
                        ) {
                            this@FanTokenActivity.postStake(
                                id,
                                lockModel.lockAmount,
                                language
                            )
                        }.show(supportFragmentManager, "fan_token_dialog_tag")
                    },
                    { currencyCode: String? ->
                        if (currencyCode == null)
                            InstantTradeActivity.start(
                                this@FanTokenActivity,
                                "TRY",
                                team.currencyCode,
                                true,
                                ""
                            )
                        else {
                            binding.apply {
                                // The spinner index and the new currentTeam both come from the
                                // same teams list, and the page then scrolls back to the top.
                                val position = teams?.indexOfFirst { it.currencyCode == currencyCode }
                                if (position != null) {
                                    binding.clOffer.spinnerTeam.setSelectedIndex(position)
                                }
                                teams?.firstOrNull { it.currencyCode == currencyCode }?.let {
                                    this@FanTokenActivity.currentTeam.update { _ -> it }
                                }
                                this.root.scrollTo(0, 0)
                            }
                        }

                    },
                    language
                )
            }
            // A null team leaves the list with no adapter.
            // The layout gives the list no layout manager; the plans are listed one under another.
            if (rvFanTokenLock.layoutManager == null) rvFanTokenLock.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@FanTokenActivity)
            rvFanTokenLock.adapter = mAdapter
        }
    }

    // Stakes
    internal fun postStake(
        id: Int,
        lockAmount: String,
        language: FanTokenLanguage
    ) {
        postStakeApiCall(id, lockAmount, language)
    }

    private fun postStakeApiCall(id: Int, lockAmount: String, language: FanTokenLanguage) {
        // The stake body is built from the plan id and the lock amount and is signed like every
        // other request.
        val requestModel = StakeRequestModel(id, lockAmount)
        getRestClient(requestModel)?.postFanTokenStake(requestModel)?.enqueue(object :
            BaseCallBack<FanTokenStakeResponseModel>() {
            // A successful stake refreshes balances, which in turn reloads teams and their data.
            // It also shows the lock message with _AMOUNT_ and _TOKEN_ replaced by the response's
            // amount and currency code.
            override fun onSuccess(response: FanTokenStakeResponseModel) {
                if (isFinishing) return
                if (isInitializing) {
                    allRequestCounter++
                    if (allRequestCounter == 5) {
                        Constant.dissmisLoadingDialog()
                        isInitializing = false
                    }
                } else
                    Constant.dissmisLoadingDialog()
                getAccountLinesApiCall()
                showCustomAlert(
                    if (Locale.getDefault().language == "tr") language.lockMessage.tr
                        .replace(
                            "_AMOUNT_",
                            response.stakeAmount.toString()
                        )
                        .replace("_TOKEN_", response.currencyCode.toString()) else language.lockMessage.en
                        .replace("_AMOUNT_", response.stakeAmount.toString())
                        .replace("_TOKEN_", response.currencyCode.toString()),
                    this@FanTokenActivity
                )
            }

            override fun onFailed(errorMessage: String?) {
                super.onFailed(errorMessage)
                if (isFinishing) return
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@FanTokenActivity, errorMessage)
            }
        })
    }
    //Earnings
    private fun gotEarningsResponse(response: List<FanTokenEarningsResponseModel>) {
        binding.apply {
            val erninghList: MutableList<FanTokenEarningModel> = response.toMutableList().groupBy {
                it.erningsRule
            }.map {
                FanTokenEarningModel(
                    it.value.first(),
                    it.value.drop(1)
                )
            }.toMutableList()
            if (erninghList.isEmpty()) {
                flOfferBanner.visibility = View.GONE
                resultlocked.visibility = View.GONE
                rvFanTokenOffer.visibility = View.GONE
            } else {
                flOfferBanner.visibility = View.VISIBLE
                resultlocked.visibility = View.VISIBLE
                rvFanTokenOffer.visibility = View.VISIBLE
                rvFanTokenOffer.adapter = mAdapter
                mAdapter.updateList(list = erninghList)
            }
        }
    }

    private fun getEarnings(requestModel: DefinitionsRequestModel?) {
        earningsApiCall(requestModel ?: DefinitionsRequestModel())
    }

    private fun earningsApiCall(requestModel: DefinitionsRequestModel?) {
        getRestClient(requestModel)?.postFanTokenEarnings(requestModel)?.enqueue(object :
            BaseCallBack<List<FanTokenEarningsResponseModel>>() {
            override fun onSuccess(response: List<FanTokenEarningsResponseModel>) {
                if (isFinishing) return
                if (isInitializing) {
                    allRequestCounter++
                    if (allRequestCounter == 5) {
                        Constant.dissmisLoadingDialog()
                        isInitializing = false
                    }
                } else
                    Constant.dissmisLoadingDialog()
                // Stored as a fresh list before painting, so onActivityResult can regroup it later
                // for a different currency.
                erningResponseList = ArrayList<FanTokenEarningsResponseModel>().apply {
                    addAll(response)
                }
                gotEarningsResponse(response)
            }

            override fun onFailed(errorMessage: String?) {
                super.onFailed(errorMessage)
                if (isFinishing) return
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@FanTokenActivity, errorMessage)
            }
        })
    }

    // Total earning
    private fun getTotalEarnings() {
        totalEarningsApiCall()
    }

    private fun totalEarningsApiCall() {
        getRestClient()?.fanTokenTotalEarnings?.enqueue(object :
            BaseCallBack<List<FanTokenTotalEarningsResponseModel>>() {
            override fun onSuccess(response: List<FanTokenTotalEarningsResponseModel>) {
                if (isFinishing) return
                if (isInitializing) {
                    allRequestCounter++
                    if (allRequestCounter == 5) {
                        Constant.dissmisLoadingDialog()
                        isInitializing = false
                    }
                } else
                    Constant.dissmisLoadingDialog()
                gotTotalEarningsResponse(response)
            }

            override fun onFailed(errorMessage: String?) {
                super.onFailed(errorMessage)
                if (isFinishing) return
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@FanTokenActivity, errorMessage)
            }
        })
    }

    /**
     * Only stores the list; nothing on screen changes until the earnings overview button is used.
     */
    private fun gotTotalEarningsResponse(response: List<FanTokenTotalEarningsResponseModel>) {
        earnings = response
    }

    // Stakes Locked
    private fun getTotalStakes() {
        totalStakesApiCall()
    }

    private fun totalStakesApiCall() {
        getRestClient()?.fanTokenCustomerStake?.enqueue(object :
            BaseCallBack<List<FanTokenCustomerStakesResponseModel>>() {
            override fun onSuccess(response: List<FanTokenCustomerStakesResponseModel>) {
                if (isFinishing) return
                if (isInitializing) {
                    allRequestCounter++
                    if (allRequestCounter == 5) {
                        Constant.dissmisLoadingDialog()
                        isInitializing = false
                    }
                } else
                    Constant.dissmisLoadingDialog()
                gotTotalStakeResponse(response)
            }

            override fun onFailed(errorMessage: String?) {
                super.onFailed(errorMessage)
                if (isFinishing) return
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(this@FanTokenActivity, errorMessage)
            }
        })
    }

    private fun gotTotalStakeResponse(response: List<FanTokenCustomerStakesResponseModel>) {
        val groupedByCurrency = response.groupBy { it.currencyCode }
        val totalStakeList = mutableListOf<FanTokenTotalStakeModel>()
        groupedByCurrency.forEach { (currencyCode, stakesList) ->
            val totatStakeamount = stakesList.map { it.stakeAmount ?: "0" }.sumOf { it.toDouble() }
                .toString()
            val remainingAmount = stakesList.map { it.remainingAmount }.sumOf {
                it?.toDouble() ?: 0.0
            }.toString()
            totalStakeList.add(
                FanTokenTotalStakeModel(
                    currencyCode = currencyCode ?: "",
                    totalAmount = totatStakeamount,
                    remainingAmount = remainingAmount,
                    stakes = stakesList
                )
            )
        }
        // Only the raw response is kept; the left header button passes it on to the locked
        // overview.
        stakes = response
    }

    //Account Lines
    private fun getAccountLinesApiCall() {
        // Opens the loading dialog again for the balance refresh that follows a stake.
        Constant.showLoadingDialog(this)

        getRestClient()?.getMyAccountLines()?.enqueue(object :
            BaseCallBack<AccountLinesApiResponseModel>() {
            override fun onSuccess(response: AccountLinesApiResponseModel?) {
                if (isFinishing) return

                Constant.dissmisLoadingDialog()

                // The cached account lines are replaced only when the response carries them. The
                // teams reload follows either way.
                if (response != null && response.accountLines != null) {
                    StaticData.setAccountLines(response.accountLines!!)
                }
                // Reloading teams refreshes the selected team's totals, and through
                // gotTeamsResponse its earnings, stakes and total-earnings data.
                getTeams()
            }

            override fun onFailed(errorMessage: String) {
                if (isFinishing) return

                Constant.dissmisLoadingDialog()

                try {
                    // The failure message is compared as text. "401" with a stored access token of
                    // "0" returns to the splash screen with FLAG_ACTIVITY_CLEAR_TOP; "401" with
                    // any other token does nothing more; any other message shows the error dialog.
                    if (errorMessage == "401") {
                        if (KeyStoreUtils.getValue(ConstantKeys.accessToken) == "0") {
                            startActivity(
                                Intent(
                                    this@FanTokenActivity,
                                    SplashScreenActivity::class.java
                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                        }
                    } else {
                        Constant.showExceptionDialog(this@FanTokenActivity, errorMessage)
                    }
                } catch (e: Exception) {
                    // An exception while routing is only printed, and the base handler below still
                    // runs.
                    e.printStackTrace()
                }

                // Unlike the other callbacks, the base failure handling runs last here, after the
                // dialog is closed and the routing above is done.
                super.onFailed(errorMessage)
            }
        })
    }

    /**
     * Builds a signed client for each request. The payload joins api key, user name, nonce and
     * body in that order, and the nonce is the current time in milliseconds. A null key or name
     * joins as the text "null".
     */
    private fun getRestClient(requestModel: Any? = null): RestAPI? {
        val userName: String? = KeyStoreUtils.getValue(ConstantKeys.username)
        val apiKey: String? = KeyStoreUtils.getValue(ConstantKeys.apiKey)
        val nonce: String = System.currentTimeMillis().toString()
        // With no model the body is "{}"; otherwise it is the model's Gson JSON with HTML escaping
        // turned off, so characters such as < and & stay as written.
        val body: String =
            if (requestModel == null)
                "{}"
            else
                GsonBuilder().disableHtmlEscaping().create().toJson(requestModel)
        val payload = apiKey + userName + nonce + body
        var signature: String? = null
        try {
            // Encodes the payload with the stored access token and uppercases the result. If
            // encoding throws, the error is printed and the client is still built with a null
            // signature.
            signature =
                Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload)?.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Rest.getClient(nonce, signature)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, fanTokenLanguageResponse: FanTokenLanguage) {
            val starter = Intent(context, FanTokenActivity::class.java)
                .apply {
                    putExtra("language", fanTokenLanguageResponse)
                }
            context.startActivity(starter)
        }
    }
}
