/*
 * Holds the state of the pro trade screen and runs its REST calls: placing normal and stop orders,
 * loading chart candles, account balances and referral level data, with each result published
 * through LiveData. Every signed call builds its request the same way. A millisecond nonce is
 * joined with the stored API key, username and JSON body, and that string is passed to
 * Constant.encode keyed by the stored access token and uppercased. The nonce and signature then go
 * to Rest.getClient. The chart call is unsigned and reads marketCode, so marketCode should be set
 * before it runs.
 */
package com.brivevia.exchange.fragment.protrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestChart
import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideType
import com.brivevia.exchange.fragment.protrade.order.type.ProTradeOrderType
import com.brivevia.exchange.model.RequestModel.InsertOrderRequestModel
import com.brivevia.exchange.model.RequestModel.ProStopOrderRequestModel
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel
import com.brivevia.exchange.model.ResponseModel.ChartResponseModel
import com.brivevia.exchange.model.ResponseModel.InsertOrderApiResponseModel
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel
import com.brivevia.exchange.model.ResponseModel.ReferralLevelInfoResponseModel
import com.brivevia.exchange.model.ResponseModel.ReferralLevelResponseModel
import com.brivevia.exchange.model.ResponseModel.TickerResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends ViewModel, so these LiveData values outlive the fragment view that observes them, and
 * each callback writes its result here instead of touching the UI.
 */
class ProTradeViewModel: ViewModel() {
    /** Ana parite bilgisi */
    val ticker = MutableLiveData<TickerResponseModel?>(null)

    /** Pariteyi kolaylastirmak icin MarketCode variable'si */
    val marketCode = MutableLiveData<ProTradeMarketCode?>(null)

    /** Buy / Sell durumu icin */
    val orderSide = MutableLiveData<ProTradeOrderSideType?>(null)

    /** İşlem emir tipi icin */
    val orderType = MutableLiveData<ProTradeOrderType?>(null)


    /** Loading dialog icin parametre */
    private val _showLoading = MutableLiveData<Boolean>(false)
    /**
     * Each private mutable field has a read-only getter like this one, so only this class can
     * change the value and observers can only read it.
     */
    val showLoading : LiveData<Boolean> get() = _showLoading

    /** Hata mesaji icin */
    private val _showError = MutableLiveData<String?>(null)
    val showError : LiveData<String?> get() = _showError

    /** Islemi gerceklestirdigi zaman donen cevap */
    private val _insertOrder = MutableLiveData<Boolean?>(null)
    /**
     * Null until the first order succeeds. After that it is true when the placed order was a limit
     * order and false for any other type.
     */
    val insertOrder : LiveData<Boolean?> get() = _insertOrder

    /** Grafikten donen sonuclari tutan variable */
    private val _chartResponse = MutableLiveData<ChartResponseModel?>(null)
    val chartResponse : LiveData<ChartResponseModel?> get() = _chartResponse

    /** Hesap bakiyelerini dondurur */
    private val _accountLinesResult = MutableLiveData<List<MyAccountLinesReponseModel>>()
    val accountLinesResult: LiveData<List<MyAccountLinesReponseModel>> get() = _accountLinesResult

    /** Kullanicinin referrer level sonucunu gosterir */
    private val _referralLevel = MutableLiveData<ReferralLevelResponseModel?>()
    val referralLevel: LiveData<ReferralLevelResponseModel?> get() = _referralLevel

    /** Kullanicinin level infomlarini tutar */
    private val _referralLevelInfo = MutableLiveData<Map<String, ReferralLevelInfoResponseModel>?>()
    val referralLevelInfo: LiveData<Map<String, ReferralLevelInfoResponseModel>?> get() = _referralLevelInfo


