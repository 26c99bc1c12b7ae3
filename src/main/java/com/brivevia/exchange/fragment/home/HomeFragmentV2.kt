/*
 * Runs the home screen: it builds one view binding, wires the tab menu of coins, the asset
 * summary, the quick-access grid, the banner slider, the news strip and the point widget, and
 * feeds them from a HomeViewModel shared with the host activity. onViewCreated and onResume start
 * the view-model requests, and the LiveData observers store the results in fields such as the
 * account lines, ticker list, home-page model and provider list before updating the views. The
 * displayed total comes from calculateTotalBalanceWithTRYTicket, which combines the last account
 * lines with the last ticker list whenever either one changes. A second path handles an OAuth
 * hand-off: a user detail that arrives while the deep-link host is GlobalToTR opens a redirect
 * dialog, then an optional captcha, then a code dialog, then postOAuth2, whose response opens an
 * external app by URI. Several observers call a clear method on the view model right after they
 * consume a value, and their it?.let guards skip null values.
 */
package com.brivevia.exchange.fragment.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brivevia.exchange.MainActivity
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.AboutExenCoinActivity
import com.brivevia.exchange.activity.AccountSettingsActivity
import com.brivevia.exchange.activity.AdvancedCoinDetailURLActivity
import com.brivevia.exchange.activity.CompetitionsActivity
import com.brivevia.exchange.activity.ConvertSmallBalancesCurrencyActivity
import com.brivevia.exchange.activity.CurrencySelectionActivity
import com.brivevia.exchange.activity.IeoActivityV2
import com.brivevia.exchange.activity.InstantTradeV2Activity
import com.brivevia.exchange.activity.MustLoginWelcomeActivity
import com.brivevia.exchange.activity.ResearchPostDetailActivity
import com.brivevia.exchange.activity.TransferCurrencyActivity
import com.brivevia.exchange.activity.briveviaClub.BriveviaClubWebViewActivity
import com.brivevia.exchange.activity.briveviaClub.luckyWheel.LuckyWheelActivity
import com.brivevia.exchange.activity.briveviaClub.prize.BCPrizeListActivity
import com.brivevia.exchange.activity.briveviaClub.socialMedia.SocialMediaV2Activity
import com.brivevia.exchange.activity.dhub.DhubCampaignDetailActivity
import com.brivevia.exchange.activity.transferV2.deposit.DepositOtherCoinActivity
import com.brivevia.exchange.activity.transferV2.deposit.DepositTRYActivity
import com.brivevia.exchange.customView.TabMenuList.TabMenuListData
import com.brivevia.exchange.customView.TabMenuList.TabMenuListListener
import com.brivevia.exchange.customView.featuresCustomView.QuickAccessCustomViewItemClickListener
import com.brivevia.exchange.customView.featuresCustomView.QuickAccessCustomViewModel
import com.brivevia.exchange.customView.featuresCustomView.QuickAccessTypeEnumClass
import com.brivevia.exchange.customView.homeInfo.OnCloseClickListener
import com.brivevia.exchange.customView.homeInfo.OnPariteClickListener
import com.brivevia.exchange.customView.myAssets.MyAssetDepositClickListener
import com.brivevia.exchange.customView.myAssets.SetOnToggleClickListener
import com.brivevia.exchange.customView.sliderView.SliderItemClickListener
import com.brivevia.exchange.customView.userPoint.UserPointView
import com.brivevia.exchange.databinding.FragmentHomeV2Binding
import com.brivevia.exchange.enums.BottomBarPosition
import com.brivevia.exchange.enums.CaptchaType
import com.brivevia.exchange.enums.CompetitionType
import com.brivevia.exchange.enums.CompetitionsHomeType
import com.brivevia.exchange.enums.DeepLinkType
import com.brivevia.exchange.enums.DepositOrWithdrawType
import com.brivevia.exchange.enums.StatusCode
import com.brivevia.exchange.fragment.popup.DonationSmsDialog
import com.brivevia.exchange.fragment.popup.MailApprovalWaitingFragmentDialog
import com.brivevia.exchange.fragment.popup.OpenGtDialog
import com.brivevia.exchange.fragment.popup.ToBriveviaGlobalDialog
import com.brivevia.exchange.fragment.popup.WaitingDepositsDialog
import com.brivevia.exchange.model.AccountEventBusHelperModel
import com.brivevia.exchange.model.EventBusModel.RefreshHomeEventBusModel
import com.brivevia.exchange.model.EventBusModel.UserPointUpdateEventBusModel
import com.brivevia.exchange.model.HomeRefModel
import com.brivevia.exchange.model.PostOauth2RequestModel
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel
import com.brivevia.exchange.model.ResponseModel.CaptchaResponseModel
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionResponseModel
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailRequestModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.providerDhubModel.ProviderDataItemsResponse
import com.brivevia.exchange.model.providerDhubModel.ProviderDataResponse
import com.brivevia.exchange.model.providerDhubModel.ProviderFilterOptionsRequestModel
import com.brivevia.exchange.model.providerDhubModel.ProvidersLanguageResponse
import com.brivevia.exchange.model.type.DieoStatus
import com.brivevia.exchange.model.type.TwoFAType
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.CaptchaUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.DateUtil
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.briveviaClub.BriveviaClubLoginHelper
import com.brivevia.exchange.util.interfaces.ApproveListener
import com.brivevia.exchange.util.interfaces.OnNewsItemClickListener
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.brivevia.exchange.viewModel.HomeViewModel
import com.geetest.captcha.GTCaptcha4Client
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hcaptcha.sdk.HCaptchaException
import com.hcaptcha.sdk.HCaptchaTokenResponse
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Screen state lives in nullable fields that the observers fill in. The view model is scoped to
 * the activity, so its LiveData values outlive this fragment's view.
 */
@Suppress("DEPRECATION")
class HomeFragmentV2 : Fragment() {
    private val TAG = "HomeLogg"

    /**
     * Set from the captcha-status response. It decides whether a captcha runs before the request
     * or the flow goes straight to continueTwoFactorAuthentication.
     */
    private var isNeedCaptcha = false
    /**
     * The last code-entry dialog opened by setupGoogleAuth or continueTwoFactorAuthentication. The
     * OAuth observer dismisses it after a successful redirect.
     */
    private var smsDialog: DonationSmsDialog? = null
    /**
     * The code the user typed into the code dialog. sendOAuthRequest sends it and uses an empty
     * string when it is null.
     */
    private var validationCode: String? = null
    /**
     * Holds the parsed CaptchaResponseModel from the last GeeTest or hCaptcha success. The shown
     * code never clears it, so later SMS requests keep sending it until a new captcha replaces it.
     */
    private var captchaResponse: Any? = null
    private var gtCaptcha4Client: GTCaptcha4Client? = null
    /**
     * imgUrl and providerId remember the tapped banner until the provider-language response
     * arrives. navigateToDhubCampaignDetail then matches providerId against providerList.
     */
    private var imgUrl: String? = null
    private var providerId: String? = null

    /**
     * Filled in initView during onCreate, so each call to onCreateView returns the same view tree.
     * The binding getter throws while _binding is null.
     */
    private var _binding: FragmentHomeV2Binding? = null
    private val binding get() = _binding!!

