/*
 * Runs the network calls behind a coin trade view and writes every result into that view's value
 * holders instead of returning it. initApiCalls clears cached quotes, fetches the bonus or stake
 * remaining balance first when that mode is active, then hands off to callApis. callApis picks
 * exactly one quote request based on the view type and the spend amount. For a market order sent
 * with no amount, the quote callbacks re-request with twice the returned minimum. Balance, account
 * and order calls are signed from the API key, username, a millisecond timestamp and the JSON
 * body; quote calls use the unsigned client.
 */
package com.brivevia.exchange.customView.coinTrade

import com.brivevia.exchange.R
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.customView.instantTradeTab.orderTab.OrderTabType
import com.brivevia.exchange.enums.InstantTradeViewType
import com.brivevia.exchange.model.RequestModel.ApproveConsentRequestModel
import com.brivevia.exchange.model.RequestModel.BuyWithBonusRemainRequestModel
import com.brivevia.exchange.model.RequestModel.BuyWithStakeRemainRequestModel
import com.brivevia.exchange.model.RequestModel.DepthLimitsAndAmountsRequestModel
import com.brivevia.exchange.model.RequestModel.InstantStopOrderRequestModel
import com.brivevia.exchange.model.RequestModel.InstantTradeBuySellRequestModel
import com.brivevia.exchange.model.RequestModel.PriceInfoForBonusRequestModel
import com.brivevia.exchange.model.RequestModel.PriceInfoForStakeRequestModel
import com.brivevia.exchange.model.RequestModel.PriceInfoForStakeSubmarketRequestModel
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusRemainResponseModel
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeRemainResponseModel
import com.brivevia.exchange.model.ResponseModel.DepthLimitsAndAmountsResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeOrderResponseModel
import com.brivevia.exchange.model.ResponseModel.PriceInfoResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.isGreaterThanZero
import com.brivevia.exchange.util.toBigDecimal
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Keeps only the view reference. Callers read outcomes from the view's buyWithBonusRemain,
 * depthLimits, priceInfo*, accountLines, insertMarketOrder, approveConsent and apiError fields
 * after the callbacks run.
 */
class CoinTradeViewApiHelper(val coinTradeView: CoinTradeView) {

    /**
     * Checks bonus mode before stake mode, so bonus wins if both are active. In either mode,
     * callApis runs only after the remain call returns, whether it succeeds or fails.
     */
    fun initApiCalls(showLoadingDialog: Boolean = false) {

        // The reset matters because callApis reads depthLimits on the Limit tab. A quote kept from
        // the previous coin pair would supply its old minimum amount. With depthLimits null, the
        // Limit tab falls back to getTopAmount.
        coinTradeView.buyWithBonusRemain.value = null
        coinTradeView.buyWithStakeRemain.value = null
        coinTradeView.depthLimits.value = null
        coinTradeView.priceInfoForBonus.value = null
        coinTradeView.priceInfoForStake.value = null
        coinTradeView.priceInfoForSubMarket.value = null

        // Nothing here hides the dialog. callApis hides it on its early exits, and otherwise the
        // final quote callback does.
        if (showLoadingDialog) {
            Constant.showLoadingDialog(coinTradeView.context)
        }

        if (coinTradeView.isBuyWithBonusActive()) {
            buyWithBonusRemainApiCall(true)
        } else if (coinTradeView.isBuyWithStakeActive()) {
            buyWithStakeRemainApiCall(true)
        } else {
            callApis()
        }
    }

