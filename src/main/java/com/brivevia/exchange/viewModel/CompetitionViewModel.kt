/*
 * Fetches the latest competitions over a signed REST call, publishes the result through LiveData,
 * and sets a global flag saying whether the competition type can be changed. setContext must be
 * called before getCompetition, because the loading dialog needs the lateinit context, which
 * throws if it was never set. Each request is signed by passing the access token, together with a
 * string of API key, username, timestamp and JSON body, to Constant.encode.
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
import com.brivevia.exchange.model.ResponseModel.LastThreeCompetitionsResponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder

import java.util.Locale

class CompetitionViewModel : ViewModel() {
    private val _competitionResponse = MutableLiveData<LastThreeCompetitionsResponseModel>()
    val competitionResponse: LiveData<LastThreeCompetitionsResponseModel>
        get() = _competitionResponse
    private lateinit var context: Context
    fun clearCompetitionResponse() {
        // postValue applies the null later on the main thread, so this can be called from any
        // thread.
        _competitionResponse.postValue(null)
    }
    fun getCompetition() {
        Constant.showLoadingDialog(context)
        val service = getRestClient()
        service?.getLastThreeCompetitions()?.enqueue(object : BaseCallBack<LastThreeCompetitionsResponseModel>() {
            override fun onSuccess(response: LastThreeCompetitionsResponseModel?) {
                Constant.dissmisLoadingDialog()
                if(response != null){
                    _competitionResponse.value = response
                    // A refDefaultIndex that is null or -1 makes the type fixed; any other index,
                    // including 0, makes it changeable.
                    if(response.refDefaultIndex == null || response.refDefaultIndex == -1){
                        StaticData.isCompetitionTypeChangeable = false
                    } else {
                        StaticData.isCompetitionTypeChangeable = true
                    }
                }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                // A failed request also sets the flag to false, so a true left by an earlier
                // success does not remain.
                StaticData.isCompetitionTypeChangeable = false
                Constant.dissmisLoadingDialog()
            }
        })
    }
    /**
     * Signs API key + username + millisecond timestamp + body, and passes that same timestamp to
     * Rest.getClient alongside the signature; getCompetition passes no model, so its body is "{}".
     */
    private fun getRestClient(model: Any? = null) : RestAPI?{

        val time: String = (System.currentTimeMillis()).toString()
        // disableHtmlEscaping keeps characters such as < and = unescaped in the JSON that gets
        // signed.
        val mBody: String = if (model == null)  "{}" else GsonBuilder().disableHtmlEscaping().create().toJson(model)
        val mData = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                time + mBody

        var mSignatureData: String? = null
        try {
            mSignatureData = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), mData)
            mSignatureData = mSignatureData.uppercase(Locale.getDefault())

        } catch (e: Exception) {
            // If signing throws, no client is built and no request is sent.
            e.printStackTrace()
            // The caller's loading dialog is closed here, because the service call is skipped when
            // this returns null.
            Constant.dissmisLoadingDialog()
            return null
        }
        return Rest.getClient(time, mSignatureData)
    }
    private fun getRestResearchClient() : RestAPIResearch? = RestResearch.getClient()

    fun setContext(context: Context) {
        this.context = context
    }
}