    /**
     * Non-null after initViewModel runs in onCreate. Any earlier access throws.
     */
    private var _homeViewModel: HomeViewModel? = null
    private val homeViewModel get() = _homeViewModel!!

    /**
     * Kept so an already shown deposit dialog can be dismissed before a new one is shown.
     */
    private var mWaitingDepositsDialog: WaitingDepositsDialog? = null
    private var mDecimalFormat: DecimalFormat? = null
    /**
     * The last account-lines response. The total is recomputed from it together with
     * tryTickerListGlobal.
     */
    private var accountLinesApiResponseModelGlobal: AccountLinesApiResponseModel? = null
    /**
     * Public because continueTwoFactorAuthentication's delayed retry and setup2FAType read it.
     * initUserDetailResponse sets it from each user-detail response.
     */
    var userDetailResponseModel: UserDetailResponseModel? = null
    /**
     * The counter currency used for ticker subscription and trade navigation. It is "TRY" until
     * setupTickerCurrency or onResume reads the stored selection.
     */
    private var tickerCurrency = "TRY"

    /**
     * Replaced as a whole on each ticker response. Each entry gives a currencyCode with its bid
     * and ask.
     */
    private var tryTickerListGlobal = ArrayList<InstantTradeSocketResponseModel>()

    private var homePageResponseModel: HomePageResponseModel? = null

    /**
     * Cleared and refilled from each data-provider response. Banner taps are matched against it.
     */
    private val providerList = ArrayList<ProviderDataItemsResponse>()

    /**
     * The first provider item with a fixed provider id, or null when the response has none. It is
     * passed to the club login helper, so it is also null before the first provider response.
     */
    private var clubDataProvider: ProviderDataItemsResponse? = null

    companion object {

        /**
         * Attaches an empty Bundle as arguments. No parameters are read back from it.
         */
        fun newInstance(): HomeFragmentV2 {
            val args = Bundle()
            val fragment = HomeFragmentV2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The binding and the view model are created here, before any view exists, so onCreateView
     * only has to return the root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        // Scoped to the activity, so other users of the same ViewModelProvider on that activity
        // share this instance.
        _homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        homeViewModel.setContext(requireContext())
    }

    private fun initView() {
        _binding = FragmentHomeV2Binding.inflate(layoutInflater)
        // changeTabEvent passes false again whenever the home tab is selected.
        binding.myAssest.toggleAmountVisibility(false) // Varsayılan olarak gizli (***)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * setupDecimalFormat runs before setupTabMenuList and subscribeObserve register the
     * account-line and ticker observers, so the formatter exists before the first total is
     * computed. fetchAllDataOnViewCreated runs after the observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDebugVersionCode()
        setupTickerCurrency()
        setupInfoViewVisibility()
        getAccountLine()
        setupDecimalFormat()
        subscribeObserve()
        setupTabMenuList()
        homeViewModel.fetchAllDataOnViewCreated()
        setupSwipeRefresh()
        setupMyAssetsVisibility()
        setupSettingsVisibility()
        handleClickEventListener()
        showGlobalDialogIfNecessary()
    }

    private fun setupTabMenuList() {
        // The tab items come from the view model. tabListData later fills their rows through
        // setData.
        binding.tabMenuList.setupTabItems(homeViewModel.getTabItems())
        setupTabMenuListeners()
    }

    private fun setupTabMenuListeners() {
        binding.tabMenuList.setListener(object : TabMenuListListener {
            override fun onClickInfo(data: TabMenuListData) {
                // For the platform's own coin, the info icon opens the about screen. Every other
                // coin opens the detail page with the selected home-screen counter code.
                if (data.currencyCode == Constant.BRIVEVIA_COIN_NAME) {
                    AboutExenCoinActivity.start(context)
                } else {
                    AdvancedCoinDetailURLActivity.start(
                        context, data.currencyCode, data.currencyName,
                        SharedPrefUtil.getSelectedHomeScreenCounterCode()
                    )
                }
            }

            override fun onClickItem(data: TabMenuListData) {
                // Passes the tickerCurrency field as the counter, so the pair follows the last
                // value read from preferences.
                clickActionProOrInstant(data.currencyCode, tickerCurrency)
            }

            override fun onTabChanged(title: String) {
                homeViewModel.tabChanged(title)
            }
        })

        // These three observers are registered here rather than in subscribeObserve. They still
        // bind to viewLifecycleOwner.
        subscribeAccountLineObserve()
        subscribeSmsOrEmailObverse()
        subscribeOAuth2Observe()
    }

    private fun subscribeOAuth2Observe() {
        with(homeViewModel.o2AuthResponse) {
            this.observe(viewLifecycleOwner) {
                it?.let {
                    // If there is an error description, an error dialog is shown. Otherwise the
                    // app redirects with the returned code, dismisses the code dialog and empties
                    // DEEP_LINK_HOST, so setupGlobalDialog does not reopen the redirect dialog on
                    // the next user-detail response.
                    if (it.urlParams?.errorDescription != null) {
                        Constant.showExceptionDialog(
                            context,
                            it.urlParams?.errorDescription ?: ""
                        )
                    } else {
                        redirectToGlobal(it.urlParams?.code.orEmpty())
                        smsDialog?.dismiss()
                        StaticData.DEEP_LINK_HOST = ""
                    }
                }
            }
        }
    }

    private fun redirectToGlobal(code: String) {
        try {
            // Builds a custom-scheme URI that carries the code and the stored OAuth state. If no
            // app handles it, startActivity throws ActivityNotFoundException, and the catch opens
            // the store listing in a browser or store app instead.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("bitexenglobal://trtoglobal?code=${code}&state=${StaticData.getOAuthLoginResponseModel().state}")
            startActivity(intent)
        } catch (ex: Exception) {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.bitexenglobal.exchangeapp")
            )
            startActivity(browserIntent)
        }
    }

    private fun subscribeSmsOrEmailObverse() {
        with(homeViewModel) {
            // A successful send only clears the response here. The flow continues through whatever
            // the view model does next.
            this.postSmsOrEmailResponse.observe(viewLifecycleOwner) {
                it?.let {
                    homeViewModel.clearSmsOrEmailResponse()
                }
            }

            this.postSmsOrEmailErrorResponse.observe(viewLifecycleOwner) {
                it?.let {
                    // A captcha-required or need-captcha code re-runs setupCurrentCaptcha. After a
                    // captcha succeeds, the SMS request is sent again with captchaResponse. Any
                    // other code is shown as the dialog text, and the error is cleared in both
                    // cases.
                    if (it.first == StatusCode.CaptchaRequiredCode.toString() ||
                        it.first == StatusCode.NeedCaptcha.toString()
                    ) {
                        setupCurrentCaptcha()
                    } else {
                        Constant.showExceptionDialog(context, it.first)
                    }
                    homeViewModel.clearPostSmsOrEmailErrorResponse()
                }
            }
        }
    }

