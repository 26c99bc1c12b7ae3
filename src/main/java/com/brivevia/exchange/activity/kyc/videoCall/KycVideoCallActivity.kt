/*
 * Runs a KYC video-call flow by showing one of four panels at a time. Start-up registers the video
 * SDK callbacks and the LiveData observers, then asks the view model for an agent report, and the
 * result picks either the no-agent panel or the waiting panel. The start button requests an SMS,
 * and success shows the code panel with a resend countdown. Approving a six-digit code starts the
 * call, and a reply carrying a profile access token shows the in-call panel that hosts the SDK
 * fragment. An end-call event from either side marks the verification finished and closes the
 * activity.
 */
package com.brivevia.exchange.activity.kyc.videoCall

import ai.amani.videosdk.VideoSDK
import ai.amani.videosdk.observer.AmaniVideoButtonEvents
import ai.amani.videosdk.observer.AmaniVideoCallObserver
import ai.amani.videosdk.observer.AmaniVideoRemoteEvents
import ai.amani.videosdk.observer.ConnectionState
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.brivevia.exchange.R
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.activity.kyc.videoCall.info.KycVideoCallInfoBulletAdapter
import com.brivevia.exchange.activity.kyc.videoCall.util.VideoCallUtil
import com.brivevia.exchange.databinding.ActivityKycVideoCallBinding
import com.brivevia.exchange.enums.KycVerificationStepType
import com.brivevia.exchange.model.KycData
import com.brivevia.exchange.model.RequestModel.StartVideoCallRequestModel
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.KycUtils
import com.brivevia.exchange.util.highlightAndLink
import com.brivevia.exchange.util.orZero
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

class KycVideoCallActivity : BaseV2Activity<ActivityKycVideoCallBinding>() {

    /**
     * Built directly on first access, so it belongs to this activity instance and is created again
     * with it.
     */
    private val viewModel : KycVideoCallViewModel by lazy {
        KycVideoCallViewModel()
    }

    private val infoBulletAdapter: KycVideoCallInfoBulletAdapter by lazy {
        KycVideoCallInfoBulletAdapter()
    }
    /**
     * Assigned in initActivity before any request is sent, so initInCallViews can always hand it
     * to the SDK builder.
     */
    private lateinit var videoCallObserver: AmaniVideoCallObserver
    /**
     * Set only when the in-call panel is shown.
     */
    private lateinit var videoSDKBuilder: VideoSDK.Builder

