/*
 * Shows a list of data providers and sends each tap to a detail screen, an external app or a
 * browser. Every time the screen resumes, it fetches a map of all provider languages. When that
 * succeeds it fetches the providers for the last seven days, then binds both results to one shared
 * adapter. Each request is signed: apiKey, username, a timestamp and the body text are joined and
 * encoded with the access token, then upper-cased. The timestamp and signature go to
 * Rest.getClient. The two fields filled by these callbacks are read by setAdapter and passed on in
 * the detail intent.
 */
package com.brivevia.exchange.activity.dhub

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adapter.ConnectionsListAdapter
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.ActivityLinksBinding
import com.brivevia.exchange.model.providerDhubModel.ProviderDataItemsResponse
import com.brivevia.exchange.model.providerDhubModel.ProviderDataResponse
import com.brivevia.exchange.model.providerDhubModel.ProviderFilterOptionsRequestModel
import com.brivevia.exchange.model.providerDhubModel.ProviderLanguageModel
import com.brivevia.exchange.model.providerDhubModel.ProvidersLanguageResponse
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ConnectionsActivity : BaseActivity() {

    /**
     * Language map from the all-languages call. It stays null until that call first succeeds and
     * is then given to the adapter.
     */
    private var languageModel: Map<String, ProviderLanguageModel>? = null
    /**
     * Provider items from the latest dataProviders response. The whole list is also placed in the
     * detail intent beside the tapped item.
     */
    private var providerResponseList: ArrayList<ProviderDataItemsResponse>? = null
    /**
     * Created once with the activity, so the listeners set in onCreate stay attached when
     * setAdapter reattaches it on each resume.
     */
    private var connectionsListAdapter = ConnectionsListAdapter()
    private var _binding: ActivityLinksBinding? = null
    /**
     * Throws if used before onCreate has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityLinksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTitle()
        // Listeners are set once here; the data itself loads in onResume.
        handleClickListener()
    }

    private fun setupTitle() {
        title = this.getString(R.string.connections)
    }

    /**
     * Fetches one provider's language data, then opens DhubCampaignDetailActivity with that data,
     * the logo URL, the tapped item, the full list and the provider id as extras.
     */
    private fun postDataProviderLanguageApiCall(providerId: String, imgUrl: String, itemsResponse: ProviderDataItemsResponse) {
        Constant.showLoadingDialog(this)
        val timestamp = System.currentTimeMillis().toString()
        // The body part of the signed text is "{}" because no request object is sent, only the
        // provider id.
        val initialSign = KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                KeyStoreUtils.getValue(ConstantKeys.username) +
                timestamp +
                "{}"
        // If encoding throws, the stack trace is printed and sign stays null, and the client below
        // is still built with it.
        var sign: String? = null
        try {
            sign = Constant.encode(
                KeyStoreUtils
                    .getValue(ConstantKeys.accessToken), initialSign
            )
            sign = sign.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The same timestamp goes into the signed text and the client, so the two match.
        val api = Rest.getClient(timestamp, sign)

        api.dataProvidersLanguage(providerId).enqueue(object :
            BaseCallBack<ProvidersLanguageResponse>() {

            override fun onSuccess(model: ProvidersLanguageResponse) {
                // Skips navigation if the activity is closing by the time the response arrives.
                if (isFinishing) {
                    return
                }
                val intent = Intent(this@ConnectionsActivity, DhubCampaignDetailActivity::class.java)
                intent.putExtra("dhubLanguageModel", model)
                intent.putExtra("imgUrl", imgUrl)
                intent.putExtra("currentItemResponse", itemsResponse)
                intent.putExtra("dhubDataProviderItemModel", providerResponseList)
                intent.putExtra("providerId", providerId)
                startActivity(intent)
                Constant.dissmisLoadingDialog()
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                Constant.dissmisLoadingDialog()
                if (isFinishing) {
                    return
                }
            }
        })
    }

    /**
     * First step of the load chain started from onResume.
     */
    private fun postDhubDataProviderLanguageApiCall() {
        Constant.showLoadingDialog(this)
        val timestamp = System.currentTimeMillis().toString()
        val initialSign =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                    KeyStoreUtils.getValue(ConstantKeys.username) +
                    timestamp +
                    "{}"
        var sign: String? = null
        try {
            sign = Constant.encode(
                KeyStoreUtils
                    .getValue(ConstantKeys.accessToken), initialSign
            )
            sign = sign.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val api = Rest.getClient(timestamp, sign)

        api.dataProvidersLanguageAll().enqueue(object :
            BaseCallBack<Map<String, ProviderLanguageModel>>() {
            override fun onSuccess(model: Map<String, ProviderLanguageModel>) {
                if (isFinishing) {
                    return
                }
                // The map is stored before the provider call starts, so setAdapter can apply both
                // together; that call shows its own loading dialog.
                languageModel = model
                postDhubDataProviderApiCall()
                Constant.dissmisLoadingDialog()
            }

            override fun onFailed(msg: String) {
                super.onFailed(msg)
                Constant.dissmisLoadingDialog()
                if (isFinishing) {
                    return
                }
            }
        })
    }

    /**
     * Each list is applied only when non-null, so a null response leaves the adapter's earlier
     * data in place.
     */
    private fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.rvLinks.adapter = connectionsListAdapter
        binding.rvLinks.layoutManager = linearLayoutManager
        providerResponseList?.let { connectionsListAdapter.list = it }
        languageModel?.let { connectionsListAdapter.setLanguageModel(it) }
    }

    private fun handleClickListener() {
        // Acts only when both providerId and the logo's M value are present; otherwise the tap
        // does nothing.
        connectionsListAdapter.setOnContinueClickListener { itemsResponse ->
            itemsResponse.providerId?.let { providerId ->
                itemsResponse.providerLogo?.M?.let { imgUrl ->
                    postDataProviderLanguageApiCall(providerId, imgUrl, itemsResponse)
                }
            }
        }

        // Uses redirectUri.A and ignores the tap when it is null or empty.
        connectionsListAdapter.setOnReviewPlatformClickListener { itemResponse ->
            val uri = itemResponse.redirectUri?.A
            if(!uri.isNullOrEmpty()){
                redirectToAppOrStore(this, uri)
            }
        }

        // Hands the support URL to whatever app handles ACTION_VIEW.
        connectionsListAdapter.setOnDetailClickListener {supportUrl ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(supportUrl)
            startActivity(intent)
        }
    }

    private fun redirectToAppOrStore(context: Context, urlString: String) {
        val uri = Uri.parse(urlString)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            // An installed app handles the URL, open it there
            this.finish()
            context.startActivity(intent)
        } else {
            // Nothing resolves the URL, open the fallback address with the host appended
            val appStoreUrl = "$urlString${uri.host}"

            val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl))
            try {
                context.startActivity(storeIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            this.finish()
        }
    }
    /**
     * Reloads on every resume, so coming back from the detail screen or another app refreshes the
     * list.
     */
    override fun onResume() {
        super.onResume()
        postDhubDataProviderLanguageApiCall()
    }

    private fun postDhubDataProviderApiCall() {
        Constant.showLoadingDialog(this)
        // endDate is today. calendar.add then moves the same Calendar back seven days for
        // startDate, rolling over month and year boundaries as needed.
        val data = ProviderFilterOptionsRequestModel()
        // The request covers the last 7 days.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val calendar = Calendar.getInstance()
        data.endDate = dateFormat.format(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        data.startDate = dateFormat.format(calendar.time)
        val dataJson = GsonBuilder().disableHtmlEscaping().create().toJson(
            data
        )
        val timestamp = System.currentTimeMillis().toString()
        val initialSign =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                    KeyStoreUtils.getValue(ConstantKeys.username) +
                    timestamp +
                    dataJson
        var sign: String? = null
        try {
            sign = Constant.encode(
                KeyStoreUtils
                    .getValue(ConstantKeys.accessToken), initialSign
            )
            sign = sign.uppercase(Locale.getDefault())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val api = Rest.getClient(timestamp, sign)
        api.dataProviders(data).enqueue(object : BaseCallBack<ProviderDataResponse?>() {
            override fun onSuccess(model: ProviderDataResponse?) {
                Constant.dissmisLoadingDialog()
                // items may be null when the model or its list is absent.
                providerResponseList = model?.items
                setAdapter()
            }

            // Unlike the other calls, this failure hook also receives the response code, and the
            // dialog is dismissed only if the activity is not finishing.
            override fun onFailed(msg: String, responseCode: String) {
                super.onFailed(msg, responseCode)
                if (isFinishing) {
                    return
                }
                Constant.dissmisLoadingDialog()
            }
        })
    }
}
