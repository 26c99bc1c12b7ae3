/*
 * Keeps the home screen's state as LiveData streams that are filled by Retrofit calls and by a
 * socket feed of ticker prices. Each socket update replaces the whole ticker map, and
 * filterDataForTabList turns it into list rows for the selected tab (favorites, popular or
 * change-sorted). A successful home page response drives the rest of the chain: it fetches feature
 * status, which can in turn load user points and competitions, rebuilds the quick access list and
 * requests IEO details. Signed REST calls go through getRestClient, which signs the serialized
 * body with stored keys. setContext must be called before any method that reads strings, drawables
 * or shows dialogs.
 */
package com.brivevia.exchange.viewModel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.R
import com.brivevia.exchange.SocketV2.SocketManager
import com.brivevia.exchange.SocketV2.SocketV2
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Research.RestResearch
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.customView.TabMenuList.TabMenuListData
import com.brivevia.exchange.customView.featuresCustomView.QuickAccessCustomViewModel
import com.brivevia.exchange.customView.featuresCustomView.QuickAccessTypeEnumClass
import com.brivevia.exchange.enums.TabMenuItemType
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel
import com.brivevia.exchange.model.HorizontalSelectionModel
import com.brivevia.exchange.model.Oauth.Oauth2ResponseModel
import com.brivevia.exchange.model.PostOauth2RequestModel
import com.brivevia.exchange.model.RequestModel.ConverDustLanguageRequestModel
import com.brivevia.exchange.model.RequestModel.DieoDetailsRequestModel
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel
import com.brivevia.exchange.model.ResponseModel.ConvertDustMessagesResponseModel
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel
import com.brivevia.exchange.model.ResponseModel.FeatureStatusResponseModel
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionsResponseModel
import com.brivevia.exchange.model.ResponseModel.ResearchPostResponseModel
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel
import com.brivevia.exchange.model.ResponseModel.UserPointResponseModel
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailRequestModel
import com.brivevia.exchange.model.SendSmsOrEmail.SendSmsOrEmailResponse
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.model.captchaStatus.GetCustomerCatpchaStatus
import com.brivevia.exchange.model.providerDhubModel.ProviderDataResponse
import com.brivevia.exchange.model.providerDhubModel.ProviderFilterOptionsRequestModel
import com.brivevia.exchange.model.providerDhubModel.ProvidersLanguageResponse
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.LanguageUtil
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.comparetor.ChangeComparator
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Path

class HomeViewModel: ViewModel() {
    /**
     * lateinit, so getTabItems, setupQuickAccessDefaultList, postIeoDetail and the failure dialogs
     * throw UninitializedPropertyAccessException if setContext has not run first.
     */
    private lateinit var context: Context

    /**
     * Each stream is a private MutableLiveData behind a read-only LiveData getter, so only this
     * class can publish values; observers see the latest value, and LiveData replays it to any
     * observer that subscribes later.
     */
    private val _homePageResponse = MutableLiveData<HomePageResponseModel>()
    val homePageResponse: LiveData<HomePageResponseModel>
        get() = _homePageResponse

    private val _userDetailResponse = MutableLiveData<UserDetailResponseModel>()
    val userDetailResponse: LiveData<UserDetailResponseModel>
        get() = _userDetailResponse

    private val _dhubDataProviderResponse = MutableLiveData<ProviderDataResponse>()
    val dhubDataProviderResponse: LiveData<ProviderDataResponse>
        get() = _dhubDataProviderResponse

    private val _dhubDataProviderLanguageResponse = MutableLiveData<ProvidersLanguageResponse>()
    val dhubDataProviderLanguageResponse: LiveData<ProvidersLanguageResponse>
        get() = _dhubDataProviderLanguageResponse

    private val _lastNewsResponse = MutableLiveData<List<ResearchPostResponseModel>>()
    val lastNewsResponse: LiveData<List<ResearchPostResponseModel>>
        get() = _lastNewsResponse

    private val _newsResponse = MutableLiveData<List<ResearchPostResponseModel>>()
    val newsResponse: LiveData<List<ResearchPostResponseModel>>
        get() = _newsResponse

