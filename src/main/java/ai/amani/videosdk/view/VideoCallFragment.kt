/*
 * Runs a video call screen. It reads a parcelled configuration from the fragment arguments, sets
 * up the local and remote video renderers on one shared EGL context, and builds the WebRTC manager
 * from that configuration. Events from the manager's listener and from the four buttons update
 * toggle flags, and each event is forwarded to the registered call observer through runOnUiThread.
 * Audio routing is saved before onViewCreated changes it, and restoreAudio puts it back when
 * endCall runs. Capture starts in onResume only once camera and microphone permissions are held,
 * and the callEnded and permissionPending flags decide whether onPause reports BACKGROUNDED.
 */
package ai.amani.videosdk.view

import ai.amani.videosdk.CustomAspectRatioAction
import ai.amani.videosdk.LandscapeAspectRatioAction
import ai.amani.videosdk.VideoSDK
import ai.amani.videosdk.databinding.FragmentCallBinding
import ai.amani.videosdk.model.VideoConfigData
import ai.amani.videosdk.observer.AmaniVideoButtonEvents
import ai.amani.videosdk.observer.AmaniVideoCallObserver
import ai.amani.videosdk.observer.AmaniVideoRemoteEvents
import ai.amani.videosdk.observer.ConnectionState
import ai.amani.videosdk.utils.FragmentExtensions.getColor
import ai.amani.videosdk.utils.FragmentExtensions.getDrawables
import ai.amani.videosdk.utils.FragmentExtensions.runOnUiThread
import ai.amani.videosdk.video_call.rtc.WebRTCManager
import ai.amani.videosdk.video_call.rtc.observer.WebRTCManagerObserver

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.concurrent.Executors

import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.VideoTrack

import pub.devrel.easypermissions.EasyPermissions

class VideoCallFragment: Fragment() {

    /**
     * Read lazily on first access, so the arguments must hold a VideoConfigData under
     * "video_config" before any member touches it; a missing entry throws at the non-null
     * assertion.
     */
    private val videoConfig: VideoConfigData by lazy {
        requireArguments().getParcelable<VideoConfigData>("video_config")!!
    }

