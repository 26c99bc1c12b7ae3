/*
 * Signs and sends order requests for the stored account: fetching open orders, and cancelling an
 * order by number. Each request uses the current millisecond time as a nonce and appends it to
 * stored key values. It passes that text and the stored access token to Constant.encode and
 * upper-cases the result into a signature. The nonce and signature then go to Rest.getClient.
 * Results reach the screen through LiveData: fetchOrders fills orderList, and both cancel methods
 * set cancelResult on success. cancelStopOrder also shows a loading dialog and error dialogs
 * through the Context it is given.
 */
package com.brivevia.exchange.fragment.protrade.tab.openorders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivevia.exchange.R
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.model.ResponseModel.CancelOrderResponseModel
import com.brivevia.exchange.model.ResponseModel.OrderResponseModel
import com.brivevia.exchange.model.ResponseModel.OrdersApiResponseModel
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.SharedPrefUtil
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import java.util.Locale

class ProTradeOpenOrdersViewModel : ViewModel() {

    // ─── Order List ───────────────────────────────────────────
    private val _orderList = MutableLiveData<List<OrderResponseModel>?>(null)
    val orderList: LiveData<List<OrderResponseModel>?> = _orderList

    // ─── Cancel Result ────────────────────────────────────────
    private val _cancelResult = MutableLiveData<Boolean>()
    val cancelResult: LiveData<Boolean> = _cancelResult

    fun fetchOrders() {
        // A user who is not logged in gets no request, and orderList keeps its current value.
        if (!AccountUtils.isLoggedInUser()) return

        // Two calls in the same millisecond produce the same nonce.
        val nonce = System.currentTimeMillis().toString()
        // API imzası apiKey+username+nonce+"{}" üzerindedir — parametre içerikleri dahil EDİLMEZ
        val data = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce +
                "{}"

        // If encode throws, or returns null so that !! throws, the stack trace is printed and the
        // method returns without sending anything or updating orderList.
        val signatureHeader: String = try {
            Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data)!!
                .uppercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // The orders are queried by the account name from SharedPrefUtil, with "O" as the second
        // argument.
        Rest.getClient(nonce, signatureHeader)
            .getOrders(SharedPrefUtil.getAccountName(), "O")
            .enqueue(object : BaseCallBack<OrdersApiResponseModel?>() {
                override fun onSuccess(response: OrdersApiResponseModel?) {
                    // A null response or null list becomes an empty list, so the screen can show
                    // its empty state instead of waiting.
                    _orderList.value = response?.orderResponseModels ?: emptyList()
                }
            })
    }

    /**
     * Unlike fetchOrders, this method does not check whether the user is logged in before signing.
     */
    fun cancelOrder(orderNumber: String) {
        val nonce = System.currentTimeMillis().toString()
        // API imzası apiKey+username+nonce+"{}" üzerindedir — parametre içerikleri dahil EDİLMEZ
        val data = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce +
                "{}"

        val signatureHeader = try {
            Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data)!!
                .uppercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        Rest.getClient(nonce, signatureHeader)
            .cancelOrder(orderNumber, HashMap<String, Any>())
            .enqueue(object : BaseCallBack<CancelOrderResponseModel?>() {
                override fun onSuccess(response: CancelOrderResponseModel?) {
                    // The response content is not inspected; any onSuccess counts as a cancelled
                    // order.
                    _cancelResult.value = true
                }
            })
    }

    /**
     * Emri iptal eder; istek sürerken yükleme diyaloğu gösterir, hata olursa uyarı diyaloğu açar.
     */
    fun cancelStopOrder(context: Context, orderNumber: String) {
        val nonce = System.currentTimeMillis().toString()
        val data = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                nonce +
                "{}"
        val signatureHeader = try {
            Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), data)!!
                .uppercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace(); return
        }

        // The dialog opens only after signing succeeds, so the early return above never leaves a
        // loading dialog on screen.
        Constant.showLoadingDialog(context)
        Rest.getClient(nonce, signatureHeader)
            .cancelOrder(orderNumber, HashMap<String, Any>())
            .enqueue(object : BaseCallBack<CancelOrderResponseModel?>() {
                override fun onSuccess(response: CancelOrderResponseModel?) {
                    // The result is published before the dialog closes, so observers see it while
                    // the request is still treated as finished.
                    _cancelResult.value = true
                    Constant.dissmisLoadingDialog()
                }

                // The failure overload without a response code closes the loader and shows the
                // message in an exception dialog.
                override fun onFailed(msg: String) {
                    Constant.dissmisLoadingDialog()
                    Constant.showExceptionDialog(context, msg)
                }

                // The overload with a response code shows the message in the KYC dialog with the
                // R.string.uyari title, and the code itself is not read.
                override fun onFailed(msg: String, responseCode: String) {
                    Constant.dissmisLoadingDialog()
                    Constant.showNeedKYCDialog(context, context.getString(R.string.uyari), msg)
                }
            })

    }
}