    private val _postSmsOrEmailResponse = MutableLiveData<SendSmsOrEmailResponse>()
    val postSmsOrEmailResponse: LiveData<SendSmsOrEmailResponse>
        get() = _postSmsOrEmailResponse

    private val _postSmsOrEmailErrorResponse = MutableLiveData<Pair<String, String>>()
    val postSmsOrEmailErrorResponse: LiveData<Pair<String, String>>
        get() = _postSmsOrEmailErrorResponse

    private val _getCustomerCaptchaStatusResponse = MutableLiveData<GetCustomerCatpchaStatus>()
    val getCustomerCaptchaStatusResponse: LiveData<GetCustomerCatpchaStatus>
        get() = _getCustomerCaptchaStatusResponse

    private val _ieoDetailResponse = MutableLiveData<List<DieoDetailResponseModel>>()
    val ieoDetailResponse: LiveData<List<DieoDetailResponseModel>>
        get() = _ieoDetailResponse

    /**
     * Internal rather than private, so other code in the module can write ticker maps directly;
     * keys are the ticker identifiers that the favorites and popular filters match against.
     */
    internal val _resellTickerResponse = MutableLiveData<LinkedHashMap<String, InstantTradeSocketResponseModel>>()
    val resellTickerResponse: LiveData<LinkedHashMap<String, InstantTradeSocketResponseModel>>
        get() = _resellTickerResponse

    private val _competitionResponse = MutableLiveData<LastThreeCompetitionsResponseModel>()
    val competitionResponse: LiveData<LastThreeCompetitionsResponseModel>
        get() = _competitionResponse

    /**
     * The starting tab is fixed when the ViewModel is constructed: FAVORITES for a logged-in user,
     * otherwise POPULAR; a later login does not change it.
     */
    private val _tabMenuListSelectedTab: MutableLiveData<TabMenuItemType> =
        MutableLiveData(if (AccountUtils.isLoggedInUser()) TabMenuItemType.FAVORITES else TabMenuItemType.POPULAR)
    var tabMenuListSelectedTab: LiveData<TabMenuItemType> = _tabMenuListSelectedTab

    private val _tabListData: MutableLiveData<List<TabMenuListData>> = MutableLiveData()
    val tabListData: LiveData<List<TabMenuListData>>
        get() = _tabListData

    private val _accountLineResponse: MutableLiveData<AccountLinesApiResponseModel> = MutableLiveData()
    val accountLineResponse: LiveData<AccountLinesApiResponseModel>
        get() = _accountLineResponse

    private val _o2AuthResponse: MutableLiveData<Oauth2ResponseModel> = MutableLiveData()
    val o2AuthResponse: LiveData<Oauth2ResponseModel>
        get() = _o2AuthResponse

    private val _convertDustLiveData: MutableLiveData<ConvertDustMessagesResponseModel> =
        MutableLiveData()
    val convertDustLiveData: LiveData<ConvertDustMessagesResponseModel>
        get() = _convertDustLiveData

    private val _userPointResponse = MutableLiveData<UserPointResponseModel>()
    val userPointResponse: LiveData<UserPointResponseModel>
        get() = _userPointResponse

    /**
     * Rebuilt by setupQuickAccessDefaultList and appended to by the convert-dust callback;
     * quickAccessDefaultList returns whichever instance is current.
     */
    var quickAccessList = ArrayList<QuickAccessCustomViewModel>()

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Orders quick access items by their type's position in the fixed list below; sortBy is
     * stable, and a type missing from the list gets index -1 and moves to the front.
     */
    internal fun sortQuickAccessList() {
        val quickAccessListSortedOrder = listOf(
            QuickAccessTypeEnumClass.IEO,
            QuickAccessTypeEnumClass.ALARMS,
            QuickAccessTypeEnumClass.DONATION,
            QuickAccessTypeEnumClass.RESEARCH,
            QuickAccessTypeEnumClass.DEPOSIT,
            QuickAccessTypeEnumClass.WITHDRAW,
            QuickAccessTypeEnumClass.CONVERT_SMALL_BALANCES,
            QuickAccessTypeEnumClass.INSTANT_TRANSFER,
        )

        if (quickAccessList.size > 1)
            // Example: the default build order DONATION, ALARMS, RESEARCH, DEPOSIT, WITHDRAW,
            // INSTANT_TRANSFER has indices 2,1,3,4,5,7, so it sorts to ALARMS, DONATION, RESEARCH,
            // DEPOSIT, WITHDRAW, INSTANT_TRANSFER.
            quickAccessList.sortBy { quickAccessListSortedOrder.indexOf(it.type) }
    }