    /**
     * Stays null until onViewCreated assigns it, and every use goes through a safe call, so
     * actions taken before the view exists do nothing.
     */
    internal var builder: WebRTCManager.Builder? = null
    /**
     * One EGL context is shared by both renderers and handed to the builder, so all of them render
     * against the same context.
     */
    private var eglBase: EglBase? = null
    private var binding: FragmentCallBinding? = null
    private var observer: AmaniVideoCallObserver? = null
    /**
     * These toggle flags are flipped before they are reported, so the observer always receives the
     * new state.
     */
    var isActivatedSwitch = false
    var isActivatedMute = false
    var isActivatedCameraOff = false
    var isFlashLightTurnOn = false
    /**
     * Set by either side's hang-up path so that onPause stops reporting BACKGROUNDED once the call
     * is over.
     */
    private var callEnded = false
    /**
     * Holds the audio mode from before this fragment changed it. Null means nothing is saved,
     * which makes restoreAudio a no-op and lets onViewCreated keep the first saved value if it
     * runs again.
     */
    private var savedAudioMode: Int? = null
    private var savedSpeakerphoneOn = false
    /**
     * True while the permission dialog is up, because that dialog pauses the fragment and the
     * pause must not be reported as backgrounding.
     */
    private var permissionPending = false
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Callbacks from the WebRTC manager. Every view change and every observer notification is
     * posted through runOnUiThread.
     */
    private val videoListener: WebRTCManagerObserver = object : WebRTCManagerObserver {
        override fun localVideo(videoTrack: VideoTrack) {
            runOnUiThread {
                videoTrack.addSink(binding!!.localSurfaceView)
            }
        }

        override fun remoteVideo(videoTrack: VideoTrack) {
            runOnUiThread {
                videoTrack.addSink(binding!!.remoteSurfaceView)
            }
        }

        override fun onError(exception: String) {
            observer?.let { callback ->
                runOnUiThread {
                    callback.onError(exception)
                }
            }
        }

        // callEnded is set before leaving so that a later onPause stays silent. AgentLeave marks
        // this exit apart from the CustomerLeave used by endCall.
        override fun onCallEndedByAgent() {
            callEnded = true
            builder?.doLeave(binding?.localSurfaceView, binding?.remoteSurfaceView, WebRTCManager.WhoLeave.AgentLeave)

            // Notify Observer
            observer?.let { callback ->
                runOnUiThread {
                    callback.onRemoteEvent(AmaniVideoRemoteEvents.CALL_END, true)
                }
            }
        }

        override fun onCallEscalatedByAgent() {
            callEnded = true
            builder?.doLeave(binding!!.localSurfaceView, binding!!.remoteSurfaceView, WebRTCManager.WhoLeave.AgentLeave)

            // Notify Observer
            observer?.let { callback ->
                runOnUiThread {
                    callback.onRemoteEvent(AmaniVideoRemoteEvents.CALL_ESCALATED, true)
                }
            }
        }

        // Reports the current isActivatedSwitch value only. Nothing here flips the camera; that
        // happens in cameraSwitch.
        override fun onRemoteCameraSwitchRequested() {
            // Notify Observer
            observer?.let { callback ->
                runOnUiThread {
                    callback.onRemoteEvent(AmaniVideoRemoteEvents.CAMERA_SWITCH, isActivatedSwitch)
                }
            }
        }

        // Reports isFlashLightTurnOn as it stands, without toggling it; flashLightOnOff does the
        // toggling.
        override fun onRemoteFlashRequested() {
            // Notify Observer
            observer?.let { callback ->
                runOnUiThread {
                    callback.onRemoteEvent(AmaniVideoRemoteEvents.TORCH, isFlashLightTurnOn)
                }
            }
        }

        // Logs every state change and passes it to the observer; the observer may still be null
        // when the post runs.
        override fun connectionState(connectionState: ConnectionState) {
            Log.i("TAG", "connectionState: $connectionState")

            // Notify Observer
            runOnUiThread {
                observer?.onConnectionState(connectionState)
            }
        }
    }

    private fun bindClickListeners() {
        binding?.switchCameraBtn?.setOnClickListener {
            onSwitchCameraClicked(it)
        }

        binding?.meetingHangupBtn?.setOnClickListener {
            onHangupClicked(it)
        }

        binding?.muteBtn?.setOnClickListener {
            onMuteClicked(it)
        }

        binding?.cameraOnOffBtn?.setOnClickListener {
            onCameraOnOffClicked(it)
        }
    }

    /**
     * Switches the camera through cameraSwitch first, so the flag sent with CAMERA_SWITCH is
     * already the new value.
     */
    private val onSwitchCameraClicked: (View) -> Unit = {
        cameraSwitch()

        observer?.let { callback ->
            runOnUiThread {
                callback.onUiEvent(AmaniVideoButtonEvents.CAMERA_SWITCH, isActivatedSwitch)
            }
        }
    }

    /**
     * For example, the first click sets isActivatedCameraOff to true, shows the clicked icon and
     * calls isVideoEnable(false); a second click restores the default icon and
     * isVideoEnable(true).
     */
    private val onCameraOnOffClicked: (View) -> Unit = {
        isActivatedCameraOff = !isActivatedCameraOff
        val clickedDrawable = getDrawables(videoConfig.userInterface.cameraCloseClicked)
        val defaultDrawable = getDrawables(videoConfig.userInterface.cameraClose)
        if (isActivatedCameraOff) {
            binding?.cameraOnOffBtn?.setImageDrawable(clickedDrawable);
        } else {
            binding?.cameraOnOffBtn?.setImageDrawable(defaultDrawable);
        }
        builder?.isVideoEnable(!isActivatedCameraOff);

        observer?.let { callback ->
            runOnUiThread {
                callback.onUiEvent(AmaniVideoButtonEvents.CAMERA_CLOSE, isActivatedCameraOff)
            }
        }
    }