    private fun setupInfoViewVisibility() {
        // The info view shows only for a logged-in user whose StaticData flag is exactly true. A
        // null flag hides it.
        if (AccountUtils.isLoggedInUser()) {
            if (StaticData.homeScreenInfoViewVisibility == true) {
                binding.homeInfo.visibility = View.VISIBLE
            } else {
                binding.homeInfo.visibility = View.GONE
            }
        } else {
            binding.homeInfo.visibility = View.GONE
        }
    }

    private fun setupDecimalFormat() {
        // English symbols keep "." as the decimal mark and "," as grouping on any device locale.
        // For example, 1234.5 is shown as "1,234.50", and up to 16 fraction digits are kept.
        mDecimalFormat = DecimalFormat()
        mDecimalFormat!!.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        mDecimalFormat!!.isGroupingUsed = true
        mDecimalFormat!!.minimumFractionDigits = 2
        mDecimalFormat!!.maximumFractionDigits = 16
    }

    private fun getAccountLine() {
        // The result arrives through the accountLineResponse observer registered in
        // subscribeAccountLineObserve.
        homeViewModel.getAccountLines()
    }

    private fun subscribeAccountLineObserve() {
        with(homeViewModel.accountLineResponse) {
            this.observe(viewLifecycleOwner) {
                it?.let {
                    // The ticker observer also calls calculateTotalBalanceWithTRYTicket, so the
                    // total is recomputed when either input changes, using whichever of the two
                    // was stored last.
                    accountLinesApiResponseModelGlobal = it
                    calculateTotalBalanceWithTRYTicket()
                }
            }
        }
    }

    /**
     * Converts each account line into the selected home-screen counter currency. A line in the
     * counter currency counts at its balance. Other lines count at balance × bid of the ticker
     * entry with the same code. Each converted value is written back into valueInTRY. BTC's value
     * is kept apart and added only when a matching BTC ticker entry had an ask above zero. Example
     * with counter TRY: TRY 100, ETH 2 at bid 50, and BTC 0.1 at bid 1000 with ask 1010 give 100 +
     * 100 + 100 = 300.00. Without a BTC ticker entry the total is 200.00.
     */
    @SuppressLint("SetTextI18n")
    private fun calculateTotalBalanceWithTRYTicket() {
        // Eğer bakiye gizli modundaysa hesaplama yapma
        if (SharedPrefUtil.isBalanceTextHidden()) {
            // Masks the amount and returns before any StaticData or valueInTRY update.
            binding.myAssest.setAmount("**********")
            return
        }

        var totalTryBalance = BigDecimal.ZERO
        var totalBtcBalance = BigDecimal.ZERO
        var btcAskValue = BigDecimal.ZERO
        accountLinesApiResponseModelGlobal?.let {
            for (i in it.accountLines.indices) {
                // For the platform coin, the total and available balances are copied as they are
                // and the locked balance is stored as a plain string.
                if (it.accountLines[i].currency == Constant.BRIVEVIA_COIN_NAME) {
                    StaticData.totalExenBalance =
                        it.accountLines[i].balance
                    StaticData.availableExenBalance =
                        it.accountLines[i].availableBalance
                    StaticData.lockedExenBalance =
                        it.accountLines[i].totalLockedBalance.toPlainString()
                }
                // BigDecimal(String) parses the balance exactly. A non-numeric balance throws
                // NumberFormatException here.
                if (it.accountLines[i].currency == SharedPrefUtil.getSelectedHomeScreenCounterCode()) {
                    totalTryBalance =
                        totalTryBalance.add(BigDecimal(it.accountLines[i].balance))
                    it.accountLines[i].valueInTRY =
                        BigDecimal(it.accountLines[i].balance)  // myassets için valueinTry olarak geri set ettik
                } else {
                    // A line with no matching ticker entry gets no valueInTRY and adds nothing to
                    // either total.
                    for (j in tryTickerListGlobal.indices) {
                        if (it.accountLines[i].currency == tryTickerListGlobal[j].currencyCode) {
                            val valueInTry = BigDecimal(it.accountLines[i].balance)
                                .multiply(tryTickerListGlobal[j].bid) // varlığı bid ile çarpıyoruz
                            it.accountLines[i].valueInTRY = valueInTry

                            // Codes are uppercased with the default locale before the comparison
                            // with "BTC".
                            if (tryTickerListGlobal[j].currencyCode.uppercase(Locale.getDefault()) != "BTC") {
                                totalTryBalance = totalTryBalance.add(valueInTry) // bid ile çarpılmış değerleri topluyoruz
                            } else {
                                totalBtcBalance = valueInTry
                            }

                            if (tryTickerListGlobal[j].currencyCode.uppercase(Locale.getDefault()) == "BTC") {
                                btcAskValue = tryTickerListGlobal[j].ask
                            }
                        }
                    }
                }
            }
        }
        // btcAskValue is only set inside a matched BTC line, so it stays zero when the user holds
        // no BTC line or the ticker has no BTC entry.
        if (btcAskValue > BigDecimal.ZERO) {
            var totalBalance = totalTryBalance.add(totalBtcBalance)
            // ROUND_HALF_DOWN rounds 12.345 to 12.34 and 12.346 to 12.35. The formatter then
            // prints at least two decimals.
            totalBalance = totalBalance.setScale(2, BigDecimal.ROUND_HALF_DOWN)
            binding.myAssest.setAmount(String.format("%s", mDecimalFormat?.format(totalBalance)))
            binding.myAssest.setCurrency(SharedPrefUtil.getSelectedHomeScreenCounterCode())
        } else {
            totalTryBalance = totalTryBalance.setScale(2, BigDecimal.ROUND_HALF_DOWN)
            binding.myAssest.setAmount(String.format("%s", mDecimalFormat?.format(totalTryBalance)))
            binding.myAssest.setCurrency(SharedPrefUtil.getSelectedHomeScreenCounterCode())
        }
    }

    private fun setupMyAssetsVisibility() {
        if (AccountUtils.isLoggedInUser()) {
            binding.myAssest.visibility = View.VISIBLE
        } else {
            binding.myAssest.visibility = View.GONE
        }
    }

    /**
     * Shows the popup at most once per day. A feature flag of exactly false stops it, while a null
     * flag lets it through. A stored date equal to today skips it. Then a random coin flip skips
     * about half of the remaining checks. The date is saved only when the package lookup fails and
     * the dialog is actually shown. If the package is installed, nothing is saved, and the next
     * check that day tries again.
     */
    private fun showGlobalDialogIfNecessary() {
        if (StaticData.getFeatureStatus()?.isShowGlobalPopupBanner() == false) return
        val date = DateUtil.formatDateToString(DateUtil.getToday(), "yyyy-MM-dd")
        if (SharedPrefUtil.getFromPrefs(context, "GlobalDialogIfNecessary") == date) {
            return
        }
        if (Random().nextBoolean()) return

        try {
            // getPackageInfo throws NameNotFoundException when the package with this fixed name is
            // not installed. That exception is the only path that shows the dialog.
            requireActivity().packageManager.getPackageInfo("com.bitexenglobal.exchangeapp", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            SharedPrefUtil.saveToPrefs(context, "GlobalDialogIfNecessary", date)
            OpenGtDialog.newInstance(object : ApproveListener {
                override fun onApprove() {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.bitexenglobal.exchangeapp")
                    )
                    startActivity(browserIntent)
                }
            }).show(childFragmentManager, "")
        }
    }