    fun subscribeInstantTradeSocket(ticker: String) {
        // Registers the listener and subscribes only when connect reports true; on false nothing
        // is registered and the ticker stream stays as it was.
        SocketManager.getInstance().connect {
            if (it) {
                SocketV2.on.sendResellTickerData{
                    // The socket callback is moved to Dispatchers.Main because LiveData.value may
                    // only be set on the main thread, and filterDataForTabList also writes
                    // LiveData.
                    CoroutineScope(Dispatchers.Main).launch {
                        _resellTickerResponse.value = it
                        filterDataForTabList()
                    }
                }
                // The listener is attached before the subscription so that the first ticker
                // message after subscribing already has a handler.
                SocketV2.subscribe.resellTicker(ticker)
            }
        }
    }

    fun unsubscribeResellTickerSocket(ticker: String) {
        // Connects first and, only on success, removes the listener and unsubscribes, which is the
        // reverse of the order used in subscribeInstantTradeSocket.
        SocketManager.getInstance().connect {
            if (it) {
                SocketV2.off.sendResellTickerData()
                SocketV2.unsubscribe.resellTicker(ticker)
            }
        }
    }

    /***
     * Seçili sekmeye göre ticker verilerini filtreler veya değişime göre sıralar.
     */
    fun filterDataForTabList() {
         // A null selected tab falls through to the else branch and publishes an empty list.
         when (tabMenuListSelectedTab.value){
            TabMenuItemType.FAVORITES -> {
                val favorites = StaticData.getFavorites()
                // A null or empty favorites list switches the tab to POPULAR, so observers of
                // tabMenuListSelectedTab also see the switch.
                if (favorites.isNullOrEmpty()) {
                    /** Favori listesi yok, popüler sekmeye yönlendir */
                    _tabMenuListSelectedTab.value = TabMenuItemType.POPULAR
                    // This recursion runs once at most, because the POPULAR branch never calls
                    // back into this method.
                    filterDataForTabList()
                    return
                }

                // filterKeys and toMap keep the socket map's order, not the order of the
                // favorites; with no ticker data yet, the result is null and an empty list is
                // published.
                var filteredData = _resellTickerResponse.value
                    ?.filterKeys { favorites.contains(it) }
                    ?.toMap()
                    ?.let { LinkedHashMap(it) }

                convertLinkedHashMapToTabListData(filteredData ?: LinkedHashMap())
            }
            // Until getHomePage has delivered a response, the popular list is missing and an empty
            // list is shown; getHomePage calls this method again once the data has arrived.
            TabMenuItemType.POPULAR -> {
                // Popüler listesi yoksa (API henüz dönmemişse) filtreleme yapma; liste boş kalsın.
                val popularCurrencies = homePageResponse.value?.popularCurrencies ?: run {
                    // Popüler verisi yok -> boş liste gönder
                    convertLinkedHashMapToTabListData(LinkedHashMap())
                    return
                }
                // Example: ticker keys BTC, ETH, XRP with popular entries XRP, BTC give rows BTC
                // then XRP, in ticker order.
                var filteredData = _resellTickerResponse.value
                    ?.filterKeys { popularCurrencies.contains(it) }
                    ?.toMap()
                    ?.let { LinkedHashMap(it) }

                convertLinkedHashMapToTabListData(filteredData ?: LinkedHashMap())
            }
            TabMenuItemType.ASCENDING -> {
                // Entries are sorted with ChangeComparator(true) here and (false) in DESCENDING;
                // associate builds a LinkedHashMap, so the sorted order survives into the row
                // list.
                var filteredData = _resellTickerResponse.value
                    ?.entries
                    ?.sortedWith(ChangeComparator(true))
                    ?.associate { it.key to it.value }
                    ?.let { LinkedHashMap(it) }

                convertLinkedHashMapToTabListData(filteredData ?: LinkedHashMap())

            }
            TabMenuItemType.DESCENDING -> {
                var filteredData = _resellTickerResponse.value
                    ?.entries
                    ?.sortedWith(ChangeComparator(false))
                    ?.associate { it.key to it.value }
                    ?.let { LinkedHashMap(it) }
                convertLinkedHashMapToTabListData(filteredData ?: LinkedHashMap())
            }
            else -> {
                // Any tab type not handled above shows an empty list.
                convertLinkedHashMapToTabListData(LinkedHashMap())
            }
        }
    }