    /**
     * Follows the same pattern as camera on/off. When muted, the clicked icon is shown and
     * isAudioEnable(false) is called.
     */
    private val onMuteClicked: (View) -> Unit = {
        isActivatedMute = !isActivatedMute
        val clickedDrawable = getDrawables(videoConfig.userInterface.microphoneMuteClicked)
        val defaultDrawable = getDrawables(videoConfig.userInterface.microphoneMute)
        if (isActivatedMute) {
            binding?.muteBtn?.setImageDrawable(clickedDrawable);
        } else {
            binding?.muteBtn?.setImageDrawable(defaultDrawable);
        }
        builder?.isAudioEnable(!isActivatedMute);

        observer?.let { callback ->
            runOnUiThread {
                callback.onUiEvent(AmaniVideoButtonEvents.MUTE, isActivatedMute)
            }
        }
    }

    /**
     * Only reports CALL_END to the observer. It doesn't call endCall, so the call is actually left
     * through endCall or onDestroyView.
     */
    private val onHangupClicked: (View) -> Unit = {
        observer?.let { callback ->
            runOnUiThread {
                callback.onUiEvent(AmaniVideoButtonEvents.CALL_END, true)
            }
        }
    }

    /**
     * Returns this so the observer can be set while the fragment is created, e.g.
     * VideoCallFragment().amaniVideoCallObserver(obs).
     */
    fun amaniVideoCallObserver(amaniVideoCallObserver: AmaniVideoCallObserver): VideoCallFragment {
        this.observer = amaniVideoCallObserver
        return this
    }

    /**
     * Public so the host can switch cameras as well; the switch button calls it too.
     */
    fun cameraSwitch() {
        isActivatedSwitch = !isActivatedSwitch
        builder?.switchCamera()
    }

