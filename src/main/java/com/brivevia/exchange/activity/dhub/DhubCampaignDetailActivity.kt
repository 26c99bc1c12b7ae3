/*
 * Shows one provider item as a detail screen with a banner image, a title and an HTML description,
 * and lets the user give consent to that provider. start() packs four intent extras, and onCreate
 * unpacks them into the fields before any setup code reads them. The accept bar opens a
 * confirmation dialog, and its confirm button is only enabled once its text is scrolled to the end
 * or fits without scrolling. Confirming posts a signed consent request for providerId. On success
 * the activity opens the item's redirect link and finishes; on failure it offers a verification
 * prompt.
 */
package com.brivevia.exchange.activity.dhub

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.KycActivity
import com.brivevia.exchange.activity.MustLoginWelcomeActivity
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.databinding.ActivityDhubCampaignDetailBinding
import com.brivevia.exchange.databinding.ConfirmIlluminationTextPopupBinding
import com.brivevia.exchange.model.providerDhubModel.DhubSetConsent
import com.brivevia.exchange.model.providerDhubModel.DhubSetConsentRequestModel
import com.brivevia.exchange.model.providerDhubModel.ProviderDataItemsResponse
import com.brivevia.exchange.model.providerDhubModel.ProvidersLanguageResponse
import com.brivevia.exchange.util.AccountUtils
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.GsonBuilder
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import kotlin.jvm.JvmStatic

class DhubCampaignDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityDhubCampaignDetailBinding

    /**
     * Supplies every text on the screen and in the dialog; while it is null those texts are left
     * unset or empty.
     */
    private var languageModel: ProvidersLanguageResponse? = null

    /**
     * Its status decides whether the accept bar is shown, and its redirectUri is opened after
     * consent succeeds.
     */
    private var currentItemResponse: ProviderDataItemsResponse? = null

    private var imgUrl: String? = null

    /**
     * Sent as the only entry of the consent request.
     */
    private var providerId: String? = null

    companion object {
        @JvmStatic
        fun start(context: Context, languageModel: ProvidersLanguageResponse?, providerDataItemsResponse: ProviderDataItemsResponse?, imageUrl: String?, providerId:String?) {
            // These keys must match the ones read in handleArguments; the two models go in as
            // Parcelables and are read back with getParcelableExtra.
            val intent = Intent(context, DhubCampaignDetailActivity::class.java).apply {
                putExtra("dhubLanguageModel", languageModel)
                putExtra("currentItemResponse", providerDataItemsResponse)
                putExtra("imgUrl", imageUrl)
                putExtra("providerId", providerId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDhubCampaignDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run first, because every later setup step reads the fields it fills.
        handleArguments()
        bannerStatusButtonControl()
        handleEventsClickListener()
        setupTitle()
        setupImg()
        setupUI()
        scrollControlButton()
    }

    private fun bannerStatusButtonControl() {
        val b = binding
        // Only a status of exactly true hides the bar; false, or a null item or status, shows it.
        if (currentItemResponse?.status == true) {
            b.llAccept.visibility = View.GONE
        } else {
            b.llAccept.visibility = View.VISIBLE
        }
    }

    private fun setupUI() {
        val b = binding
        b.tvAccept.text = languageModel?.acceptButton?.text
        // A null detailed text becomes "" so fromHtml always gets a string; the movement method
        // makes links in the HTML tappable.
        b.tvDescription.text = HtmlCompat.fromHtml((languageModel?.detailedText?.text?:""), HtmlCompat.FROM_HTML_MODE_COMPACT)
        b.tvDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun scrollControlButton() {
        val b = binding
        // The layout listener covers the first sizing, including content that never scrolls, and
        // the scroll listener re-checks on every scroll; neither listener is ever removed.
        b.svText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                updateButtonClickableState()
            }
        })
        b.svText.viewTreeObserver.addOnScrollChangedListener {
            updateButtonClickableState()
        }
    }

    fun updateButtonClickableState() {
        val b = binding
        val child: View = b.svText.getChildAt(b.svText.childCount - 1)
        // Distance left to the end, e.g. child bottom 1500, view height 600, scrollY 900 gives 0
        // (end reached), while scrollY 400 gives 500.
        val diff: Int = child.bottom - (b.svText.height + b.svText.scrollY)
        val isScrollable = b.svText.getChildAt(0).height > b.svText.height

        // Reduces to "at the end or not scrollable": then the accent colour is set and tvAccept is
        // made non-clickable; otherwise the bar is grey and tvAccept clickable.
        if ((diff <= 0 && isScrollable) || !isScrollable) {
            b.llAccept.setBackgroundColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorAccent
                )
            )
            b.tvAccept.isClickable = false
        } else {
            b.llAccept.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.darkGrey2))
            b.tvAccept.isClickable = true
        }
    }

    private fun handleArguments() {
        val intent = intent
        if(intent != null && intent.hasExtra("currentItemResponse")) {
            // Each field keeps null when its extra is absent.
            currentItemResponse = intent.getParcelableExtra("currentItemResponse") as ProviderDataItemsResponse?
        }

        if(intent != null && intent.hasExtra("dhubLanguageModel")) {
            languageModel = intent.getParcelableExtra("dhubLanguageModel") as ProvidersLanguageResponse?
        }

        if(intent != null && intent.hasExtra("imgUrl")) {
            imgUrl = intent.getStringExtra("imgUrl")
        }
        if(intent != null && intent.hasExtra("providerId")) {
            providerId = intent.getStringExtra("providerId")
        }
    }

    private fun setupImg() {
        val binding = binding

        // A null or empty URL shows the grey colour resource in place of a banner.
        imgUrl?.let { url ->
            if (url.isNotEmpty()) {
                // Tries the local cache only first; on a cache miss or error, onError reloads from
                // the network with grey as both placeholder and error image.
                Picasso.with(this@DhubCampaignDetailActivity)
                    .load(url)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(R.color.darkGrey2)
                    .into(binding.imgBanner, object : Callback {
                        override fun onSuccess() {}
                        override fun onError() {
                            Picasso.with(this@DhubCampaignDetailActivity).load(url)
                                .placeholder(R.color.darkGrey2)
                                .error(R.color.darkGrey2)
                                .into(binding.imgBanner)
                        }
                    })
            } else {
                binding.imgBanner.setImageResource(R.color.darkGrey2)
            }
        } ?: run {
            binding.imgBanner.setImageResource(R.color.darkGrey2)
        }

    }


    private fun setupTitle() {
        setTitle(languageModel?.title?.text)
    }

    private fun handleEventsClickListener() {
        binding.llAccept.setOnClickListener {
            showConfirmIlluminationText()
        }
    }

    private fun showConfirmIlluminationText() {
        val dialogBuilder = AlertDialog.Builder(this)
        // This local binding shadows the activity's, so every view below belongs to the dialog.
        val binding = ConfirmIlluminationTextPopupBinding.inflate(layoutInflater)
        binding.root.background = ContextCompat.getDrawable(this, R.drawable.rounded_corner_popup)
        dialogBuilder.setView(binding.root)
        val illuministDialog = dialogBuilder.create()
        // A transparent window lets the rounded-corner drawable's corners show.
        illuministDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        illuministDialog.show()
        binding.tvConfirm.text = languageModel?.clarificationApproveButton?.text
        binding.tvContent.text = HtmlCompat.fromHtml((languageModel?.clarificationText?.text?:""), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvHeader.text = languageModel?.clarificationTitle?.text
        // Same end-of-text test as updateButtonClickableState; here reaching the end gives full
        // alpha and a clickable confirm button, otherwise half alpha and not clickable.
        binding.nsvText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val child: View = binding.nsvText.getChildAt(binding.nsvText.childCount - 1)
                val diff: Int = child.bottom - (binding.nsvText.height + binding.nsvText.scrollY)

                val isScrollable = binding.nsvText.getChildAt(0).height > binding.nsvText.height

                if ((diff <= 0 && isScrollable) || !isScrollable) {
                    binding.llConfirm.alpha = 1f
                    binding.llConfirm.isClickable = true
                } else {
                    binding.llConfirm.alpha = 0.5f
                    binding.llConfirm.isClickable = false
                }
            }
        })
        binding.nsvText.viewTreeObserver.addOnScrollChangedListener {
            val child: View = binding.nsvText.getChildAt(binding.nsvText.childCount - 1)
            val diff: Int = child.bottom - (binding.nsvText.height + binding.nsvText.scrollY)

            val isScrollable = binding.nsvText.getChildAt(0).height > binding.nsvText.height

            if ((diff <= 0 && isScrollable) || !isScrollable) {
                binding.llConfirm.alpha = 1f
                binding.llConfirm.isClickable = true
            } else {
                binding.llConfirm.alpha = 0.5f
                binding.llConfirm.isClickable = false
            }
        }
        // Logged-in users send consent and others go to the login screen; the dialog is dismissed
        // in both cases.
        binding.llConfirm.setOnClickListener {
            if (AccountUtils.isLoggedInUser()) {
                postDhubSetConsentApiCall()
            } else {
                startActivity(Intent(this, MustLoginWelcomeActivity::class.java))
            }
            illuministDialog.dismiss()
        }
        binding.ivCloseConfirmDialog.setOnClickListener {
            illuministDialog.dismiss()
        }
    }

    private fun getRestClient(requestModel: Any? = null):RestAPI? {
        // The same timestamp goes into the signed message and into the client, so both carry one
        // value.
        val timeStamp = System.currentTimeMillis().toString()
        var postData = "{}"
        if(requestModel != null) {
            // With no model the signed body is "{}"; otherwise it is Gson JSON without HTML
            // escaping, so characters such as < or = stay literal in the signed text.
            postData = GsonBuilder().disableHtmlEscaping().create().toJson(requestModel)
        }
        // Concatenated in this order: API key, username, timestamp, body.
        val message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStamp + postData
        var signature: String? = null
        try {
            // If encoding throws, signature stays null and is still passed to Rest.getClient.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message)
            signature = signature.uppercase(Locale.getDefault())
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return Rest.getClient(timeStamp, signature)
    }

    private fun postDhubSetConsentApiCall() {
        Constant.showLoadingDialog(this)
        // A single consent entry for this provider, set to true.
        val consentItem = DhubSetConsent(providerId, true)
        val postDhubSetConsentRequestModel = DhubSetConsentRequestModel(arrayListOf(consentItem))
        // The object that was signed is the one posted; if getRestClient returns null nothing is
        // enqueued.
        getRestClient(postDhubSetConsentRequestModel)?.postSetConsent(postDhubSetConsentRequestModel)?.enqueue(object : BaseCallBack<Boolean>() {
            override fun onSuccess(model: Boolean?) {
                Constant.dissmisLoadingDialog()
                // A null or false result only dismisses the loading dialog and keeps this screen
                // open; true with a redirect value opens the browser and finishes.
                model?.let {
                    if (model) {
                        currentItemResponse?.redirectUri?.A?.let {
                            openUrlInBrowser(it)
                        }
                    }
                }
            }

            override fun onFailed(msg: String?, responseCode: String?) {
                super.onFailed(msg, responseCode)
                // When the activity is finishing, it returns before dismissing the loading dialog
                // or showing any prompt.
                if (isFinishing) return
                Constant.dissmisLoadingDialog()
                // A null message is shown as an empty dialog text.
                showKycDialog(msg ?: "")
            }
        })
    }

    private fun showKycDialog(msg: String) {
        // "Verify now" opens KycActivity; "Later" only closes the dialog.
        android.app.AlertDialog.Builder(this).setMessage(msg)
            .setPositiveButton(getString(R.string.verify_now)) { di, _ ->
                di.dismiss()
                KycActivity.start(this@DhubCampaignDetailActivity)
            }
            .setNegativeButton(getString(R.string.later)) { di, _ ->
                di.dismiss()
            }
            .show()
    }

    private fun openUrlInBrowser(redirectUri: String) {
        try {
            // The URL constructor checks the format; a malformed link is only logged.
            val url = URL(redirectUri)
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
            startActivity(browserIntent)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        // Runs whether or not the browser was opened, so this screen always closes here.
        finish()
    }

}