    /***
     * Ticker verilerini sekme listesi modeline çevirir.
     */
    fun convertLinkedHashMapToTabListData(data: LinkedHashMap<String, InstantTradeSocketResponseModel>) {
        // The counter currency code is read once per call and put on every row, so all rows share
        // the currently selected code.
        val selectedCounterCodeString = SharedPrefUtil.getSelectedHomeScreenCounterCode()
        val listTabMenuListData: MutableList<TabMenuListData> = mutableListOf()
        data.forEach {
            // lastPrice is taken from the ticker's ask field, and the rows follow the iteration
            // order of the map passed in.
            listTabMenuListData.add(TabMenuListData(currencyCode = it.value.currencyCode, currencyName = it.value.name, lastPrice = it.value.ask,
                change24h = it.value.change24h, counterCurrencyCode = selectedCounterCodeString))
        }
        // An empty map still publishes an empty list, which clears the rows shown by observers.
        _tabListData.value = listTabMenuListData
    }

    private fun postIeo() {
        // Requests IEO details for the app's current language; it is only called from getHomePage
        // after the home page response is published.
        val requestModel = DieoDetailsRequestModel(true, LanguageUtil.getLanguage())

        postIeoDetail(requestModel)
    }

    private fun postIeoDetail(requestModel: DieoDetailsRequestModel) {
        // The dialog is dismissed on success or on failure.
        Constant.showLoadingDialog(context)

        // If getRestClient returns null, no request is queued.
        val call: Call<BaseResponseModel<List<DieoDetailResponseModel>>>? = getRestClient(requestModel)?.dieoDetails(requestModel)
        call?.enqueue(object: BaseCallBack<List<DieoDetailResponseModel>>(){
            override fun onSuccess(response: List<DieoDetailResponseModel>?) {
                Constant.dissmisLoadingDialog()
                if (response != null){
                    // A null success payload leaves the previous IEO list in place, though the
                    // loading dialog is still dismissed.
                    _ieoDetailResponse.value = response
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)

                Constant.dissmisLoadingDialog()
            }
        })
    }

    /**
     * Ana sayfa verilerini ve son haberleri getirir.
     */
    fun fetchAllDataOnViewCreated() {
        // The two requests run independently, and their responses may arrive in either order.
        getHomePage()
        getLastNews()   // Son haberlerin getirilmesi için
    }

    //region HORIZONTAL SELECTION LİSTESİNİ DOLDUR

    fun getTabItems(): ArrayList<HorizontalSelectionModel> {
        // FAVORITES is offered only to a logged-in user who has at least one favorite.
        val favoritesAvailable = AccountUtils.isLoggedInUser() && StaticData.getFavorites().isEmpty().not()

        return ArrayList<HorizontalSelectionModel>().apply {
            TabMenuItemType.values().forEach {
                /**
                 * Favoriler sekmesi, kullanıcı giriş yapmamışsa veya favori listesi boşsa listeye eklenmesin.
                 */
                if (!(it == TabMenuItemType.FAVORITES && !favoritesAvailable)) {
                    // Items follow TabMenuItemType declaration order and carry the localized
                    // title; selection is applied in the second pass below.
                    add(HorizontalSelectionModel(
                        isSelected = false,
                        title = context.getString(it.titleId)
                    ))
                }
            }

            val selectedTab = tabMenuListSelectedTab.value

            this.forEach {
                if (selectedTab != null)
                    // The selected item is matched by localized title, so if the selected tab is
                    // FAVORITES but that item was skipped, no item is marked selected.
                    it.isSelected = it.title == context.getString(selectedTab.titleId)
            }
        }
    }

