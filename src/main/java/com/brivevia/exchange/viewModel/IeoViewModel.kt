/*
 * Posts a detail request over a signed REST call and publishes the returned list through LiveData.
 * setContext must run first, because postIeoDetail opens a loading dialog with the lateinit
 * context. The request model is serialized into the signed string and is also the object that
 * dieoDetails sends, so the signature covers that request.
 */
package com.brivevia.exchange.viewModel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Research.RestAPIResearch
import com.brivevia.exchange.api.Research.RestResearch
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.model.RequestModel.DieoDetailsRequestModel
import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder

import java.util.Locale

class IeoViewModel : ViewModel() {
    private val _ieoDetailResponse = MutableLiveData<List<DieoDetailResponseModel>>()
    val ieoDetailResponse: LiveData<List<DieoDetailResponseModel>>
        get() = _ieoDetailResponse
    private lateinit var context: Context
    fun clearIeoDetailResponse() {
        // setValue must be called on the main thread, unlike postValue.
        _ieoDetailResponse.value = null
    }
    fun postIeoDetail(requestModel: DieoDetailsRequestModel) {
        Constant.showLoadingDialog(context)
        val service = getRestClient(requestModel)
        service?.dieoDetails(requestModel)?.enqueue(object : BaseCallBack<List<DieoDetailResponseModel>>() {
            override fun onSuccess(response: List<DieoDetailResponseModel>?) {
                Constant.dissmisLoadingDialog()
                // A null body leaves any previous list in place.
                if(response != null){
                    _ieoDetailResponse.value = response
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                // On failure no value is set, so observers keep any earlier list.
                Constant.dissmisLoadingDialog()
            }
        })
    }
    private fun getRestClient(model: Any? = null) : RestAPI?{

        val time: String = (System.currentTimeMillis()).toString()
        // A null model would give the body "{}", but postIeoDetail always passes its request, so
        // the body is that request's JSON.
        val mBody: String = if (model == null)  "{}" else GsonBuilder().disableHtmlEscaping().create().toJson(model)
        val mData = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                time + mBody

        var mSignatureData: String? = null
        try {
            mSignatureData = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), mData)
            mSignatureData = mSignatureData.uppercase(Locale.getDefault())

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached even after a signing exception, in which case the signature passed is
        // null if encode threw.
        return Rest.getClient(time, mSignatureData)
    }
    private fun getRestResearchClient() : RestAPIResearch? = RestResearch.getClient()
    fun setContext(context: Context) {
        this.context = context
    }
}