    private fun setupSettingsVisibility() {
        if (AccountUtils.isLoggedInUser()) {
            binding.llSettings.visibility = View.VISIBLE
        } else {
            binding.llSettings.visibility = View.GONE
        }
    }

    private fun setupSwipeRefresh() {
        // The spinner stops in setupRefreshLayout when the next home-page response arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getHomePage()
        }
    }

    private fun setupTickerCurrency() {
        // Read once here. onResume reads it again, so a counter changed on another screen applies
        // on return.
        tickerCurrency = SharedPrefUtil.getSelectedHomeScreenCounterCode()
    }

    private fun setupNews(result: List<ResearchPostResponseModel>) {
        binding.scrollingNews.newsAdapterSetList(result)
    }

    private fun newsClickListener() {
        // Both this detail listener and the item listener set in handleClickEventListener open
        // ResearchPostDetailActivity.
        binding.scrollingNews.setOnDetailClickListener {
            ResearchPostDetailActivity.start(requireContext(), it)
        }
    }

    private fun updateBanner() {
        // Null banners become an empty list, which clears the slider. Scroll setup runs only when
        // at least one banner exists.
        val banners = this.homePageResponseModel?.banners.orEmpty()
        binding.slideView.setImages(banners)
        if (banners.isNotEmpty()) {
            binding.slideView.scrollViewSetup()
        }
    }

    private fun handleDhubDataProviderResponse(result: ProviderDataResponse) {
        // Replaces the provider list, picks the club provider and redraws the banners from the
        // stored home-page model before clearing the response.
        providerList.clear()
        providerList.addAll(result.items)
        clubDataProvider = result.items.firstOrNull { it.providerId == "btxnfanapp" }
        updateBanner()
        homeViewModel.clearDhubDataProviderResponse()
    }

    private fun navigateToDhubCampaignDetail(result: ProvidersLanguageResponse) {
        // Starts the detail screen for each item whose id equals the remembered providerId. If
        // nothing matches, no screen opens, and the response is cleared either way.
        providerList.forEach {
            if (it.providerId == providerId) {
                DhubCampaignDetailActivity.start(requireActivity(), result, it, imgUrl, it.providerId)
            }
        }
        homeViewModel.clearDhubDataProviderLanguageResponse()
    }

    /**
     * Registers the main LiveData observers. Each one stores or forwards its value to the matching
     * view and, for one-shot responses, clears it in the view model afterwards.
     */
    @SuppressLint("SetTextI18n")
    private fun subscribeObserve() {
        with(homeViewModel) {
            this.userDetailResponse.observe(viewLifecycleOwner) {
                it?.let {
                    // The field is stored first because setup2FAType, setupUserPointView and the
                    // delayed 2FA retry read userDetailResponseModel rather than the parameter.
                    initUserDetailResponse(it)
                    setupWaitingDepositDialog(it)
                    setupGlobalDialog(it)
                    evaluateGamificationAfterUserDetail(it)
                    clearUserDetailResponse()
                }
            }

            this.homePageResponse.observe(viewLifecycleOwner) { it ->
                it?.let {
                    // The model is stored before anything else, since setupIeoDetailForQuickAccess
                    // and updateBanner read homePageResponseModel.
                    initHomePageResponseModel(it)
                    setupRefreshLayout()
                    setupHomeRefModel(it)
                    // Each home-page response also requests the data providers for the last seven
                    // days, and that response redraws the banners.
                    postDhubDataProviderApi()
                    setupSlider(it)
                    setupQuickAccess()
                }
            }

            this.dhubDataProviderResponse.observe(viewLifecycleOwner) {
                it?.let {
                    handleDhubDataProviderResponse(it)
                }
            }

            this.dhubDataProviderLanguageResponse.observe(viewLifecycleOwner) {
                it?.let {
                    navigateToDhubCampaignDetail(it)
                }
            }

            this.lastNewsResponse.observe(viewLifecycleOwner) {
                it?.let {
                    setupNews(it)
                    clearNewsResponse()
                }
            }

            this.resellTickerResponse.observe(viewLifecycleOwner) {
                it?.let {
                    // Copies the response's values into a new list. The old list is dropped.
                    tryTickerListGlobal = ArrayList(it.values)
                    calculateTotalBalanceWithTRYTicket()
                }
            }

            tabListData.observe(viewLifecycleOwner) {
                binding.tabMenuList.setData(it)
            }

            getCustomerCaptchaStatusResponse.observe(viewLifecycleOwner) { response ->
                response?.let {
                    // Needing a captcha is the same as sc || vc. With a captcha, the flow
                    // continues after captcha success. Without one, it goes to the code dialog
                    // using the stored user detail.
                    if (response.sc) {
                        isNeedCaptcha = true
                    } else {
                        if (response.vc) {
                            isNeedCaptcha = true
                        } else {
                            isNeedCaptcha = false
                        }
                    }
                    if (isNeedCaptcha) {
                        setupCurrentCaptcha()
                    } else {
                        continueTwoFactorAuthentication(userDetailResponseModel)
                    }
                }
            }

            ieoDetailResponse.observe(viewLifecycleOwner) { response ->
                response?.let {
                    setupIeoDetailForQuickAccess(it)
                }
            }

            convertDustLiveData.observe(viewLifecycleOwner) {
                it?.let {
                    // Reapplies the view model's quick-access list whenever a non-null value
                    // arrives.
                    binding.quickAccess.setList(homeViewModel.quickAccessList)
                }
            }

            tabMenuListSelectedTab.observe(viewLifecycleOwner) { selectedTab ->
                selectedTab ?: return@observe
                // The selected tab is matched by its localized title string, not by its position.
                binding.tabMenuList.selectTabByTitle(getString(selectedTab.titleId))
            }

            // Brivevia Club - Kullanıcı Puan Bakiyesi
            userPointResponse.observe(viewLifecycleOwner) { response ->
                response?.let {
                    // The balance is stored globally and posted on EventBus for other subscribers
                    // before this view is updated.
                    StaticData.setUserPointBalance(it.availableBalance)
                    EventBus.getDefault().post(
                        UserPointUpdateEventBusModel(it.availableBalance)
                    )
                    setupUserPointView(it.availableBalance)
                }
            }

            // Son 3 Yarışma
            competitionResponse.observe(viewLifecycleOwner) { response ->
                response?.let {
                    binding.userPointView.setCompetitionsData(
                        competitions = it.lastThreeCompetitions,
                        refDefaultIndex = it.refDefaultIndex
                    )
                }
            }
        }
    }

    private fun setupIeoDetailForQuickAccess(ieoDieo: List<DieoDetailResponseModel>) {
        // Returns early when the home-page model is missing or its flag is not true. The badge
        // shows when any entry's status equals the Running code.
        val isIeoActive = homePageResponseModel?.isIeoActive ?: false
        if (!isIeoActive) return
        val isIeoRunning = ieoDieo.any { it.status == DieoStatus.Running.code }
        val ieoItem = QuickAccessCustomViewModel(
            name = getString(R.string.ieo),
            image = ContextCompat.getDrawable(requireContext(), R.drawable.ic_ieo_new),
            isNew = false,
            badgeText = "",
            isBadgeVisible = isIeoRunning,
            type = QuickAccessTypeEnumClass.IEO
        )

        // Removing every IEO item before adding the new one leaves exactly one IEO item in the
        // list. The list is sorted before it is handed to the view again.
        homeViewModel.quickAccessList.removeAll { it.type == QuickAccessTypeEnumClass.IEO }
        homeViewModel.quickAccessList.add(ieoItem)
        binding.quickAccess.addItem(ieoItem)
        homeViewModel.sortQuickAccessList()
        binding.quickAccess.setList(homeViewModel.quickAccessList)
    }

    private fun setupGlobalDialog(it: UserDetailResponseModel) {
        // Acts only during the GlobalToTR deep-link flow. It stores the full name in the key
        // store, then shows a not-eligible dialog for verifiedLevel 0 or the redirect dialog
        // otherwise.
        if (StaticData.DEEP_LINK_HOST == DeepLinkType.GlobalToTR.code) {
            KeyStoreUtils.setValue(ConstantKeys.fullName, it.info.fullName)
            if (it.info.verifiedLevel == 0) {
                Constant.showExceptionDialog(
                    context,
                    getString(R.string.oauth_not_eligible)
                )
            } else {
                showGlobalRedirectDialog(it)
            }
        }
    }

    private fun showGlobalRedirectDialog(it: UserDetailResponseModel) {
        // The tag checks keep a second redirect dialog from opening while one of these two dialogs
        // is already attached.
        if (childFragmentManager.findFragmentByTag("ToBriveviaGlobalDialog") == null &&
            childFragmentManager.findFragmentByTag("DonationSmsDialog") == null
        ) {
            ToBriveviaGlobalDialog.newInstance {
                continueTwoFactorAuthentication(it)
            }.show(childFragmentManager, "ToBriveviaGlobalDialog")
        }
    }

    /** for verify email/phone when user redirect process */
    fun setupSendSmsOrEmailRequest() {
        // Requests a single verification type with device type "A" and the last captcha result.
        // captcha_response stays null before any captcha has succeeded.
        val verify_type = ArrayList<String>()
        verify_type.add("sms_verif_code")
        val postSendSmsRequestModel = SendSmsOrEmailRequestModel()
        postSendSmsRequestModel.deviceType = "A"
        postSendSmsRequestModel.verify_type = verify_type
        if (captchaResponse != null) {
            postSendSmsRequestModel.captcha_response = captchaResponse
        } else {
            postSendSmsRequestModel.captcha_response = null
        }
        homeViewModel.postSmsOrEmail(postSendSmsRequestModel)
    }

    private fun setupCurrentCaptcha() {
        // With CaptchaType.None, the flow goes straight to setup2FAType. Any type not listed falls
        // back to GeeTest.
        when (StaticData.getActiveCaptcha()) {
            CaptchaType.None -> setup2FAType()
            CaptchaType.GeeTestCaptcha -> onGeeTestCaptcha()
            CaptchaType.HCaptcha -> onHCaptcha()
            else -> onGeeTestCaptcha()
        }
    }

    private fun setup2FAType() {
        // "S" sends the SMS request and "O" opens the code dialog. Null or any other value does
        // nothing.
        when (userDetailResponseModel?.info?.twofaMethod) {
            "S" -> {
                setupSendSmsOrEmailRequest()
            }
            "O" -> {
                setupGoogleAuth("O")
            }
        }
    }

    private fun setupGoogleAuth(type: String) {
        // Submitting a code stores it and asks for the captcha status again. That observer then
        // either runs a captcha or opens continueTwoFactorAuthentication.
        smsDialog = DonationSmsDialog.newInstance(
            type,
            {
                validationCode = it
                homeViewModel.getCustomerCaptchaResponse()
            },
            {
            },
            null,
            false
        )

        smsDialog!!.show(childFragmentManager, "DonationSmsDialog")
    }

    private fun onGeeTestCaptcha() {
        // Only a success with status true parses the result JSON into CaptchaResponseModel and
        // sends the SMS request. A parse error is printed, and both status false and failure are
        // only logged.
        gtCaptcha4Client =
            CaptchaUtils.newGTCaptcha(context,
                getString(R.string.gt_captcha_2fa_id)
            )
                .addOnSuccessListener { status, result ->
                    Log.d("CaptchaLog", "onSuccess: status=$status")
                    if (status) {
                        try {
                            captchaResponse = Gson().fromJson(
                                result,
                                CaptchaResponseModel::class.java
                            )
                            setupSendSmsOrEmailRequest()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                .addOnFailureListener { throwable ->
                    Log.d("CaptchaLog", "onFailure: error=$throwable")
                }
                .verifyWithCaptcha()
    }

    private fun onHCaptcha() {
        // The token result is parsed as JSON into CaptchaResponseModel before the SMS request is
        // sent. A failure only logs the status code and the message.
        CaptchaUtils.newHCaptcha(context,
            getString(R.string.h_captcha_2fa_key)
        ).addOnSuccessListener { response: HCaptchaTokenResponse ->
                Log.d("CaptchaLog", "onSuccess")
                captchaResponse = Gson().fromJson(
                    response.tokenResult,
                    CaptchaResponseModel::class.java
                )
                setupSendSmsOrEmailRequest()
            }
            .addOnFailureListener { e: HCaptchaException ->
                Log.d("CaptchaLog", "onFailure: error code=" + e.getStatusCode())
                Log.d("CaptchaLog", "onFailure: error msg=" + e.message)
            }
    }

    /**
     * For SMS or GOOGLE methods, opens a code dialog unless one is already attached, and
     * submitting a code sends the OAuth request. Any other method shows the mail-approval waiting
     * dialog. A null argument schedules a retry after 2000 ms with the current field value, so the
     * retry repeats every two seconds until the field is set.
     */
    fun continueTwoFactorAuthentication(userDetailResponseModel: UserDetailResponseModel?) {
        if (userDetailResponseModel != null) {
            when (val cToken = userDetailResponseModel.info.twofaMethod) {
                TwoFAType.SMS, TwoFAType.GOOGLE -> {
                    if (childFragmentManager.findFragmentByTag("DonationSmsDialog") == null) {
                        smsDialog = DonationSmsDialog.newInstance(
                            cToken,
                            {
                                validationCode = it
                                sendOAuthRequest()
                            },
                            {
                            },
                            null,
                            false
                        )
                        smsDialog?.show(childFragmentManager, "DonationSmsDialog")
                    }
                }
                else -> {
                    val mailApprovalWaitingFragmentDialog =
                        MailApprovalWaitingFragmentDialog.newInstance()
                    mailApprovalWaitingFragmentDialog.show(childFragmentManager, "")
                }
            }
        } else {
            // Kullanıcı detayı gelene kadar tekrar dene
            Handler().postDelayed({
                continueTwoFactorAuthentication(this.userDetailResponseModel)
            }, 2000)
        }
    }

    private fun sendOAuthRequest() {
        // Every field except allow and code comes from the OAuth login model stored in StaticData.
        // allow is always true, and a missing code is sent as an empty string.
        val postOauth2RequestModel = PostOauth2RequestModel(
            redirect_uri = StaticData.getOAuthLoginResponseModel().redirectUri,
            clientId = StaticData.getOAuthLoginResponseModel().clientId,
            state = StaticData.getOAuthLoginResponseModel().state,
            responseType = StaticData.getOAuthLoginResponseModel().responseType,
            codeChallenge = StaticData.getOAuthLoginResponseModel().codeChallenge,
            codeChallengeMethod = StaticData.getOAuthLoginResponseModel().codeChallengeMethod,
            allow = true,
            code = validationCode.orEmpty()
        )
        homeViewModel.postOAuth2(postOauth2RequestModel)
    }

    private fun setupWaitingDepositDialog(it: UserDetailResponseModel) {
        // Any tracked dialog is dismissed first, so at most one tracked instance exists. A new one
        // is shown only when a deposit is pending and the GlobalToTR flow is not active, and a
        // null info does nothing.
        it.info?.let { user ->
            if (user.hasPendingDeposit() && StaticData.DEEP_LINK_HOST != DeepLinkType.GlobalToTR.code) {
                dismissWaitingDepositsDialog()
                setupWaitingDepositDialogInstance()
            } else {
                dismissWaitingDepositsDialog()
            }
        }
    }

    private fun setupWaitingDepositDialogInstance() {
        try {
            // A failure while showing, for example after state is saved, is printed and the dialog
            // is not shown.
            mWaitingDepositsDialog = WaitingDepositsDialog.newInstance()
            mWaitingDepositsDialog!!.show(childFragmentManager, "WaitingDepositsDialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissWaitingDepositsDialog() {
        // The field is reset only when dismiss succeeds. After an exception, the old reference
        // stays.
        if (mWaitingDepositsDialog != null) {
            try {
                mWaitingDepositsDialog!!.dismiss()
                mWaitingDepositsDialog = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun getUserDetail() {
        // Logged-out users send no request, so the user-detail observer never runs for them.
        if (AccountUtils.isLoggedInUser()) {
            homeViewModel.getUserDetail()
        }
    }

    private fun getHomePage() {
        homeViewModel.getHomePage()
    }

    private fun postDhubDataProviderApi() {
        // Sends a seven-day range ending today, formatted as yyyy-MM-dd with US digits.
        // Calendar.add rolls across month and year ends, so a range ending on the 3rd starts in
        // the previous month.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        val endDate = dateFormat.format(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        val body = ProviderFilterOptionsRequestModel(
            startDate = dateFormat.format(calendar.time),
            endDate = endDate
        )
        homeViewModel.postDhubDataProvider(body)
    }

    private fun postDhubDataProviderLanguageApi(providerId: String) {
        homeViewModel.postDhubDataProviderLanguage(providerId)
    }

    private fun setupHomeRefModel(response: HomePageResponseModel) {
        // Copies the whole response into a global HomeRefModel that other screens can read.
        StaticData.homeRefModel = HomeRefModel(response)
    }

    private fun setupRefreshLayout() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupQuickAccess() {
        binding.quickAccess.setList(homeViewModel.quickAccessList)
    }

    private fun setupSlider(response: HomePageResponseModel) {
        // Unlike updateBanner, null banners leave the slider untouched here.
        response.banners?.let { binding.slideView.setImages(it) }
    }

    private fun handleClickEventListener() {
        with(binding) {
            newsClickListener()
            scrollingNews.setOnClickListener(object : OnNewsItemClickListener {
                override fun onNewsItemClick(titleModel: ResearchPostResponseModel) {
                    ResearchPostDetailActivity.start(requireContext(), titleModel)
                }
            })

            quickAccess.setOnItemClickListener(object : QuickAccessCustomViewItemClickListener {
                override fun onClickListener(model: QuickAccessCustomViewModel) {
                    setupQuickAccessNavigate(model.type)
                }
            })

            slideView.setOnItemClickListener(object : SliderItemClickListener {
                override fun onClick(model: HomePageResponseModel.Banner) {
                    // A logged-in tap remembers the image and provider, then requests that
                    // provider's language data. The detail screen opens only when that response
                    // arrives.
                    if (AccountUtils.isLoggedInUser()) {
                        imgUrl = model.image?.url
                        providerId = model.providerId
                        postDhubDataProviderLanguageApi(model.providerId)
                    } else {
                        startMustLoginActivity()
                    }
                }
            })

            myAssest.setOnDepositClickListener(object : MyAssetDepositClickListener {
                override fun onClick() {
                    // The TRY counter opens the TRY deposit screen. Any other counter opens the
                    // coin deposit screen for that code. Both are behind the login check in the
                    // navigation helpers.
                    if (SharedPrefUtil.getSelectedHomeScreenCounterCode() == "TRY") {
                        navigateToActivity { context ->
                            DepositTRYActivity.start(context)
                        }
                    } else {
                        navigateToActivityWithParams({ context, code ->
                            DepositOtherCoinActivity.start(context, code)
                        }, SharedPrefUtil.getSelectedHomeScreenCounterCode())
                    }
                }
            })

            llSettings.setOnClickListener {
                AccountSettingsActivity.start(context)
            }

            homeInfo.setOnPariteClickListener(object : OnPariteClickListener {
                override fun onClick() {
                    setupPariteNavigate()
                }
            })

            homeInfo.setOnCloseClickListener(object : OnCloseClickListener {
                override fun onClick() {
                    // Re-reads the StaticData flag to decide whether the info view stays visible.
                    setupInfoViewVisibility()
                }
            })

            myAssest.setOnToggleClickListener(object : SetOnToggleClickListener {
                override fun onClick() {
                    // Recomputing reads the hidden flag from SharedPrefUtil, so the amount is
                    // either masked or recalculated from the stored lines and ticker.
                    calculateTotalBalanceWithTRYTicket()
                }
            })

            myAssest.setOnDepositClickListener(object : MyAssetDepositClickListener {
                override fun onClick() {
                    if (SharedPrefUtil.getSelectedHomeScreenCounterCode() == "TRY") {
                        navigateToActivity { context ->
                            DepositTRYActivity.start(context)
                        }
                    } else {
                        navigateToActivityWithParams({ context, code ->
                            DepositOtherCoinActivity.start(context, code)
                        }, SharedPrefUtil.getSelectedHomeScreenCounterCode())
                    }
                }
            })
        }
    }

    private fun setupPariteNavigate() {
        if (AccountUtils.isLoggedInUser()) {
            // Always opens the BTC/TRY pair, whatever home-screen counter is selected.
            InstantTradeV2Activity.start(requireActivity(), "BTC", "TRY")
        } else {
            startMustLoginActivity()
        }
    }

    private fun setupQuickAccessNavigate(type: QuickAccessTypeEnumClass?) {
        // A null type returns without doing anything. Types not listed fall into the empty else
        // branch.
        when (type ?: return) {
            QuickAccessTypeEnumClass.IEO -> {
                IeoActivityV2.start(requireContext())
            }

            QuickAccessTypeEnumClass.ALARMS -> {
                navigateToActivity {
                }
            }

            QuickAccessTypeEnumClass.DONATION -> {
                navigateToActivity {
                }
            }

            QuickAccessTypeEnumClass.RESEARCH -> {
                // Switches to the research tab only when the host is MainActivity.
                if (activity is MainActivity) {
                    (activity as MainActivity).switchResearch()
                }
            }

            QuickAccessTypeEnumClass.DEPOSIT -> {
                onDepositClicked()
            }

            QuickAccessTypeEnumClass.WITHDRAW -> {
                onWithdrawClicked()
            }

            QuickAccessTypeEnumClass.CONVERT_SMALL_BALANCES -> {
                // Opens the screen only after convertDustLiveData holds a value.
                homeViewModel.convertDustLiveData.value?.let {
                    ConvertSmallBalancesCurrencyActivity.start(
                        requireContext()
                    )
                }
            }

            QuickAccessTypeEnumClass.INSTANT_TRANSFER -> {
                onInstantTransferClicked()
            }

            else -> {}
        }
    }

    private fun onDepositClicked() {
        // Deposit, withdraw and instant transfer each send logged-out users to the login welcome
        // screen instead.
        if (AccountUtils.isLoggedInUser()) {
            CurrencySelectionActivity.start(requireContext(), DepositOrWithdrawType.Deposit)
        } else {
            requireContext().startActivity(
                Intent(
                    context,
                    MustLoginWelcomeActivity::class.java
                )
            )
        }
    }

    private fun onWithdrawClicked() {
        if (AccountUtils.isLoggedInUser()) {
            CurrencySelectionActivity.start(requireContext(), DepositOrWithdrawType.Withdraw)
        } else {
            requireContext().startActivity(
                Intent(
                    context,
                    MustLoginWelcomeActivity::class.java
                )
            )
        }
    }

    private fun onInstantTransferClicked() {
        if (AccountUtils.isLoggedInUser()) {
            TransferCurrencyActivity.start(requireContext())
        } else {
            requireContext().startActivity(
                Intent(
                    context,
                    MustLoginWelcomeActivity::class.java
                )
            )
        }
    }

    /**
     * Runs the starter with the activity only for a logged-in user, and otherwise opens the login
     * welcome screen.
     */
    private fun navigateToActivity(activityStarter: (Activity) -> Unit) {
        if (AccountUtils.isLoggedInUser()) {
            activityStarter(requireActivity())
        } else {
            startMustLoginActivity()
        }
    }

    /**
     * Same login check as navigateToActivity, but it forwards one extra argument to the starter.
     */
    private fun <T> navigateToActivityWithParams(
        activityStarter: (Activity, T) -> Unit,
        param: T
    ) {
        if (AccountUtils.isLoggedInUser()) {
            activityStarter(requireActivity(), param)
        } else {
            startMustLoginActivity()
        }
    }

    private fun startMustLoginActivity() {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                MustLoginWelcomeActivity::class.java
            )
        )
    }

    // Brivevia Club - Kullanıcı Puan View Kurulumu
    private fun setupUserPointView(balance: String?) {
        // The view is hidden only when global gamification is off and the user is either logged
        // out or lacks the per-user flag. So with global gamification on, it shows even for a
        // logged-out user.
        val isGamificationActiveResponse = StaticData.getFeatureStatus()?.isGamificationActive ?: false
        val isLoggedIn = AccountUtils.isLoggedInUser()
        val isGamificationActiveUser =
            userDetailResponseModel?.info?.features?.gamificationStatus ?: false

        if (!isGamificationActiveResponse && (!isLoggedIn || !isGamificationActiveUser)) {
            binding.userPointView.stopAnimations()
            binding.userPointView.visibility = View.GONE
            return
        }

        binding.userPointView.visibility = View.VISIBLE
        val validBalance = balance ?: "0"

        // Ondalık kısım atılarak tam sayı olarak gösterilir
        val pointBalance = try {
            val floatValue = validBalance.toDouble()
            floatValue.toLong().toString()
        } catch (e: NumberFormatException) {
            "0"
        }

        binding.userPointView.setPointBalance(pointBalance)
        // Listeners are set again on every call, then the animations start.
        setupUserPointClickListeners()
        binding.userPointView.startAnimations()
    }

    /**
     * When gamification is on globally, this returns and leaves the view to fetchUserPointIfActive
     * in onResume. Otherwise a user without the flag gets the hide path, and a user with it
     * triggers a user-specific point fetch whose result comes through userPointResponse.
     */
    private fun evaluateGamificationAfterUserDetail(userDetail: UserDetailResponseModel) {
        val isGamificationActiveResponse = StaticData.getFeatureStatus()?.isGamificationActive ?: false
        if (isGamificationActiveResponse) return
        val isGamificationUser = userDetail.info?.features?.gamificationStatus ?: false
        if (!isGamificationUser) {
            setupUserPointView(null)
        } else {
            homeViewModel.fetchUserPointForUserSpecific()
        }
    }

    private fun setupUserPointClickListeners() {
        binding.userPointView.setListener(object : UserPointView.UserPointViewListener {
            override fun onDetailButtonClick() {
                BriveviaClubWebViewActivity.startUpNedir(requireContext())
            }

            override fun onHowToEarnClick() {
                BriveviaClubWebViewActivity.startHowToEarn(requireContext())
            }

            // clubDataProvider may still be null if the provider response has not arrived or had
            // no matching item. The failure message from the helper is shown as a dialog.
            override fun onWheelClick() {
                if (!AccountUtils.isLoggedInUser()) {
                    startMustLoginActivity()
                    return
                }
                // Önce club girişi yapılır, başarılıysa çark açılır
                BriveviaClubLoginHelper.loginAndExecute(
                    context = requireContext(),
                    clubDataProvider = clubDataProvider,
                    onSuccess = {
                        LuckyWheelActivity.start(requireContext())
                    },
                    onFailed = { msg ->
                        Constant.showExceptionDialog(context, msg)
                    }
                )
            }

            override fun onSocialMediaClick() {
                if (!AccountUtils.isLoggedInUser()) {
                    startMustLoginActivity()
                    return
                }
                SocialMediaV2Activity.start(requireContext())
            }

            override fun onMarketPlaceClick() {
                if (!AccountUtils.isLoggedInUser()) {
                    startMustLoginActivity()
                    return
                }
                // Önce club girişi yapılır, başarılıysa market place açılır
                BriveviaClubLoginHelper.loginAndExecute(
                    context = requireContext(),
                    clubDataProvider = clubDataProvider,
                    onSuccess = {
                        BCPrizeListActivity.start(requireContext())
                    },
                    onFailed = { msg ->
                        Constant.showExceptionDialog(context, msg)
                    }
                )
            }

            // A null competitionId is sent as 0. The type codes are mapped through the getByCode
            // lookups.
            override fun onCompetitionClick(competition: LastThreeCompetitionResponseModel, refDefaultIndex: Int?) {
                // Yarışma tıklandığında Competitions ekranını aç
                CompetitionsActivity.start(
                    context = requireContext(),
                    competitionId = competition.competitionId ?: 0,
                    competitionType = CompetitionType.getByCode(competition.competitionType),
                    type = CompetitionsHomeType.getByCode(competition.type)
                )
            }
        })
    }

    /**
     * Stops the animations and the ticker socket before super.onPause. onResume subscribes again
     * only when the home tab is current.
     */
    override fun onPause() {
        binding.userPointView.stopAnimations()
        homeViewModel.unsubscribeResellTickerSocket(SharedPrefUtil.getSelectedHomeScreenCounterCode())
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard matters because EventBus throws when the same subscriber
        // registers twice. onStop unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * On each resume, the providers are fetched again and the counter currency is re-read before
     * the ticker subscription, so the socket uses the current selection. Logged-out users see the
     * point view with "0" only when gamification is on globally.
     */
    override fun onResume() {
        super.onResume()
        postDhubDataProviderApi()
        tickerCurrency = SharedPrefUtil.getSelectedHomeScreenCounterCode()
        if (MainActivity.CURRENT_BOTTOM_BAR_POSITION == BottomBarPosition.HOME) {
            homeViewModel.subscribeInstantTradeSocket(tickerCurrency)
        }
        getUserDetail()
        homeViewModel.fetchUserPointIfActive()
        if (!AccountUtils.isLoggedInUser()) {
            val isGamificationActiveResponse = StaticData.getFeatureStatus()?.isGamificationActive ?: false
            if (isGamificationActiveResponse) {
                setupUserPointView("0")
            } else {
                binding.userPointView.stopAnimations()
                binding.userPointView.visibility = View.GONE
            }
        } else if (binding.userPointView.visibility == View.VISIBLE) {
            binding.userPointView.startAnimations()
        }
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    fun onEvent(model: RefreshHomeEventBusModel?) {
        if (model != null) {
            if (model.isRefreshAlarm()) {
                if (AccountUtils.isLoggedInUser() && !SharedPrefUtil.isAlarmDisabled()) {
                    if (context != null && activity != null && !requireActivity().isFinishing) {
                        requireActivity().runOnUiThread {
                            binding.swipeRefreshLayout.isRefreshing = true
                            getHomePage()
                        }
                    }
                }
            }
        }
    }

    /**
     * If the pair has a pro market, the market code is saved as coin plus counter (for example
     * "BTC" + "TRY" = "BTCTRY"), along with the coin and the counter, and the app switches to pro
     * trade. Otherwise logged-in users go to instant trade and others go to the login screen.
     */
    private fun clickActionProOrInstant(currencyCode: String, tickerCurrency: String) {
        context ?: return
        if (StaticData.hasProMarket(currencyCode, tickerCurrency, context)) {
            SharedPrefUtil.saveToPrefs(
                context,
                SharedPrefUtil.SELECTED_MARKET_CODE,
                currencyCode + tickerCurrency
            )
            SharedPrefUtil.saveToPrefs(
                context,
                SharedPrefUtil.SELECTED_COIN_CODE,
                currencyCode
            )
            SharedPrefUtil.saveToPrefs(
                context,
                SharedPrefUtil.SELECTED_COIN_COUNTER_CODE,
                tickerCurrency
            )
            // Passes the tickerCurrency field. onClickItem supplies the same field as the
            // parameter.
            updateSharedPrefDataForSelectedMarket(currencyCode, this.tickerCurrency)
            if (activity is MainActivity) {
                (activity as MainActivity).switchProTrade()
            }
        } else {
            if (AccountUtils.isLoggedInUser()) {
                if (activity is MainActivity) {
                    (activity as MainActivity).switchInstantTradeCore(tickerCurrency, currencyCode)
                }
            } else {
                requireContext().startActivity(
                    Intent(
                        context,
                        MustLoginWelcomeActivity::class.java
                    )
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSharedPrefDataForSelectedMarket(currencyCode: String, tickerCurrency: String) {
        context ?: return

        if (MainActivity.marketInfoList == null || MainActivity.marketInfoList!!.size == 0) {
            val gson = Gson()
            val type = object : TypeToken<List<MarketInfoResponseModel>>() {
            }.type
            MainActivity.marketInfoList = gson.fromJson(
                SharedPrefUtil.getFromPrefs(context, Constant.MARKET_INFO_JSON_STRING),
                type
            )
        }

        MainActivity.marketInfoList!!.forEach {
            if (it.baseCurrency == currencyCode && it.counterCurrency == tickerCurrency) {
                SharedPrefUtil.saveToPrefsInt(
                    context,
                    Constant.BASE_DECIMAL,
                    it.baseCurrencyDecimal
                )
                SharedPrefUtil.saveToPrefsInt(
                    context,
                    Constant.COUNTER_DECIMAL,
                    it.counterCurrencyDecimal
                )
                SharedPrefUtil.saveToPrefs(context, Constant.MAX_ORDER_AMOUNT, it.maximumOrderAmount)
                SharedPrefUtil.saveToPrefs(context, Constant.MIN_ORDER_AMOUNT, it.minimumOrderAmount)
            }

            // On each loop pass, a model is built from the account lines for the coin and counter
            // codes saved just before, and posted sticky, so later subscribers still receive the
            // last one.
            val accountEventBusHelperModel =
                AccountEventBusHelperModel()
            for (i in StaticData.getAccountLines()!!.indices) {
                if (StaticData.getAccountLines()!![i].currency == SharedPrefUtil.getSelectedCoinCode()) // base
                {
                    // A balance that parses to 0f, such as "0.00", is stored as BigDecimal.ZERO.
                    // Any other value is parsed exactly from its string.
                    if (java.lang.Float.parseFloat(
                            StaticData.getAccountLines()!![i].availableBalance
                        ) == 0f
                    ) {
                        accountEventBusHelperModel.mainAvaible =
                            BigDecimal.ZERO
                    } else {
                        accountEventBusHelperModel.mainAvaible = BigDecimal(
                            StaticData.getAccountLines()!![i].availableBalance
                        )
                    }
                }
                if (StaticData.getAccountLines()!![i].currency == SharedPrefUtil.getSelectedCoinCounterCode()) // counter
                {
                    if (java.lang.Float.parseFloat(
                            StaticData.getAccountLines()!![i].availableBalance
                        ) == 0f
                    ) {
                        accountEventBusHelperModel.counterAvailable =
                            BigDecimal.ZERO
                    } else {
                        accountEventBusHelperModel.counterAvailable = BigDecimal(
                            StaticData.getAccountLines()!![i].availableBalance
                        )
                    }
                }
            }
            EventBus.getDefault().postSticky(accountEventBusHelperModel)
        }
    }

    /**
     * Selecting the home tab subscribes to the ticker and masks the amount again. Any other tab
     * unsubscribes.
     */
    fun changeTabEvent(currentTabPosition: Int) {
        if (currentTabPosition == BottomBarPosition.HOME) {
            homeViewModel.subscribeInstantTradeSocket(SharedPrefUtil.getSelectedHomeScreenCounterCode())
            binding.myAssest.toggleAmountVisibility(false)
        } else {
            homeViewModel.unsubscribeResellTickerSocket(SharedPrefUtil.getSelectedHomeScreenCounterCode())
        }
    }

    private fun initHomePageResponseModel(response: HomePageResponseModel) {
        this.homePageResponseModel = response
    }

    private fun initUserDetailResponse(it: UserDetailResponseModel) {
        this.userDetailResponseModel = it
    }

    private fun setupDebugVersionCode() {
    }

}