    fun tabChanged(title: String) {
        // Resolves the tab from the displayed title with fromByName and then re-filters the
        // current ticker data for it.
        _tabMenuListSelectedTab.value = TabMenuItemType.fromByName(title)
        filterDataForTabList()
    }

    //endregion

    fun clearPostSmsOrEmailErrorResponse() {
        // Setting null means an observer that subscribes again receives null instead of a replay
        // of the old result; the other clear methods below do the same for their streams.
        _postSmsOrEmailErrorResponse.value = null
    }

    fun clearUserDetailResponse() {
        _userDetailResponse.value = null
    }

    fun clearDhubDataProviderResponse() {
        _dhubDataProviderResponse.value = null
    }

    fun clearDhubDataProviderLanguageResponse() {
        _dhubDataProviderLanguageResponse.value = null
    }

    fun clearNewsResponse() {
        _newsResponse.value = null
    }

    fun clearSmsOrEmailResponse() {
        _postSmsOrEmailResponse.value = null
    }

    fun postOAuth2(requestModel: PostOauth2RequestModel) {
        // Uses plain Retrofit Callback, not BaseCallBack, so the raw response body is read
        // directly.
        val call: Call<Oauth2ResponseModel>? = getRestClient(requestModel)?.postOauth2(requestModel)
        call?.enqueue(object: Callback<Oauth2ResponseModel> {
            override fun onResponse(call: Call<Oauth2ResponseModel>, response: Response<Oauth2ResponseModel>) {
                val oauth2ResponseModel: Oauth2ResponseModel? = response.body()
                // Retrofit returns a null body for non-2xx responses, so only a successful
                // response with content updates the stream.
                if (oauth2ResponseModel != null){
                    _o2AuthResponse.value = oauth2ResponseModel
                }
            }

            override fun onFailure(call: Call<Oauth2ResponseModel>, t: Throwable) {
                // A transport failure shows a dialog using the stored context; nothing is
                // published to o2AuthResponse.
                Constant.showExceptionDialog(context, t.message)
            }

        })
    }