    /**
     * Each step is in its own try, so a failure while stopping capture still lets doLeave and the
     * audio restore run. When reached from onDestroyView, binding is already null, so doLeave
     * receives null views.
     */
    fun endCall() {
        try {
            builder?.stopCapture()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        try {
            builder?.doLeave(binding?.localSurfaceView, binding?.remoteSurfaceView, WebRTCManager.WhoLeave.CustomerLeave)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        restoreAudio()
        callEnded = true
    }

    /**
     * Returns early when nothing was saved or no context is attached. Clearing savedAudioMode
     * makes a second call do nothing; for example, endCall reached twice restores the audio once.
     */
    private fun restoreAudio() {
        val mode = savedAudioMode ?: return
        val audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        audioManager.mode = mode
        audioManager.isSpeakerphoneOn = savedSpeakerphoneOn
        savedAudioMode = null
    }

    /**
     * The flag always toggles, but the torch is driven only while isActivatedSwitch is true, that
     * is, after an odd number of camera switches.
     */
    fun flashLightOnOff() {
        isFlashLightTurnOn = !isFlashLightTurnOn
        if (isActivatedSwitch) {
            builder?.enableTorchFlash(isFlashLightTurnOn)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The EGL base must exist before either renderer's init, since both inits take its
        // context.
        eglBase = EglBase.create()
        binding?.localSurfaceView?.init(eglBase!!.eglBaseContext, null)
        binding?.localSurfaceView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        binding?.localSurfaceView?.setEnableHardwareScaler(false)

        // Raised above the remote renderer so the local preview draws on top of it.
        binding?.localSurfaceView?.bringToFront()
        binding?.localSurfaceView?.setMirror(false)

        // The frame-resolution callback chooses the aspect-ratio action from the config; Vertical
        // and any other value leave the portrait layout as it is.
        binding?.remoteSurfaceView?.init(eglBase!!.eglBaseContext, object : RendererCommon.RendererEvents {
            override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
                when(videoConfig.remoteViewAspectRatio) {
                    is VideoSDK.RemoteViewAspectRatio.Landscape -> {
                        // Posted through runOnUiThread because the action changes views from
                        // inside a renderer callback.
                        runOnUiThread(LandscapeAspectRatioAction(fragment = this@VideoCallFragment))
                    }
                    is VideoSDK.RemoteViewAspectRatio.Vertical -> {
                        // Nothing to do, it already portrait by default.
                    }
                    is VideoSDK.RemoteViewAspectRatio.Custom -> {
                        runOnUiThread(CustomAspectRatioAction(
                            fragment = this@VideoCallFragment,
                            remoteViewAspectRatio = videoConfig.remoteViewAspectRatio as VideoSDK.RemoteViewAspectRatio.Custom)
                        )
                    }
                    else -> {
                        // Nothing to do, it already portrait by default.
                    }
                }
            }

            override fun onFirstFrameRendered() {}
        })
        binding?.remoteSurfaceView?.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        binding?.remoteSurfaceView?.setMirror(false)
        binding?.remoteSurfaceView?.setEnableHardwareScaler(false /* enabled */)

        // Every nullable config field is asserted non-null here, so a configuration missing any
        // server, credential, name or customer info throws while the view is being created.
        builder = WebRTCManager.Builder()
            .nameSurname(videoConfig.nameSurname!!)
            .callStatus(videoConfig.escalatedCall)
            .servers(videoConfig.mainServerURL!!, videoConfig.stunServerURL!!, videoConfig.turnServerURL!!)
            .authentication(videoConfig.token!!, videoConfig.userName!!, videoConfig.password!!)
            .customerInfo(videoConfig.customerInfo!!)
            .context(requireContext())
            .eglBase(eglBase!!)
            .returnVideos(videoListener)
        builder?.Build(Executors.newSingleThreadExecutor())

        // Listeners are bound only after the builder exists, so the toggles reach a live manager.
        bindClickListeners()

        // The original routing is saved only when nothing is saved yet. Any other audio option
        // leaves routing untouched and savedAudioMode null, so restoreAudio then does nothing.
        if (videoConfig.audioOptions == VideoSDK.AudioOptions.SpeakerPhoneOn) {
            val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (savedAudioMode == null) {
                savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
                savedAudioMode = audioManager.mode
            }
            audioManager.isSpeakerphoneOn = true
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } else if (videoConfig.audioOptions == VideoSDK.AudioOptions.SpeakerPhoneOff) {
            val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (savedAudioMode == null) {
                savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
                savedAudioMode = audioManager.mode
            }
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }

        // The initial icons are the default, unclicked variants, which matches the toggle flags
        // starting false.
        binding!!.cameraOnOffBtn.background = getDrawables(videoConfig.userInterface.cameraCloseBackground)
        binding!!.switchCameraBtn.background = getDrawables(videoConfig.userInterface.cameraSwitchBackground)
        binding!!.muteBtn.background = getDrawables(videoConfig.userInterface.microphoneMuteBackground)
        binding!!.meetingHangupBtn.background = getDrawables(videoConfig.userInterface.callEndBackground)
        binding!!.cameraOnOffBtn.setImageDrawable(getDrawables(videoConfig.userInterface.cameraClose))
        binding!!.switchCameraBtn.setImageDrawable(getDrawables(videoConfig.userInterface.cameraSwitch))
        binding!!.muteBtn.setImageDrawable(getDrawables(videoConfig.userInterface.microphoneMute))
        binding!!.meetingHangupBtn.setImageDrawable(getDrawables(videoConfig.userInterface.callEnd))
        binding!!.relativeLayout.setBackgroundColor(getColor(videoConfig.userInterface.backgroundColor))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is cleared before endCall, so the leave step gets no views.
        binding = null
        this.endCall()
    }

    override fun onPause() {
        super.onPause()
        // Silent while the permission dialog is up and after the call has ended; any other pause
        // is reported as BACKGROUNDED.
        if (!callEnded && !permissionPending) {
            observer?.let { callback ->
                runOnUiThread {
                    callback.onConnectionState(ConnectionState.BACKGROUNDED)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. After the dialog closes, onResume runs again and starts capture
        // if the permissions were granted.
        if (!EasyPermissions.hasPermissions(requireContext(),
                *permissions)) {
            EasyPermissions.requestPermissions(
                this,
                "Need permissions for camera & microphone",
                0,
                *permissions)
            permissionPending = true
        } else {
            builder?.startCapture()
            permissionPending = false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the dialog result to EasyPermissions; capture itself starts in the next onResume,
        // not here.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this)
    }
}
