/*
 * Shows a screen where the user links or unlinks social media accounts, browses a paged list of
 * missions, and converts earned points into a currency amount. onCreate reads the language model
 * from the intent and then enqueues three server calls: points info, the account list and the
 * first events page. Their callbacks fill the views and adapters, so they depend on the binding
 * being inflated first. Every request is built through getRestClient, which signs the JSON body
 * together with a nonce. The points field's watcher checks typed amounts against pointsModel, and
 * pageNumber, isLoading and eventList carry paging state between the scroll listener and the
 * events callback.
 */
package com.brivevia.exchange.activity.socialMedia

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.KycActivity
import com.brivevia.exchange.activity.SocailMediaWebViewActivity
import com.brivevia.exchange.activity.baseActivity.BaseActivity
import com.brivevia.exchange.adapter.SimpleListviewAdapter
import com.brivevia.exchange.adapter.socailMedia.SocialMediaEventAdapter
import com.brivevia.exchange.adapter.socailMedia.SocialMediaListAdapter
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.api.RestAPI
import com.brivevia.exchange.databinding.ActivitySocialMediaBinding
import com.brivevia.exchange.fragment.popup.SocialMediaListDialog
import com.brivevia.exchange.model.ResponseModel.NoteResponseModel
import com.brivevia.exchange.model.socialMedia.ConnectSocialMediaRequestModel
import com.brivevia.exchange.model.socialMedia.PointConvertRequestModel
import com.brivevia.exchange.model.socialMedia.PointConvertResponseModel
import com.brivevia.exchange.model.socialMedia.SocialMediaData
import com.brivevia.exchange.model.socialMedia.SocialMediaDisconnectRequestModel
import com.brivevia.exchange.model.socialMedia.SocialMediaEvent
import com.brivevia.exchange.model.socialMedia.SocialMediaMission
import com.brivevia.exchange.model.socialMedia.SocialMediaPointsInfo
import com.brivevia.exchange.model.socialMedia.SocialMediaResponse
import com.brivevia.exchange.model.socialMedia.SocialMediaTaskRequestModel
import com.brivevia.exchange.model.socialMedia.language.SocialMediaLanguageResponse
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class SocialMediaActivity : BaseActivity() {

    private var _binding: ActivitySocialMediaBinding? = null
    /**
     * Throws if read while _binding is still null, so any view access must come after the inflate
     * in onCreate.
     */
    private val binding get() = _binding!!

    private lateinit var socialMediaEventAdapter: SocialMediaEventAdapter
    private lateinit var socialMediaListAdapter: SocialMediaListAdapter

    private var mDialog: SocialMediaListDialog? = null
    /**
     * The account row from the most recent connect, update or remove click.
     * setupConnectSocialMedia and setupDisconnect read its type as the social_media_name they
     * send.
     */
    private var mCurrentModel: SocialMediaResponse? = null
    /**
     * The most recent events page response. Only its total_count is read later, by the scroll
     * listener, to decide whether more pages exist.
     */
    private var socialMediaEventModel: SocialMediaEvent? = null

    var languageModel: SocialMediaLanguageResponse? = null
    var pointsModel: SocialMediaPointsInfo? = null

    /**
     * 1-based page index sent with a page size of 10. Only the scroll listener increments it.
     */
    private var pageNumber: Int = 1
    /**
     * Starts true so the scroll listener cannot request page 2 while the first page from onCreate
     * is still in flight. Both the success and failure paths of the events request clear it.
     */
    private var isLoading: Boolean = true
    /**
     * Collects every loaded page in order. The events adapter is handed this same list after each
     * page.
     */
    private var eventList: ArrayList<SocialMediaData> = ArrayList<SocialMediaData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        socialMediaListAdapter = SocialMediaListAdapter()
        socialMediaEventAdapter = SocialMediaEventAdapter()

        _binding = ActivitySocialMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs first because setupUI, setupTitle and every callback read languageModel for their
        // texts.
        handleLanguageModel()
        setupPointsInfo()

        // Only the account list request shows a loading dialog here. The points and events
        // requests start without one.
        setupSocialMediaListRequest()
        setupSocialMediaEventsRequest()

        // Listeners and the pagination observer are attached after the requests are enqueued.
        // Their callbacks arrive later on the main thread and find everything in place.
        setupTitle()
        setupUI()
        setupAdapter()
        setupPointText()
        handleClickEventListener()
        setupPagination()

    }

    private fun setupUI() {
        with(binding) {
            etPoint.imeOptions = EditorInfo.IME_ACTION_DONE

            // btnConvert is labelled with the add-all-points text, and its click copies
            // remainingPoints into the field.
            btnConvert.text = languageModel?.socialMediaAddAllPoint?.text
            tvPointTitle.text = languageModel?.socialMediaConvertPointTitle?.text
            etPoint.hint = languageModel?.socialMediaConvertPointPlaceholder?.text

            tvConvert.text = languageModel?.socialMediaConvertButton?.text
            tvConvertPointTitle.text = languageModel?.socialMediaPointConvertToCurrency?.text
            tvSocialMediaInfo.text = languageModel?.socialMediaSupport?.text
            // Initial zero preview, which setupDecimal renders as "0" followed by the currency.
            tvExenAmount.text = String.format("${setupDecimal(BigDecimal(0))} ${pointsModel?.currency}")
            tvSocialMediaInfo.paintFlags =tvSocialMediaInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun setupPagination() {
        with(binding) {
            // Load the next page of events when the scroll view reaches its bottom
            nsScroll.viewTreeObserver.addOnScrollChangedListener {
                // The bottom of the last child minus the bottom of the visible window is exactly 0
                // at the end of the scroll. For example, a child bottom of 2000, a height of 800
                // and scrollY 1200 give 0 and trigger a load, while scrollY 1190 gives 10 and does
                // not.
                val lastChild = binding.nsScroll.getChildAt(binding.nsScroll.childCount - 1)
                val remainingDistance = lastChild.bottom - (binding.nsScroll.height + binding.nsScroll.scrollY)
                if (remainingDistance == 0 && !isLoading) {
                    // itemCount counts the events loaded so far. Loading stops once it reaches
                    // total_count, and a missing total counts as 0, so no further page is
                    // requested.
                    val eventsLayoutManager = binding.rvEvents.layoutManager as LinearLayoutManager
                    val total = if (socialMediaEventModel?.total_count != null) {
                        socialMediaEventModel?.total_count!!
                    } else {
                        0
                    }
                    if (eventsLayoutManager.itemCount < total) {
                        Constant.showLoadingDialog(this@SocialMediaActivity)
                        // The page is incremented before the request because
                        // setupSocialMediaEventsRequest reads pageNumber when it builds its model.
                        // isLoading blocks repeat triggers while scroll events keep arriving at
                        // the bottom.
                        pageNumber++
                        isLoading = true
                        setupSocialMediaEventsRequest()
                    }
                }
            }
        }
    }

    private fun handleLanguageModel() {
        // The key must match the one written by start in the companion object. Without the extra,
        // languageModel stays null and every label text is null.
        intent.getParcelableExtra<SocialMediaLanguageResponse>("socialMediaLanguage")
            ?.let { languageModel = it }
    }

    private fun setupPointText() {
        with(binding) {
            etPoint.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Decides the field state on every edit: blank input, input while pointsModel is
                // not loaded yet, or the three validation cases below.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null) {
                        return
                    }
                    if (s.isNullOrBlank()) {

                        // Blank input resets to the neutral background, hides the hint text,
                        // zeroes the preview and disables converting.
                        linearLayout.setBackgroundResource(R.drawable.social_media_input_background)

                        tvPointInfoDesc.visibility = View.GONE

                        with(binding) {
                            tvExenAmount.text = String.format("${setupDecimal(
                                BigDecimal(
                                    0
                                )
                            )} ${pointsModel?.currency}")
                        }

                        setupConvertButton(false)

                    } else {

                        if (pointsModel != null) {
                            // When the user's remaining balance is already below the minimum, any
                            // typed value is an error, with nulls treated as 0. For example,
                            // remaining 80 and minimum 100 always show the min-point error, with
                            // #min_point# replaced by 100.
                            if ((pointsModel?.remainingPoints
                                    ?: 0) < (pointsModel?.minConversionPoints ?: 0)) {

                                with(binding) {
                                    linearLayout.setBackgroundResource(R.drawable.social_media_input_error_background)
                                    tvPointInfoDesc.setTextColor(ContextCompat.getColor(this@SocialMediaActivity, R.color.red))
                                    tvPointInfoDesc.text =
                                            languageModel?.socialMediaConversionMinPointError?.text?.replace("#min_point#","${pointsModel?.minConversionPoints}")
                                }

                                setupConvertButton(false)

                            } else if (s.toString().toInt() >= pointsModel!!.minConversionPoints && s.toString().toInt() <= pointsModel!!.remainingPoints) {

                                // Reached only when the typed value lies in the inclusive range
                                // from minConversionPoints to remainingPoints. With min 100 and
                                // remaining 500, typing 250 lands here, while 50 or 600 goes to
                                // the error branch below.
                                if (s.toString().toInt() >= pointsModel!!.minConversionPoints || s.toString().toInt() <= pointsModel!!.remainingPoints) {

                                    with(binding) {
                                        linearLayout.setBackgroundResource(R.drawable.social_media_input_success_background)
                                        tvPointInfoDesc.setTextColor(ContextCompat.getColor(this@SocialMediaActivity, R.color.connected))
                                        tvPointInfoDesc.text = languageModel?.socialMediaConversionMinMaxSuccess?.text
                                    }

                                    // This is the only branch in the watcher that enables the
                                    // convert button.
                                    setupConvertButton(true)

                                    if (s.toString().length > 0 && s.toString() != "") {
                                        // Updates the currency preview for the valid amount.
                                        setupExenAmount(s.toString().toInt())
                                    }

                                }
                            } else {

                                // Out-of-range input. The message gets the minimum and the
                                // remaining balance substituted, and empty text stands in for
                                // either one if it is null.
                                with(binding) {
                                    linearLayout.setBackgroundResource(R.drawable.social_media_input_error_background)
                                    tvPointInfoDesc.setTextColor(ContextCompat.getColor(this@SocialMediaActivity, R.color.red))
                                    tvPointInfoDesc.text =
                                        languageModel?.socialMediaConversionMinMaxError?.text?.replace("#min_point#","${pointsModel?.minConversionPoints?:""}")?.replace("#convertable_point#","${pointsModel?.remainingPoints?:""}")
                                }

                                setupConvertButton(false)
                            }
                        }
                        // The hint line is shown for every non-blank value, whichever branch ran.
                        tvPointInfoDesc.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    private fun hideKeyboard() {
        // Uses the points field's window token, so it only closes a keyboard opened for this
        // window.
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etPoint.windowToken, 0)
    }

    fun setupExenAmount(points : Int) {

        val convertedPointAmount : Double = (points * setupDecimal(BigDecimal(pointsModel?.amountPerPoint)).replace(",",".").toDouble())
        binding.tvExenAmount.text = String.format("${setupDecimal(BigDecimal(convertedPointAmount))} ${pointsModel?.currency}")

    }

    /**
     * Switches the field text colour, the button's enabled flag and the button colours together,
     * so the visual state always matches whether a click is accepted.
     */
    fun setupConvertButton(isEnabled: Boolean) {
        with(binding) {
            if (isEnabled) {
                etPoint.setTextColor(
                    ContextCompat.getColor(
                        this@SocialMediaActivity,
                        R.color.connected
                    )
                )
                tvConvert.isEnabled = true
                tvConvert.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SocialMediaActivity,
                        R.color.colorAccent
                    )
                )
                tvConvert.setTextColor(
                    ContextCompat.getColor(
                        this@SocialMediaActivity,
                        R.color.white
                    )
                )
            } else {
                etPoint.setTextColor(
                    ContextCompat.getColor(
                        this@SocialMediaActivity,
                        R.color.red
                    )
                )
                tvConvert.isEnabled = false
                tvConvert.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SocialMediaActivity,
                        R.color.settingsUserInfoBG
                    )
                )
                tvConvert.setTextColor(
                    ContextCompat.getColor(
                        this@SocialMediaActivity,
                        R.color.txtDisableColor
                    )
                )
            }
        }
    }

    private fun setupPointsInfo() {
        // Only the first element of a non-empty list is used. A null or empty response leaves the
        // previous pointsModel and labels unchanged.
        getRestClient()?.socialMediaPointInfo?.enqueue(object : BaseCallBack<List<SocialMediaPointsInfo>>() {
            override fun onSuccess(response: List<SocialMediaPointsInfo>?) {
                response?.let { if (it.isNotEmpty())
                    handlePointsInfoSuccessResponse(it)
                }
            }
        })
    }

    private fun handlePointsInfoSuccessResponse(model: List<SocialMediaPointsInfo>) {

        // Replaces the points state that the watcher, the preview and the convert click all read.
        // This also runs again after a successful conversion.
        pointsModel = model[0]

        with(binding) {
            tvPossibleReward.text = "${languageModel?.socialMediaConvertablePoint?.text} ${pointsModel?.remainingPoints ?: 0}"
            tvConvertedReward.text = "${languageModel?.socialMediaConvertedPoint?.text} ${pointsModel?.convertedPoints ?: 0}"
            tvWonPrize.text = "${languageModel?.socialMediaRewardWon?.text} ${setupDecimal(BigDecimal(pointsModel?.totalGains))} ${pointsModel?.currency}"
            // Fills the rate sentence: #point# becomes 1, #reward# becomes the rounded rate and
            // #currency# becomes the currency, or empty text if it is null.
            tvPointInfo.text = languageModel?.socialMediaPointToCurrency?.text?.replace("#point#","1")?.replace("#reward#",setupDecimal(BigDecimal(pointsModel?.amountPerPoint)))?.replace("#currency#",pointsModel?.currency?:"")
            tvExenAmount.text = String.format("${setupDecimal(
                BigDecimal(
                    0
                )
            )} ${pointsModel?.currency}")

            // Clearing the field fires the watcher's blank branch, which disables converting and
            // zeroes the preview with the newly loaded currency.
            etPoint.setText("")
            tvExenAmount.text =  String.format("${setupDecimal(BigDecimal("0"))} ${pointsModel?.currency?:null}")

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 1 are handled. A missing success extra counts as success,
        // which reloads the account list. A failure shows the returned message, if there is one.
        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK && data != null) {

                val isSuccess = data.getBooleanExtra("success", true)
                val message = data.getStringExtra("message")

                if (!isSuccess) {
                    message?.let { Constant.showExceptionDialog(this, it) }
                } else {
                    setupSocialMediaListRequest()
                }
            }

        }
    }

    private fun setupAdapter() {
        with(binding) {
            rvSocialMedia.adapter = socialMediaListAdapter
            rvEvents.adapter = socialMediaEventAdapter
        }
    }

    private fun handleClickEventListener() {
        with(socialMediaListAdapter) {
            // Updating an account runs the same connect request as adding one.
            setOnUpdateClickListener {
                Constant.showLoadingDialog(this@SocialMediaActivity)
                mCurrentModel = it

                setupConnectSocialMedia()
            }
            // A true status leads to the remove confirmation and a false one to connect. The
            // loading dialog is shown before either, so the confirmation dialog must dismiss it on
            // cancel.
            setAddOrRemoveAccountClickListener { it, status ->
                Constant.showLoadingDialog(this@SocialMediaActivity)
                mCurrentModel = it
                if (status) {

                    setupDisconnectAlertDialog()
                } else {
                    setupConnectSocialMedia()
                }
            }
        }

        with(binding) {
            // Toggles the expandable section and swaps the arrow icon to match its new state.
            cvExpand.setOnClickListener {
                if (llExpandable.visibility == View.VISIBLE) {
                    llExpandable.visibility = View.GONE
                    imgArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@SocialMediaActivity.applicationContext,
                            R.drawable.ic_down_ok
                        )
                    )
                } else {
                    llExpandable.visibility = View.VISIBLE
                    imgArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@SocialMediaActivity.applicationContext,
                            R.drawable.ic_up_ok
                        )
                    )
                }
            }
            btnConvert.setOnClickListener {
                // Setting the text runs the watcher, which validates the full balance like typed
                // input.
                etPoint.setText(pointsModel?.remainingPoints?.toString())
            }
            // Both the IME Done action and a hardware Enter key-down close the keyboard and
            // consume the event. Any other action is left to the default handling.
            etPoint.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    event?.action == KeyEvent.ACTION_DOWN &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }
            tvConvert.setOnClickListener {
                if (pointsModel != null) {
                    val min = pointsModel?.minConversionPoints
                    // The typed value must be a whole multiple of the minimum. With a minimum of
                    // 100, 300 leaves 0 and converts directly, while 250 leaves 50 and opens the
                    // rounding popup.
                    val remaining = etPoint.text.toString().toInt() % min!!
                    if (remaining == 0) {
                        Constant.showLoadingDialog(this@SocialMediaActivity)
                        setupConvertRequest()
                    } else {
                        setupConversionRoundPointPopup()
                    }
                }

            }
            imgSocialMediaInfo.setOnClickListener {
                setupInfoDialog(languageModel?.socialMediaAddRemoveAccountInfo?.text ?: "")
            }
            tvPossibleReward.setOnClickListener {
                setupInfoDialog(languageModel?.socialMediaConvertInfo?.text ?: "")
            }
            tvSocialMediaInfo.setOnClickListener {
                Constant.openBrowserIntent(this@SocialMediaActivity, languageModel?.socialMediaSupportUrl?.text)
            }
        }

        with(socialMediaEventAdapter) {
            setOnMakeMissionClickListener {
                setupNavigatePost(it)
            }
            setOnInfoClickListener {
                setupInfoDialog(languageModel?.socialMediaMissionInfo?.text ?: "")
            }
        }

    }

    private fun setupDisconnectAlertDialog() {
        // Confirming runs the disconnect request and leaves the loading dialog up until its
        // callback. Declining or cancelling dismisses the loading dialog that the click handler
        // opened.
        AlertDialog.Builder(this)
            .setMessage(languageModel?.socialMediaRemovePopupMessage?.text ?: "")
            .setPositiveButton(languageModel?.socialMediaRemovePopupApproveButton?.text) { dialog, _ ->
                setupDisconnect()
                dialog.dismiss()
            }
            .setNegativeButton(languageModel?.socialMediaRemovePopupCancelButton?.text) { dialog, _ ->
                Constant.dissmisLoadingDialog()
                dialog.dismiss()
            }
            .setOnCancelListener { Constant.dissmisLoadingDialog() }
            .show()
    }

    private fun setupConversionRoundPointPopup() {

        // Division by 1 / rate keeps only whole units of 1 / rate in the typed points. With a rate of 0.01, 1 /
        // rate is 100. Typing 250 gives 2, so #rounded_point# becomes 200 and #exen_point# becomes
        // 100.
        val newResultPoints = (binding.etPoint.text.toString().toInt() / (1 / setupDecimal(BigDecimal(pointsModel?.amountPerPoint)).toDouble())).toInt()

        val alertDialogBuilder = AlertDialog.Builder(this)
        // The key being replaced includes its trailing space, and the replacement adds the space
        // back after the number.
        val dialogMessage = languageModel?.socialMediaConversionRoundError?.text?.replace("#exen_point# ",
            String.format("${(1/setupDecimal(BigDecimal(pointsModel?.amountPerPoint)).toDouble()).toInt().toString()} ")
        )?.replace("#point#","${binding.etPoint.text.toString()}")?.replace("#rounded_point#","${(newResultPoints * (1 /setupDecimal(BigDecimal(pointsModel?.amountPerPoint)).toDouble())).toInt().toString()}")
        alertDialogBuilder.setMessage(dialogMessage)
            .setPositiveButton(getString(R.string.devam_et)) { dialog, id ->
                setupConvertRequest()
                dialog.dismiss()
                // The loading dialog opens after the request is enqueued and is closed by that
                // request's callback.
                Constant.showLoadingDialog(this)
            }
            .setNegativeButton(
                getString(R.string.iptal),
                DialogInterface.OnClickListener { dialog, id -> dialog.dismiss() })
            .show()

    }

    private fun setupInfoDialog(message: String) {
        // Wraps the single message as a one-item note list with an empty second field, for the
        // adapter-based dialog.
        val adapter = SimpleListviewAdapter(
            this,
            object : ArrayList<NoteResponseModel>() {
                init {
                    add(
                        NoteResponseModel(
                            message,
                            ""
                        )
                    )
                }
            },
            true
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.aciklamalar))
        builder.setPositiveButton(getString(R.string.onayla)) { dialog, which -> dialog.dismiss() }
        // Tapping the list row does nothing. Only the positive button closes the dialog.
        builder.setAdapter(adapter) { dialog, which ->
            // Do nothing, close on button click
        }
        builder.show()
    }

    private fun setupNavigatePost(model: SocialMediaMission) {
        // Opens the mission's post URL in whichever app handles ACTION_VIEW for it.
        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(model.social_media_post_url))
        startActivity(browserIntent)
    }

    private fun setupConvertRequest() {

        // The model is null when pointsModel is null, in which case getRestClient signs "{}" as
        // the body.
        val model = pointsModel?.let { PointConvertRequestModel(binding.etPoint.text.toString().toInt(), it.currency) }
        getRestClient(model)?.postPointConvert(model)?.enqueue(object :
            BaseCallBack<PointConvertResponseModel>() {
            // Success reloads points info, which refreshes the balances and clears the field.
            override fun onSuccess(model: PointConvertResponseModel) {

                Constant.dissmisLoadingDialog()

                handlePointConvertSuccessResponse()
            }
            override fun onFailed(msg: String?, responseCode: String) {
                super.onFailed(msg, responseCode)

                // Skips UI work when the activity is already finishing, so no dialog is attached
                // to a closing window.
                if (isFinishing) {
                    return
                }

                Constant.dissmisLoadingDialog()
                // Any conversion failure is shown in a dialog that offers to open KYC
                // verification.
                showKycDialog(msg ?: "")
            }
        })
    }

    private fun showKycDialog(msg: String) {
        with(binding) {
                // Resets the input and the preview before the dialog appears, so the failed amount
                // is not left in the field.
                etPoint.setText("")
                tvExenAmount.text =  String.format("${setupDecimal(BigDecimal("0"))} ${pointsModel?.currency}")

            AlertDialog.Builder(this@SocialMediaActivity)
                .setMessage(msg)
                .setPositiveButton(getString(R.string.verify_now)) { dialog, _ ->
                    dialog.dismiss()
                    KycActivity.start(this@SocialMediaActivity)
                }
                .setNegativeButton(getString(R.string.later)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    private fun handlePointConvertSuccessResponse() {
        setupPointsInfo()
    }

    private fun setupDisconnect() {
        // The clicked account's type is the name the server uses to identify which account to
        // unlink.
        val model = SocialMediaDisconnectRequestModel().also { it.social_media_name = mCurrentModel?.type }

        getRestClient(model)?.postDisconnectSocialMedia(model)?.enqueue(object :
            BaseCallBack<Any>() {
            override fun onSuccess(response: Any?) {

                mDialog?.dismiss()

                // Reloads the account list, which opens and closes its own loading dialog.
                setupSocialMediaListRequest()
                // Builds a display name with only the first letter upper-cased, so "twitter"
                // becomes "Twitter". A one-character type is upper-cased as a whole.
                var message = if (mCurrentModel?.type!!.length > 1) {
                    val replacement = "${mCurrentModel?.type?.substring(0,1)!!.uppercase()}${
                        mCurrentModel?.type?.substring(
                            1
                        )?.lowercase(Locale.getDefault())
                    }"

                    languageModel?.successfulSocialMediaRemove?.text?.replace(
                        "#social_media#",
                        "$replacement"
                    )

                } else {
                    languageModel?.successfulSocialMediaRemove?.text?.replace(
                        "#social_media#",
                        "${mCurrentModel?.type!!.uppercase(Locale.getDefault())}"
                    )
                }



                showCustomAlert(message, this@SocialMediaActivity)
                Constant.dissmisLoadingDialog()

            }

            override fun onFailedWithStatusCode(msg: String?, statusCode: String) {
                if (isFinishing) {
                    return
                }
                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(
                    this@SocialMediaActivity, msg
                )
            }
        })
    }

    private fun setupConnectSocialMedia() {
        val model =
            ConnectSocialMediaRequestModel().also { it.social_media_name = mCurrentModel?.type ?: "" }

        getRestClient(model)?.postConnectSocialMedia(model)?.enqueue(object :
            BaseCallBack<Any>() {
            override fun onSuccess(t: Any?) {

                Constant.dissmisLoadingDialog()

                // Passes the response's toString value to SocailMediaWebViewActivity.start.
                SocailMediaWebViewActivity.start(this@SocialMediaActivity, t.toString());
            }

            override fun onFailedWithStatusCode(msg: String?, statusCode: String) {
                super.onFailedWithStatusCode(msg, statusCode)

                if (isFinishing) {
                    return
                }

                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(
                    this@SocialMediaActivity, msg
                )
            }
        })
    }

    private fun setupSocialMediaListRequest() {
        // The dialog is dismissed either in handleSocialMediaSuccessResponse or in the failure
        // callback.
        Constant.showLoadingDialog(this)
        getRestClient()?.checkSocialMediaLoggin?.enqueue(object :
            BaseCallBack<List<SocialMediaResponse>>() {
            override fun onSuccess(response: List<SocialMediaResponse>?) {

                if (isFinishing) {
                    return
                }

                response?.let { handleSocialMediaSuccessResponse(it) }
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)

                if (isFinishing) {
                    return
                }

                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(
                    this@SocialMediaActivity, msg
                )
            }
        })
    }

    private fun handleSocialMediaSuccessResponse(list: List<SocialMediaResponse>) {

        Constant.dissmisLoadingDialog()

        // Gives the adapter its own copy of the response list.
        socialMediaListAdapter.list = ArrayList(list)

        languageModel?.also {
            socialMediaListAdapter.setLanguageModel(it)
        }
    }

    private fun setupSocialMediaEventsRequest() {

        // Always requests pages of 10, starting from the current pageNumber.
        val model = SocialMediaTaskRequestModel(pageNumber, 10)

        getRestClient(model)?.postSocialMediaEvents(model)?.enqueue(object :
            BaseCallBack<SocialMediaEvent>() {
            override fun onSuccess(model: SocialMediaEvent) {

                if (isFinishing) {
                    return
                }

                handleSocialMediaEventsSuccessResponse(model)
            }

            override fun onFailed(msg: String?) {
                super.onFailed(msg)

                if (isFinishing) {
                    return
                }

                Constant.dissmisLoadingDialog()
                Constant.showExceptionDialog(
                    this@SocialMediaActivity, msg
                )
                // Clearing the flag lets the next scroll to the bottom trigger another request.
                isLoading = false

            }
        })
    }

    private fun handleSocialMediaEventsSuccessResponse(model: SocialMediaEvent) {
        isLoading = false
        socialMediaEventModel = model
        // Pages are appended, never replaced, so the adapter always shows every page loaded so
        // far.
        eventList.addAll(model.data)
        socialMediaEventAdapter.list = eventList

        languageModel?.also {
            socialMediaEventAdapter.setLanguageModel(it)
        }
        with(binding) {
            tvTotalReward.text = languageModel?.socialMediaTotalPoint?.text
            // The total is converted to an Int before formatting, so setupDecimal receives a whole
            // number and prints no decimals.
            tvTotalGain.text = setupDecimal(BigDecimal(model.total_rewards!!.toInt()))
        }

        Constant.dissmisLoadingDialog()
    }

    private fun setupTitle() {
        setTitle(languageModel?.socialMediaTitle?.text)
    }

    private fun getRestClient(requestModel: Any? = null): RestAPI? {

        // The millisecond timestamp is used both inside the signed text and as the first argument
        // to Rest.getClient, so the two always match.
        val nonce = System.currentTimeMillis().toString()
        var jsonString = "{}"

        if (requestModel != null) {
            // HTML escaping is disabled so characters such as < and = appear literally in the
            // signed JSON.
            val gson : Gson=GsonBuilder().disableHtmlEscaping().create()
            jsonString = gson.toJson(requestModel)
        }

        // Signed over api key, user name, nonce and request body
        var signMessage =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) +
                    KeyStoreUtils.getValue(ConstantKeys.username) +
                    "$nonce" +
                    jsonString

        var signature: String? = null

        try {

            // The HMAC-style digest is upper-cased before use. If encoding throws, the stack trace
            // is printed and signature stays null, and the client is still built with it.
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), signMessage)
                .uppercase(Locale.getDefault())

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return Rest.getClient("$nonce", signature)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, languageModel: SocialMediaLanguageResponse) {
            val intent = Intent(context, SocialMediaActivity::class.java)
            intent.putExtra("socialMediaLanguage", languageModel)
            context.startActivity(intent)
        }
    }

    fun setupDecimal(value: BigDecimal): String {
        // Prints at most two decimals and drops trailing zeros. For example, 2 becomes "2", 3.5
        // becomes "3.5" and 1.256 becomes "1.26".
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.maximumFractionDigits = 2
        decimalFormat.minimumFractionDigits = 0

        return decimalFormat.format(value).replace(",",".")
    }

}