    fun getAccountLines(){
        val call: Call<BaseResponseModel<AccountLinesApiResponseModel>>? = getRestClient()?.getMyAccountLines()
        call?.enqueue(object: BaseCallBack<AccountLinesApiResponseModel>(){
            override fun onSuccess(response: AccountLinesApiResponseModel?) {
                if (response != null){
                    _accountLineResponse.value = response
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
            }
        })
    }

    fun getCustomerCaptchaResponse(){
        // Signed with an empty body, because getRestClient serializes "{}" when no request model
        // is given.
        val call: Call<BaseResponseModel<GetCustomerCatpchaStatus>>? = getRestClient()?.customerCaptchaStatus
        call?.enqueue(object: BaseCallBack<GetCustomerCatpchaStatus>(){
            override fun onSuccess(response: GetCustomerCatpchaStatus?) {
                if (response != null){
                    _getCustomerCaptchaStatusResponse.value = response
                }
            }
        })
    }

    fun postSmsOrEmail(smsOrEmailRequestModel: SendSmsOrEmailRequestModel) {
        val call: Call<BaseResponseModel<SendSmsOrEmailResponse>>? = getRestClient(smsOrEmailRequestModel)?.sendSmsOrEmail(smsOrEmailRequestModel)
        call?.enqueue(object: BaseCallBack<SendSmsOrEmailResponse>(){
            override fun onSuccess(response: SendSmsOrEmailResponse?) {
                if (response != null){
                    _postSmsOrEmailResponse.value = response
                }
            }

            override fun onFailedWithStatusCode(msg: String?, statusCode: String?) {
                super.onFailedWithStatusCode(msg, statusCode)
                // A null message or status code becomes an empty string, so observers always
                // receive two non-null strings.
                _postSmsOrEmailErrorResponse.value = Pair(msg?:"", statusCode?:"")
            }
        })
    }

    fun getLastNews() {
        val call: Call<List<ResearchPostResponseModel>>? = getRestResearchClient()?.lastAddedNewsPost
        call?.enqueue(object: Callback<List<ResearchPostResponseModel>> {
            override fun onResponse(call: Call<List<ResearchPostResponseModel>>, response: Response<List<ResearchPostResponseModel>>) {
                // Only a successful response with a non-null body replaces the news list.
                if (response.isSuccessful && response.body() != null) {
                    _lastNewsResponse.value = response.body()
                }
            }

            // A failure leaves lastNewsResponse unchanged, and no dialog is shown.
            override fun onFailure(call: Call<List<ResearchPostResponseModel>>, t: Throwable) { }

        })
    }

    fun getHomePage() {
        val call: Call<HomePageResponseModel>? = getRestResearchClient()?.homePage
        call?.enqueue(object: Callback<HomePageResponseModel> {
            override fun onResponse(call: Call<HomePageResponseModel>, response: Response<HomePageResponseModel>) {
                if (response.isSuccessful && response.body() != null) {
                    // Feature status is requested first but arrives asynchronously, so the quick
                    // access list built on the next line reads whatever feature status StaticData
                    // already holds.
                    response.body()?.apply {
                        getFeatureStatusApiCall()
                        setupQuickAccessDefaultList(this)

                        // Published before postIeo and before the filter call below, so the
                        // POPULAR branch of filterDataForTabList can read popularCurrencies from
                        // it.
                        _homePageResponse.value = response.body()

                        // IEO data
                        postIeo()
                    }

                    // Popüler listesi güncellendikten sonra da filtrele
                    filterDataForTabList()
                }
            }

            override fun onFailure(call: Call<HomePageResponseModel>, t: Throwable) {
                // Only transport failures reach here; an unsuccessful HTTP status is ignored by
                // onResponse.
                Constant.showExceptionDialog(context, t.message)
            }

        })
    }

    fun getUserDetail(){
        // Like the other signed GET-style calls, this one signs an empty body.
        val call: Call<BaseResponseModel<UserDetailResponseModel>>? = getRestClient()?.userDetail
        call?.enqueue(object: BaseCallBack<UserDetailResponseModel>(){
            override fun onSuccess(response: UserDetailResponseModel?) {
                if (response != null){
                    _userDetailResponse.value = response
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
            }
        })
    }

    fun postDhubDataProvider(providerFilterOptionsRequestModel: ProviderFilterOptionsRequestModel) {
        // The request model is both signed by getRestClient and sent as the call's body.
        val call: Call<BaseResponseModel<ProviderDataResponse>>? = getRestClient(providerFilterOptionsRequestModel)?.dataProviders(
            providerFilterOptionsRequestModel)
        call?.enqueue(object: BaseCallBack<ProviderDataResponse>(){
            override fun onSuccess(response: ProviderDataResponse?) {
                if (response != null){
                    _dhubDataProviderResponse.value = response
                }
            }
        })
    }

    fun postDhubDataProviderLanguage(@Path("providerId") providerId: String) {
        // The provider id string is what gets signed, serialized by Gson as a JSON string; for
        // example, abc becomes "abc" with the quotes included.
        val call: Call<BaseResponseModel<ProvidersLanguageResponse>>? = getRestClient(providerId)?.dataProvidersLanguage(providerId)
        call?.enqueue(object: BaseCallBack<ProvidersLanguageResponse>(){
            override fun onSuccess(response: ProvidersLanguageResponse?) {
                if (response != null){
                    _dhubDataProviderLanguageResponse.value = response
                }
            }
        })
    }

    /**
     * İmza: apiKey + username + zaman + istek gövdesi, accessToken ile kodlanır.
     */
    private fun getRestClient(requestModel: Any? = null): RestAPI? {
        // The same millisecond timestamp string is both signed and passed to Rest.getClient, so
        // the two always agree.
        var dateAsString: String = System.currentTimeMillis().toString()
        var content = if (requestModel == null) "{}" else GsonBuilder().disableHtmlEscaping().create().toJson(requestModel)
        var reqAsStringAsEncode: String? = null

        // Example: apiKey K, username U, time 123 and no body give the string KU123{} before
        // encoding.
        val reqAsString = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + dateAsString + content
        try {
            // Constant.encode uses the stored accessToken as the key, and the result is
            // upper-cased with the device's default locale.
            reqAsStringAsEncode = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                reqAsString
            )
            reqAsStringAsEncode = reqAsStringAsEncode?.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            // If encoding throws, the signature stays null and the client is still created with a
            // null signature.
            e.printStackTrace()
        }

        // May return null, which is why every caller invokes the API through a safe call.
        return Rest.getClient(dateAsString, reqAsStringAsEncode)
    }

    /**
     * The research client takes no timestamp or signature.
     */
    private fun getRestResearchClient() = RestResearch.getClient()

    fun setupQuickAccessDefaultList(model: HomePageResponseModel) {
        // Assigns a new list instead of clearing the old one, so anyone still holding the previous
        // instance keeps the old items.
        quickAccessList = ArrayList()

        // A null donation flag counts as inactive.
        if (model.isDonationActive == true)
            quickAccessList.add(
                QuickAccessCustomViewModel(
                    context.getString(R.string.donation), ContextCompat.getDrawable(context, R.drawable.ic_donation_new), false, "", false,
                    QuickAccessTypeEnumClass.DONATION)
            )

        quickAccessList.add(
            QuickAccessCustomViewModel(
                context.getString(R.string.my_alarms2), ContextCompat.getDrawable(context, R.drawable.ic_alarm_new), false, "", false,
                QuickAccessTypeEnumClass.ALARMS)
        )

        quickAccessList.add(
            QuickAccessCustomViewModel(
                context.getString(R.string.arastirma_tab), ContextCompat.getDrawable(context, R.drawable.ic_research_new), false, "", false,
                QuickAccessTypeEnumClass.RESEARCH)
        )

        // Deposit, withdrawal and instant transfer carry the new2 text as badge text, but their
        // badge-visible argument is false.
        quickAccessList.add(
            QuickAccessCustomViewModel(
                context.getString(R.string.deposit), ContextCompat.getDrawable(context, R.drawable.ic_deposit_new),
                false,
                context.getString(R.string.new2), false, QuickAccessTypeEnumClass.DEPOSIT)
        )

        quickAccessList.add(
            QuickAccessCustomViewModel(
                context.getString(R.string.withdrawal), ContextCompat.getDrawable(context, R.drawable.ic_withdraw_new),
                false, context.getString(R.string.new2), false,
                QuickAccessTypeEnumClass.WITHDRAW)
        )

        quickAccessList.add(
            QuickAccessCustomViewModel(
                context.getString(R.string.instant_transfer), ContextCompat.getDrawable(context, R.drawable.ic_instant_trade_filled),
                false, context.getString(R.string.new2), false,
                QuickAccessTypeEnumClass.INSTANT_TRANSFER)
        )
        // The convert-small-balances item is not added here; it is appended later by the language
        // call's callback, after the sort below has already run.
        if (StaticData.getFeatureStatus().isConvertDustActive){
            getConvertDustLanguageApiCall()
        }

        refreshViewsByFeatureStatus()
        // Sorts only the items added so far in this method.
        sortQuickAccessList()
    }

    private fun getConvertDustLanguageApiCall() {
        val listString = arrayListOf(
            "convert_dust_messages"
        )

        // Requests Turkish messages when the app language is Turkish and English otherwise, always
        // for the single convert_dust_messages key.
        val request = if (LanguageUtil.isAppTurkish()) {
            ConverDustLanguageRequestModel(lang = "tr", keys = listString)
        } else {
            ConverDustLanguageRequestModel(lang = "en", keys = listString)
        }

        // Uses plain Gson, so HTML escaping stays on here, unlike in getRestClient.
        val requestToJson = Gson().toJson(request)

        val dateAsString = System.currentTimeMillis().toString()
        val signatureString =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + dateAsString + requestToJson
        // Upper-cases with Locale.ROOT; if encoding throws or returns null, the method returns and
        // no request is sent.
        val encryptedSignatureString = try {
            Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signatureString)?.uppercase(Locale.ROOT)
        } catch (e: Exception) { null } ?: return

        // Rest.getClient is called directly here, not through a safe call.
        Rest.getClient(dateAsString, encryptedSignatureString).getDustMessages(request).enqueue(
            object : BaseCallBack<ConvertDustMessagesResponseModel>() {
                override fun onSuccess(response: ConvertDustMessagesResponseModel?) {
                    val responseModel = response ?: return

                    val dustMessageResponse = responseModel.convertDustMessages ?: return
                    val paperTitle = dustMessageResponse.loyaltyConvertSmallBalancesToCompanyCurrencyPaperTitle
                    val coinName = dustMessageResponse.companyCurrencyName

                    // The item and the message stream are added only when both the paper title and
                    // the coin name are non-empty.
                    if (paperTitle.isNullOrEmpty().not() && coinName.isNullOrEmpty().not()) {
                        quickAccessList.add(
                            QuickAccessCustomViewModel(
                                name = context.getString(R.string.convert_small_balances),
                                image = ContextCompat.getDrawable(context, R.drawable.ic_convert_small_balances),
                                isNew = false, badgeText = "", isBadgeVisible = false,
                                type = QuickAccessTypeEnumClass.CONVERT_SMALL_BALANCES
                            )
                        )
                        // postValue can be called from any thread, whereas the list add above
                        // mutates quickAccessList directly.
                        _convertDustLiveData.postValue(responseModel)
                    }
                }
            }
        )
    }