    /**
     * Holds the running resend countdown and is null when none is active; startTimer, cancelTimer
     * and onFinish keep it in step.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * This one instance is re-registered each time the code panel is shown, so the approve rule
     * stays identical across displays.
     */
    private val enterSmsCodeTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val enteredCode = p0?.toString()?.trim() ?: ""
            // Approve is enabled only for exactly six characters after trimming, and only when the
            // agreement row is hidden or its box is ticked. For example, "12345 " trims to five
            // characters and keeps the button disabled.
            binding?.enterSmsCode?.btnApprove?.isEnabled = enteredCode.length == 6 && (
                    binding?.enterSmsCode?.llAgreement?.visibility != View.VISIBLE
                    || binding?.enterSmsCode?.chkAgreement?.isChecked == true
                    )
        }
    }

    override fun getViewBinding(): ActivityKycVideoCallBinding {
        return ActivityKycVideoCallBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: the observer object must exist before an in-call response can build the
     * SDK, and the LiveData observers must be attached before the report request so its result is
     * delivered.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        initVideoCallObserver()
        initViewModelObservers()
        viewModel.getReportAgentVideoCall()
    }

    private fun initVideoCallObserver() {
        videoCallObserver = object : AmaniVideoCallObserver {

            override fun onConnectionState(connection: ConnectionState) {
                when (connection) {
                    ConnectionState.CONNECTING -> {

                    }

                    ConnectionState.CONNECTED -> {

                    }

                    ConnectionState.DISCONNECTED -> {
                    }

                    ConnectionState.RECONNECTED -> {
                    }

                    ConnectionState.RECONNECTING -> {

                    }

                    else -> {}
                }
            }

            // Of the local button events, only CALL_END has an effect, and it ends the flow as the
            // user.
            override fun onUiEvent(event: AmaniVideoButtonEvents, isActivated: Boolean) {
                when (event) {
                    AmaniVideoButtonEvents.CAMERA_ON_OFF -> {}
                    AmaniVideoButtonEvents.MICROPHONE_MUTE -> {}
                    AmaniVideoButtonEvents.CALL_END -> { onCallEnded(true) } //end call
                    AmaniVideoButtonEvents.ADD_REMOVE_SCREEN -> {}
                    AmaniVideoButtonEvents.CHANGE_CAMERA -> {}
                    AmaniVideoButtonEvents.CHAT -> {}
                    AmaniVideoButtonEvents.HISTORY -> {}
                    else -> {}

                }
            }

            // A CALL_END from the remote side ends the flow the same way, attributed to the agent.
            override fun onRemoteEvent(event: AmaniVideoRemoteEvents, isActivated: Boolean) {
                when(event){
                    AmaniVideoRemoteEvents.CAMERA_ON_OFF -> {}
                    AmaniVideoRemoteEvents.MICROPHONE_MUTE -> {}
                    AmaniVideoRemoteEvents.CALL_END -> { onCallEnded(false) } //end call
                    else -> {}
                }
            }

            override fun onError(error: String) {

            }

            @Deprecated(
                message = "Use onError(error: String) instead.",
                level = DeprecationLevel.ERROR,
                replaceWith = ReplaceWith("onError(exception)")
            )
            @Suppress("DEPRECATION_ERROR")
            override fun onException(exception: String?) {
                // The deprecated callback only defers to the interface's default behaviour.
                super.onException(exception)
            }
        }
    }

    /**
     * Both ends of the call take the same path, and isUser changes only the log text. The
     * verification is recorded as finished before the activity closes.
     */
    private fun onCallEnded(isUser: Boolean){
        Log.d(TAG, "end call by ${if(isUser) "user" else "agent"}")
        KycUtils.finishVideoCallVerification(this)
        finish()
    }

    private fun initViewModelObservers() {
        // The observers are bound to this activity's lifecycle, so they stop once it is destroyed.
        viewModel.showLoading.observe(this) { isShow ->
            if (isShow)
                Constant.showLoadingDialog(this);
            else
                Constant.dissmisLoadingDialog();
        }

        viewModel.showError.observe(this) { error ->
            if (error.isNotEmpty())
                Constant.showExceptionDialog(this, error);
        }

        viewModel.agentReport.observe(this) {
            // A null report is handled the same way as a report with no active agents.
            if (it?.activeAgents == true) {
                updateViewByStatus(VideoCallViewStatus.WaitingForCall)
            }else {
                updateViewByStatus(VideoCallViewStatus.NoAvailableAgent)
            }
        }

        viewModel.sendSms.observe(this) {
            // Only true moves the flow on; false or null leave the current panel as it is.
            if (it == true) {
                updateViewByStatus(VideoCallViewStatus.EnterSmsCode)
            }
        }

        viewModel.startVideoCall.observe(this) { res ->
            if (res?.profileAccessToken?.isNotEmpty() == true) {
                updateViewByStatus(VideoCallViewStatus.InCall)
            }
        }
    }

    /**
     * All four panels are hidden first. Each init method then makes its own root visible, so
     * exactly one panel is shown afterwards.
     */
    private fun updateViewByStatus(status: VideoCallViewStatus) {
        binding?.noAvailableAgent?.root?.visibility = View.GONE
        binding?.waitingForCall?.root?.visibility = View.GONE
        binding?.enterSmsCode?.root?.visibility = View.GONE
        binding?.inCall?.root?.visibility = View.GONE

        when (status) {
            VideoCallViewStatus.NoAvailableAgent -> {
                binding?.noAvailableAgent?.root?.visibility = View.VISIBLE
            }
            VideoCallViewStatus.WaitingForCall -> {
                initWaitingForCallViews()
            }
            VideoCallViewStatus.EnterSmsCode -> {
                initEnterSmsCodeViews()
            }
            VideoCallViewStatus.InCall -> {
                initInCallViews()
            }
        }
    }

    private fun initInCallViews() {
        binding?.inCall?.let { inCall ->
            inCall.root.visibility = View.VISIBLE
            // The token and credentials come from the latest startVideoCall value, and any missing
            // field becomes an empty string.
            val response = viewModel.startVideoCall.value
            val profileAccessToken = response?.profileAccessToken ?: ""
            val userName = response?.t?.userName ?: ""
            val password = response?.t?.password ?: ""
            videoSDKBuilder = VideoCallUtil.buildVideoCall(videoCallObserver, profileAccessToken, userName, password)
            val videoFragment: Fragment? =
                VideoSDK.startVideoCall(videoSDKBuilder)
            // The fragment is placed into the container only when the SDK returns one; otherwise
            // the panel stays empty.
            if(videoFragment != null)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.containerVideoCall, videoFragment).commit()
        }
    }

    private fun initWaitingForCallViews() {
        binding?.waitingForCall?.let { vWaitingForCall ->
            vWaitingForCall.root.visibility = View.VISIBLE
            // The title and bullets come from the VideoCall step of the stored KYC verification
            // status, and a missing list shows no bullets.
            val data = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.VideoCall)?.info
            vWaitingForCall.tvInfoTitle.text = data?.title?.value

            with(vWaitingForCall.rvInfoBullets) {
                adapter = infoBulletAdapter
            }
            infoBulletAdapter.setList(data?.bullets ?: arrayListOf())

            // A missing average counts as zero. If the value truncates to zero or less, the step's
            // noWaitingTimeText is shown instead of minutes.
            val waitingTime = viewModel.agentReport.value?.averageWaitingTime.orZero().toInt()
            vWaitingForCall.tvWaitingCallTime.text =
                if (waitingTime > 0) "$waitingTime ${getString(R.string.minute)}" else data?.noWaitingTimeText?.value ?: ""

            vWaitingForCall.btnStart.setOnClickListener {
                // When the SMS request succeeds, the sendSms observer moves the flow to the code
                // panel.
                viewModel.sendSmsVideoCall()
            }
        }
    }

    private fun initEnterSmsCodeViews() {
        binding?.enterSmsCode?.let { vEnterSmsCode ->
            vEnterSmsCode.root.visibility = View.VISIBLE
            // The watcher is removed before it is added, so repeated displays, such as after a
            // resend, do not stack duplicate watchers.
            vEnterSmsCode.etCode.removeTextChangedListener(enterSmsCodeTextWatcher)
            vEnterSmsCode.etCode.addTextChangedListener(enterSmsCodeTextWatcher)
            val data = KycData.getVerificationStatus().getVerificationStep(KycVerificationStepType.VideoCall)?.info
            // The agreement row appears only when both the agreement text and its URL are
            // non-empty.
            vEnterSmsCode.llAgreement.visibility =
                if(!data?.agreementText?.value.isNullOrEmpty() && !data?.agreementUrl?.value.isNullOrEmpty()) View.VISIBLE else View.GONE
            if(vEnterSmsCode.llAgreement.visibility == View.VISIBLE)
                with(vEnterSmsCode) {
                    // The placeholder token and the highlight text are passed to highlightAndLink,
                    // and its click handler opens the agreement URL in a browser.
                    tvAgreement.highlightAndLink(
                        mainText = data?.agreementText?.value ?: "",
                        replaceText = "##replaceText##",
                        highlightText = data?.agreementHighlightText?.value ?: "",
                        onClick = {
                            Constant.openBrowserIntent(this@KycVideoCallActivity, data?.agreementUrl?.value ?: "")
                        }
                    )
                    // This repeats the watcher's rule for checkbox changes. It is attached only
                    // when the row is visible, so the box must be ticked here.
                    chkAgreement.setOnCheckedChangeListener { _, isChecked ->
                        btnApprove.isEnabled = etCode.text.toString().trim().length == 6 && isChecked
                    }
                }
            // The countdown restarts every time the panel is shown, including after a resend
            // succeeds.
            startTimer()
            vEnterSmsCode.btnApprove.setOnClickListener {
                // The trimmed code is sent as is. Its length was already checked by the enable
                // rule.
                val smsCode = vEnterSmsCode.etCode.text.toString().trim()
                val reqData = StartVideoCallRequestModel(smsCode)
                viewModel.startVideoCall(reqData)
            }
            // Tapping the label requests a new SMS. During the countdown, onTick keeps the label
            // disabled.
            vEnterSmsCode.tvRemainingTime.setOnClickListener {
                viewModel.sendSmsVideoCall()
            }
        }
    }

    // Two-minute countdown before the SMS code can be requested again
    private fun startTimer() {
        try {
            // Any earlier timer is cancelled first, so two countdowns never write to the label at
            // once.
            cancelTimer()
            // The countdown runs for 120000 milliseconds and ticks every 1000 milliseconds.
            val waitingTime = (120 * 1000).toLong()

            countDownTimer = object : CountDownTimer(waitingTime, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    runOnUiThread {
                        binding?.enterSmsCode?.tvRemainingTime?.isEnabled = false
                        // Integer division shows whole seconds; for example, 119500 milliseconds
                        // remaining displays as 119.
                        binding?.enterSmsCode?.tvRemainingTime?.text = "${millisUntilFinished / 1000} ${getString(R.string.second)}"
                    }
                }

                override fun onFinish() {
                    try {
                        // The reference is cleared when the countdown finishes, so a later
                        // cancelTimer finds nothing to stop.
                        if (countDownTimer != null) {
                            countDownTimer?.cancel()
                            countDownTimer = null
                        }
                        runOnUiThread {
                            binding?.enterSmsCode?.tvRemainingTime?.isEnabled = true
                            // The label is enabled again and shows the resend text.
                            binding?.enterSmsCode?.tvRemainingTime?.text = getString(R.string.tekrar_gonder)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            countDownTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Safe to call with no timer running, since the null check makes it do nothing.
     */
    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here prevents further ticks from touching the views after the
        // activity is gone.
        cancelTimer()
    }

    companion object {
        const val TAG = "KycVideoCallActivity"

        @JvmStatic
        fun start(
            context: Context,
        ) {
            val intent = Intent(context, KycVideoCallActivity::class.java)
            context.startActivity(intent)
        }
    }
}