    /**
     * Signs and sends a normal order. On success, insertOrder reports whether it was a limit
     * order. On failure, showError gets the message. If signing throws, the error is shown and no
     * request or loading indicator is started.
     */
    fun insertOrder(request: InsertOrderRequestModel) {
        val requestData = GsonBuilder().disableHtmlEscaping().create().toJson(request)
        // The nonce is the current time in milliseconds, so two calls in the same millisecond get
        // the same nonce.
        val nonce = System.currentTimeMillis().toString()
        // The parts are joined with no separators in a fixed order: API key, username, nonce,
        // body.
        val base = KeyStoreUtils.getValue(ConstantKeys.apiKey) +  KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestData

        val signature: String? = try {
            Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), base).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            _showError.value = e.message ?: e.toString()
            // Returns from insertOrder itself, not just the catch block, so the request below is
            // never sent.
            return
        }

        _showLoading.value = true
        // showLoading is set to true before the call is queued, and every handled outcome sets it
        // back to false.
        Rest.getClient(nonce, signature).insertOrder(request).enqueue(object : BaseCallBack<InsertOrderApiResponseModel>(){
            override fun onSuccess(model: InsertOrderApiResponseModel?) {
                _showLoading.value = false
                // Example: order_type "limit" gives true, while "market" or any other value gives
                // false.
                _insertOrder.value = request.order_type == "limit"
            }

            // Overload that also gets a response code. The loading flag is always cleared, but
            // showError is only set when a message is present.
            override fun onFailed(msg: String?, responseCode: String?) {
                super.onFailed(msg, responseCode)
                _showLoading.value = false
                msg?.let {
                    _showError.value = it
                }
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                _showLoading.value = false
                _showError.value = msg
            }

        })
    }

    /**
     * Same signing and loading flow as insertOrder, but the request goes to the stop order
     * endpoint. Only the single-argument failure callback is overridden here.
     */
    fun insertProStopOrder(request: ProStopOrderRequestModel) {
        val requestData = GsonBuilder().disableHtmlEscaping().create().toJson(request)
        val nonce = System.currentTimeMillis().toString()
        val base = KeyStoreUtils.getValue(ConstantKeys.apiKey) +  KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestData

        val signature: String? = try {
            Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), base).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
            _showError.value = e.message ?: e.toString()
            return
        }

        _showLoading.value = true
        Rest.getClient(nonce, signature).insertProStopOrder(request).enqueue(object : BaseCallBack<InsertOrderApiResponseModel>(){
            override fun onSuccess(model: InsertOrderApiResponseModel?) {
                _showLoading.value = false
                // For stop orders the flag comes from sub_order_type, not order_type. Example:
                // sub_order_type "limit" gives true.
                _insertOrder.value = request.sub_order_type == "limit"
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                _showLoading.value = false
                _showError.value = msg
            }

        })
    }

    /**
     * Requests candles for the current market code over the given range. If marketCode is unset, a
     * null code is passed on as it is. Nothing is reported on failure.
     */
    fun getChartApiCall(resolution: String, fromDate: String, toDate: String){
        val code = marketCode.value?.marketCode
        RestChart.getClient().proChart(code, resolution, fromDate, toDate).enqueue(object : Callback<ChartResponseModel>{
            override fun onResponse(
                call: Call<ChartResponseModel>,
                response: Response<ChartResponseModel>
            ) {
                // A non-success status or an empty body leaves chartResponse at its previous
                // value.
                if(response.isSuccessful && response.body() != null){
                    _chartResponse.value = response.body()
                }

            }

            // Network failures are ignored, so observers keep the last chart they received.
            override fun onFailure(call: Call<ChartResponseModel>, t: Throwable) {
            }

        })

    }

    /**
     * Loads the user's balances. A logged-out user, a signing error or a failed call each give an
     * empty list, so observers always receive a list, never null.
     */
    fun getAccountLinesApiCall() {
        if (!AccountUtils.isLoggedInUser()) {
            _accountLinesResult.value = ArrayList()
            return
        }
        val nonce = System.currentTimeMillis().toString()
        // "{}" is signed as the body for these bodyless requests, where order calls sign the
        // serialized request.
        val base = KeyStoreUtils.getValue(ConstantKeys.apiKey) +  KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}"

        val signature:String
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), base).uppercase(Locale.ROOT)
        }catch (e: Exception){
            e.printStackTrace()
            _accountLinesResult.value = ArrayList()
            return
        }

        Rest.getClient(nonce, signature).getMyAccountLines().enqueue(object : BaseCallBack<AccountLinesApiResponseModel>() {
            override fun onSuccess(response: AccountLinesApiResponseModel?) {
                // The shared StaticData copy is updated before observers are notified. It may get
                // null, while the LiveData gets an empty list in that case.
                StaticData.setAccountLines(response?.accountLines)
                _accountLinesResult.value = response?.accountLines ?: ArrayList()
            }

            override fun onFailed(msg: String) {
                // The empty list is posted before BaseCallBack's own failure handling runs.
                _accountLinesResult.value = ArrayList()
                super.onFailed(msg)
            }
        })

    }

    /**
     * Loads the user's referral level. A logged-out user, a signing error, a failed call and a
     * null success body all leave null, so observers cannot tell these cases apart.
     */
    fun fetchReferralLevel(){
        if (!AccountUtils.isLoggedInUser()) {
            _referralLevel.value = null
            return
        }
        val nonce = System.currentTimeMillis().toString()
        val base = KeyStoreUtils.getValue(ConstantKeys.apiKey) +  KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}"

        val signature:String
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), base).uppercase(Locale.ROOT)
        }catch (e: Exception){
            e.printStackTrace()
            _referralLevel.value = null
            return
        }

        Rest.getClient(nonce, signature).getReferralLevel().enqueue(object : BaseCallBack<ReferralLevelResponseModel>(){
            override fun onSuccess(model: ReferralLevelResponseModel?) {
                _referralLevel.value = model
            }

            override fun onFailed(msg: String) {
                _referralLevel.value = null
                super.onFailed(msg)
            }
        })

    }

    /**
     * Loads referral level details as a map keyed by string. null is used for a logged-out user, a
     * signing error, a failed call or a null body.
     */
    fun fetchReferralLevelInfo(){
        if (!AccountUtils.isLoggedInUser()) {
            _referralLevelInfo.value = null
            return
        }
        val nonce = System.currentTimeMillis().toString()
        val base = KeyStoreUtils.getValue(ConstantKeys.apiKey) +  KeyStoreUtils.getValue(ConstantKeys.username) + nonce + "{}"

        val signature:String
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), base).uppercase(Locale.ROOT)
        }catch (e: Exception){
            e.printStackTrace()
            _referralLevelInfo.value = null
            return
        }

        // The map type is given directly as the callback's generic type, so BaseCallBack receives
        // the whole parsed response as a map.
        Rest.getClient(nonce, signature).getReferralLevelInfos().enqueue(object : BaseCallBack<Map<String, ReferralLevelInfoResponseModel>>(){
            override fun onSuccess(model: Map<String, ReferralLevelInfoResponseModel>?) {
                _referralLevelInfo.value = model
            }

            override fun onFailed(msg: String) {
                _referralLevelInfo.value = null
                super.onFailed(msg)
            }

        })
    }

}