    fun getFeatureStatusApiCall() {
        // The unsigned client is used, so feature status needs no timestamp or signature.
        Rest.getClient().featureStatus.enqueue(object : BaseCallBack<FeatureStatusResponseModel>(){
            override fun onSuccess(response: FeatureStatusResponseModel?) {
                // Stores the response even when it is null, and then re-checks both dependent
                // fetches, each of which applies its own gates.
                StaticData.setFeatureStatus(response)
                refreshViewsByFeatureStatus()
                fetchUserPointIfActive()
                fetchCompetitionsIfActive()
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
            }
        })
    }

    fun fetchUserPointIfActive(){
        // Fetches points only for a logged-in user whose stored feature status exists and has
        // gamification active.
        if (!AccountUtils.isLoggedInUser()) return
        val featureStatus = StaticData.getFeatureStatus()
        if (featureStatus == null) return
        if (!featureStatus.isGamificationActive) return

        getUserPointBalance()
    }

    fun fetchUserPointForUserSpecific(){
        // Skips the feature-status check and gates only on login.
        if (!AccountUtils.isLoggedInUser()) return
        getUserPointBalance()
    }

    private fun fetchCompetitionsIfActive(){
        // Despite the name, only login is checked here; feature status is not consulted.
        if (!AccountUtils.isLoggedInUser()) return
        getCompetitions()
    }