    /**
     * isCallApis = true keeps the chain going on both success and failure, so a failed remain
     * fetch still leads to a quote request, with buyWithBonusRemain left null.
     */
    fun buyWithBonusRemainApiCall(isCallApis: Boolean) {
        val model = BuyWithBonusRemainRequestModel(
            coinTradeView.bottomCoin.value,
            coinTradeView.topCoin.value
        )

        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json = gson.toJson(model)

        // This same ts string goes both into the signed text and into Rest.getClient alongside the
        // signature.
        val ts = System.currentTimeMillis().toString()
        // The parts are joined with no separators, in the order apiKey, username, ts, json. For
        // example, key "k", user "u", ts "123" and body {"a":1} give ku123{"a":1}.
        val dataToSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(
            ConstantKeys.username
        ) + ts + json

        // If encode throws, signature stays null and the request is still sent, with a null
        // signature.
        var signature: String? = null
        try {
            signature = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                dataToSign
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Rest.getClient(ts, signature).buyWithBonusRemain(model).enqueue(object : BaseCallBack<BuyWithBonusRemainResponseModel>() {
            override fun onSuccess(response: BuyWithBonusRemainResponseModel?) {
                coinTradeView.buyWithBonusRemain.value = response
                if (isCallApis) {
                    callApis()
                }
            }

            override fun onFailed(response: String) {
                super.onFailed(response)

                coinTradeView.buyWithBonusRemain.value = null
                if (isCallApis) {
                    callApis()
                }
            }
        })
    }

    /**
     * Follows the same flow as the bonus call but fills buyWithStakeRemain. With isCallApis =
     * true, callApis runs after either callback.
     */
    fun buyWithStakeRemainApiCall(isCallApis: Boolean) {
        val model = BuyWithStakeRemainRequestModel(
            coinTradeView.bottomCoin.value,
            coinTradeView.topCoin.value
        )

        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json = gson.toJson(model)

        val ts = System.currentTimeMillis().toString()
        val dataToSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(
            ConstantKeys.username
        ) + ts + json

        var signature: String? = null
        try {
            signature = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                dataToSign
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Rest.getClient(ts, signature).buyWithStakeRemain(model).enqueue(object : BaseCallBack<BuyWithStakeRemainResponseModel>() {
            override fun onSuccess(response: BuyWithStakeRemainResponseModel?) {

                coinTradeView.buyWithStakeRemain.value = response
                if (isCallApis) {
                    callApis()
                }
            }

            override fun onFailed(response: String) {
                super.onFailed(response)

                coinTradeView.buyWithStakeRemain.value = null
                if (isCallApis) {
                    callApis()
                }
            }
        })
    }

    /**
     * If either coin is null or empty, the method only hides the dialog. Otherwise the choice is
     * made inside a coroutine on Dispatchers.IO, and each branch either starts one request or
     * hides the dialog.
     */
    fun callApis() {
        if (coinTradeView.topCoin.value.isNullOrEmpty() || coinTradeView.bottomCoin.value.isNullOrEmpty()) {
            Constant.dissmisLoadingDialog()
            return
        }

        CoroutineScope(Dispatchers.IO).launch {

            // Each branch sets this to true and then clears it when the chosen amount is not
            // positive, so no request is made for a zero or negative amount.
            var needCallApis = false
            var sellCurrencyAmount: String? = null
            when (coinTradeView.getViewType()) {
                // When the default amount is wanted, sellCurrencyAmount stays null. It skips the
                // zero check and is sent empty, and on the Market tab the callback then re-asks
                // with twice the minimum.
                InstantTradeViewType.InstantTrade -> {

                    needCallApis = true
                    if (!coinTradeView.needSpendAmountSetDefaultValue) {
                        // On the Limit tab, the previously fetched minimum depth order amount is
                        // reused as the spend amount when one exists.
                        if (coinTradeView.orderTabType.value == OrderTabType.Limit && coinTradeView.depthLimits.value != null) {
                            sellCurrencyAmount = coinTradeView.depthLimits.value?.sellCurrencyMinDepthOrderAmount
                        } else {
                            sellCurrencyAmount = coinTradeView.getTopAmount()
                        }
                    }

                    // A null amount is not checked and goes straight to the depth request.
                    if (sellCurrencyAmount != null) {
                        if (!isGreaterThanZero(sellCurrencyAmount.toBigDecimal())) {
                            needCallApis = false
                            Constant.dissmisLoadingDialog()
                        }
                    }

                    if (needCallApis) {
                        getDepthLimitApiCall(sellCurrencyAmount)
                    }
                }

                // Stake and Reward choose their amount the same way: the top coin's defAmount when
                // a default is wanted, otherwise the typed top amount. Both reject an amount that
                // is not positive.
                InstantTradeViewType.Stake -> {
                    needCallApis = true
                    if (coinTradeView.needSpendAmountSetDefaultValue) {
                        sellCurrencyAmount = coinTradeView.getTopCoinDetail()?.defAmount
                    } else {
                        sellCurrencyAmount = coinTradeView.getTopAmount()
                    }

                    if (!isGreaterThanZero(sellCurrencyAmount.toBigDecimal())) {
                        needCallApis = false
                        Constant.dissmisLoadingDialog()
                    }

                    if (needCallApis) {
                        getPriceInfoForStakeApiCall(sellCurrencyAmount)
                    }
                }

                // Matches the Stake branch but asks for bonus price info instead.
                InstantTradeViewType.Reward -> {
                    needCallApis = true
                    if (coinTradeView.needSpendAmountSetDefaultValue) {
                        sellCurrencyAmount = coinTradeView.getTopCoinDetail()?.defAmount
                    } else {
                        sellCurrencyAmount = coinTradeView.getTopAmount()
                    }

                    if (!isGreaterThanZero(sellCurrencyAmount.toBigDecimal())) {
                        needCallApis = false
                        Constant.dissmisLoadingDialog()
                    }

                    if (needCallApis) {
                        getPriceInfoForBonusApiCall(sellCurrencyAmount)
                    }
                }

                // The default here is the literal "0". It bypasses the positive check through
                // useDefaultAmount, and getPriceInfoForSubMarketApiCall treats "0" like an empty
                // amount.
                InstantTradeViewType.SubMarket -> {
                    needCallApis = true
                    val useDefaultAmount = coinTradeView.needSpendAmountSetDefaultValue
                    if (useDefaultAmount) {
                        sellCurrencyAmount = "0"
                    } else {
                        sellCurrencyAmount = coinTradeView.getTopAmount()
                    }

                    if (!isGreaterThanZero(sellCurrencyAmount.toBigDecimal()) && !useDefaultAmount) {
                        needCallApis = false
                        Constant.dissmisLoadingDialog()
                    }

                    if (needCallApis) {
                        getPriceInfoForSubMarketApiCall(sellCurrencyAmount)
                    }
                }
            }
        }
    }

    /**
     * Uses Rest.getClient() with no timestamp or signature. On success it either recurses once
     * with a concrete amount or stores the response.
     */
    fun getDepthLimitApiCall(sellCurrencyAmount: String?) {
        val model = DepthLimitsAndAmountsRequestModel(
            coinTradeView.bottomCoin.value, coinTradeView.topCoin.value, sellCurrencyAmount
        )
        Rest.getClient().getDepthLimitsAndAmounts(model).enqueue(object : BaseCallBack<DepthLimitsAndAmountsResponseModel>() {
            // Example: sellCurrencyMinDepthOrderAmount "0.005" doubles to "0.010". The second
            // request carries that amount, so its response is stored. On the Limit tab, a null
            // amount is stored without a second call.
            override fun onSuccess(response: DepthLimitsAndAmountsResponseModel) {

                // Market order without an amount: ask again with twice the minimum amount
                if (model.sell_currency_amount.isNullOrEmpty() && coinTradeView.orderTabType.value == OrderTabType.Market) {
                    getDepthLimitApiCall(response.sellCurrencyMinDepthOrderAmount.toBigDecimal().multiply(BigDecimal.valueOf(2)).toPlainString())
                } else {
                    // The dialog is hidden only when a result is stored, not before the recursive
                    // call, so it stays up across the second request.
                    Constant.dissmisLoadingDialog()
                    coinTradeView.depthLimits.value = response
                }
            }

            // Clears the stored depth data so the view does not keep a previous pair's limits, and
            // passes the message on through apiError.
            override fun onFailed(response: String?) {
                super.onFailed(response)

                Constant.dissmisLoadingDialog()
                coinTradeView.depthLimits.value = null
                coinTradeView.apiError.value = response
            }
        })
    }

    /**
     * Works like the depth call, but the emptiness check is on model.amount and the doubled value
     * comes from sellMin. For example, sellMin "1.5" leads to a second request with "3.0".
     */
    fun getPriceInfoForBonusApiCall(spendAmount: String?) {
        val model = PriceInfoForBonusRequestModel(
            coinTradeView.bottomCoin.value, coinTradeView.topCoin.value, spendAmount
        )
        Rest.getClient().getPriceInfoForBonus(model).enqueue(object : BaseCallBack<PriceInfoResponseModel>() {
            override fun onSuccess(response: PriceInfoResponseModel?) {

                if (model.amount.isNullOrEmpty() && coinTradeView.orderTabType.value == OrderTabType.Market) {
                    getPriceInfoForBonusApiCall(response?.sellMin?.toBigDecimal()?.multiply(BigDecimal.valueOf(2))?.toPlainString())
                } else {
                    Constant.dissmisLoadingDialog()
                    coinTradeView.priceInfoForBonus.value = response
                }
            }

            // On failure, clears priceInfoForBonus and forwards the message, matching the other
            // quote calls.
            override fun onFailed(response: String?) {
                super.onFailed(response)

                Constant.dissmisLoadingDialog()
                coinTradeView.priceInfoForBonus.value = null
                coinTradeView.apiError.value = response
            }
        })
    }

    /**
     * Has the same structure as the bonus call but stores into priceInfoForStake. A non-empty
     * amount, or any Limit-tab request, stores on the first response.
     */
    fun getPriceInfoForStakeApiCall(spendAmount: String?) {
        val model = PriceInfoForStakeRequestModel(
            coinTradeView.bottomCoin.value, coinTradeView.topCoin.value, spendAmount
        )
        Rest.getClient().getPriceInfoForStake(model).enqueue(object : BaseCallBack<PriceInfoResponseModel>() {
            override fun onSuccess(response: PriceInfoResponseModel?) {
                if (model.amount.isNullOrEmpty() && coinTradeView.orderTabType.value == OrderTabType.Market) {
                    getPriceInfoForStakeApiCall(response?.sellMin?.toBigDecimal()?.multiply(BigDecimal.valueOf(2))?.toPlainString())
                } else {
                    Constant.dissmisLoadingDialog()
                    coinTradeView.priceInfoForStake.value = response
                }
            }

            // Clears the stake quote and forwards the message to apiError after hiding the dialog.
            override fun onFailed(response: String?) {
                super.onFailed(response)

                Constant.dissmisLoadingDialog()
                coinTradeView.priceInfoForStake.value = null
                coinTradeView.apiError.value = response
            }
        })
    }

    /**
     * The parameter is named buyCurrencyAmount but fills the model's sellAmount field. That field
     * is what the callback checks.
     */
    fun getPriceInfoForSubMarketApiCall(buyCurrencyAmount: String?) {
        val model = PriceInfoForStakeSubmarketRequestModel(
            coinTradeView.bottomCoin.value, coinTradeView.topCoin.value, buyCurrencyAmount
        )
        Rest.getClient().getPriceInfoForStakeSubmarket(model).enqueue(object : BaseCallBack<PriceInfoResponseModel>() {
            override fun onSuccess(response: PriceInfoResponseModel?) {
                // "0" counts as empty here because callApis sends "0" for the default amount.
                if ((model.sellAmount.isNullOrEmpty() || model.sellAmount == "0") && coinTradeView.orderTabType.value == OrderTabType.Market) {
                    val sellAmount = response?.sellMin?.toBigDecimal()?.multiply(BigDecimal.valueOf(2))?.toPlainString()
                    // Stops re-requesting when doubling gives nothing usable. For example, sellMin
                    // "0" gives "0", which is stored as is instead of triggering another call with
                    // zero.
                    if (sellAmount.isNullOrEmpty() || sellAmount == "0") {
                        Constant.dissmisLoadingDialog()
                        coinTradeView.priceInfoForSubMarket.value = response
                    } else {
                        getPriceInfoForSubMarketApiCall(sellAmount)
                    }
                } else {
                    Constant.dissmisLoadingDialog()
                    coinTradeView.priceInfoForSubMarket.value = response
                }
            }

            // Clears the sub-market quote and forwards the message to apiError.
            override fun onFailed(response: String?) {
                super.onFailed(response)

                Constant.dissmisLoadingDialog()
                coinTradeView.priceInfoForSubMarket.value = null
                coinTradeView.apiError.value = response
            }
        })
    }

    /**
     * Has no request body, so the literal "{}" takes the JSON's place in the signed text.
     */
    fun getAccountLinesApiCall() {
        val ts = System.currentTimeMillis().toString()
        val dataToSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(
            ConstantKeys.username
        ) + ts + "{}"

        var signature: String? = null
        try {
            signature = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                dataToSign
            ).uppercase(Locale.getDefault())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        Rest.getClient(ts, signature).myAccountLines.enqueue(object : BaseCallBack<AccountLinesApiResponseModel>() {
            override fun onSuccess(o: AccountLinesApiResponseModel?) {
                // The list goes through StaticData first, and the view gets whatever StaticData
                // returns after storing it.
                StaticData.setAccountLines(o?.accountLines)
                coinTradeView.accountLines.value = StaticData.getAccountLines()
            }

            // Only the base handling runs, so accountLines keeps its earlier value.
            override fun onFailed(response: String) {
                super.onFailed(response)
            }
        })
    }

    /**
     * Has two failure paths. The overload that also gets a responseCode shows the KYC dialog with
     * the message, while the plain one sends the message to apiError.
     */
    fun insertMarketOrder(requestModel: InstantTradeBuySellRequestModel) {

        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json = gson.toJson(requestModel)

        val ts = System.currentTimeMillis().toString()
        val dataToSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(
            ConstantKeys.username
        ) + ts + json

        var signature: String? = null
        try {
            signature = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                dataToSign
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The dialog appears after signing and just before the request is queued.
        Constant.showLoadingDialog(coinTradeView.context)
        Rest.getClient(ts, signature).instantTradeBuySell(requestModel).enqueue(object : BaseCallBack<InstantTradeOrderResponseModel?>() {
                override fun onSuccess(responseModel: InstantTradeOrderResponseModel?) {
                    Constant.dissmisLoadingDialog()
                    coinTradeView.insertMarketOrder.value = responseModel
                }

                override fun onFailed(response: String) {
                    super.onFailed(response)
                    Constant.dissmisLoadingDialog()
                    coinTradeView.apiError.value = response
                }

                // The base KYC-path handling runs first, then the warning dialog shows with
                // R.string.uyari as its title and the server message as its body.
                override fun onFailed(response: String, responseCode: String) {
                    super.onFailed(response, responseCode)
                    Constant.dissmisLoadingDialog()
                    Constant.showNeedKYCDialog(coinTradeView.context, coinTradeView.context.getString(R.string.uyari), response)
                }
            })
    }

    /**
     * Signs and sends exactly like insertMarketOrder but calls stopOrder. Success only hides the
     * dialog and sets no view field.
     */
    fun insertLimitOrder(requestModel: InstantStopOrderRequestModel) {

        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json = gson.toJson(requestModel)

        val ts = System.currentTimeMillis().toString()
        val dataToSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(
            ConstantKeys.username
        )  + ts + json

        var signature: String? = null
        try {
            signature = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                dataToSign
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Constant.showLoadingDialog(coinTradeView.context)
        Rest.getClient(ts, signature).stopOrder(requestModel).enqueue(object : BaseCallBack<InstantTradeOrderResponseModel>() {
                override fun onSuccess(responseModel: InstantTradeOrderResponseModel?) {

                    Constant.dissmisLoadingDialog()
                }

                override fun onFailed(response: String) {
                    super.onFailed(response)

                    Constant.dissmisLoadingDialog()
                    coinTradeView.apiError.value = response
                }

                // A failure that carries a responseCode leads to the KYC dialog instead of an
                // apiError update.
                override fun onFailed(response: String, responseCode: String) {
                    super.onFailed(response, responseCode)

                    Constant.dissmisLoadingDialog()
                    Constant.showNeedKYCDialog(coinTradeView.context, coinTradeView.context.getString(R.string.uyari), response)
                }
            })
    }

    /**
     * Any success, whatever the JSON body, sets approveConsent to true.
     */
    fun approveConsentApiCall(requestModel: ApproveConsentRequestModel) {

        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json = gson.toJson(requestModel)

        val ts = System.currentTimeMillis().toString()
        val dataToSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + ts + json

        var signature: String? = null
        try {
            signature = Constant.encode(
                KeyStoreUtils.getValue(ConstantKeys.accessToken),
                dataToSign
            ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Constant.showLoadingDialog(coinTradeView.context)
        Rest.getClient(ts, signature).approveConsent(requestModel).enqueue(object : BaseCallBack<JSONObject?>() {
                override fun onSuccess(o: JSONObject?) {
                    Constant.dissmisLoadingDialog()
                    coinTradeView.approveConsent.value = true
                }

                // Failures show an exception dialog directly instead of going through apiError,
                // and then the loading dialog is hidden.
                override fun onFailed(response: String) {
                    super.onFailed(response)

                    Constant.showExceptionDialog(coinTradeView.context, response)
                    Constant.dissmisLoadingDialog()
                }
            })
    }
}