    fun getUserPointBalance(){
        // Signed with an empty body, like the other parameterless calls.
        val call: Call<BaseResponseModel<UserPointResponseModel>>? = getRestClient()?.getUserPoint()
        call?.enqueue(object: BaseCallBack<UserPointResponseModel>(){
            override fun onSuccess(response: UserPointResponseModel?) {
                if (response != null){
                    _userPointResponse.value = response
                }
            }
            override fun onFailed(msg: String?) {
                // On failure it publishes a model built from null, null and "0" instead of leaving
                // the stream unset, and it does not call super.onFailed.
                _userPointResponse.value = UserPointResponseModel(null, null, "0")
            }
        })
    }


    fun getCompetitions(){
        // A null success payload leaves the previous competitions value in place.
        val call: Call<BaseResponseModel<LastThreeCompetitionsResponseModel>>? = getRestClient()?.getLastThreeCompetitions()
        call?.enqueue(object: BaseCallBack<LastThreeCompetitionsResponseModel>(){
            override fun onSuccess(response: LastThreeCompetitionsResponseModel?) {
                if (response != null){
                    _competitionResponse.value = response
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
            }
        })

    }

    private fun refreshViewsByFeatureStatus() {}

    /**
     * The getter returns whichever list is current, so it reflects the rebuild done in
     * setupQuickAccessDefaultList.
     */
    val quickAccessDefaultList: ArrayList<QuickAccessCustomViewModel>
        get() = quickAccessList
}
