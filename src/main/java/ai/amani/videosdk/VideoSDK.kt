/*
 * Collects call settings in a Builder, validates them in build(), and turns a completed builder
 * into a VideoCallFragment whose arguments carry the VideoConfigData under "video_config". The
 * companion object keeps the last created fragment in one shared field, and endCall, switchCamera
 * and toggleTorch all act on that field. The expected order is to configure the builder, call
 * build(), pass it to startVideoCall, use the controls, then call endCall. Until startVideoCall
 * has stored a fragment, the control calls reach no fragment and report nothing.
 */
package ai.amani.videosdk

import ai.amani.videosdk.model.VideoConfigData
import ai.amani.videosdk.observer.AmaniVideoCallObserver
import ai.amani.videosdk.observer.CameraPosition
import ai.amani.videosdk.observer.SwitchCameraObserver
import ai.amani.videosdk.observer.ToggleTorchObserver
import ai.amani.videosdk.utils.TokenValidator
import ai.amani.videosdk.view.VideoCallFragment
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize

class VideoSDK {
    /**
     * Parcelable so the chosen value can be stored in VideoConfigData, which is put into the
     * fragment's Bundle with putParcelable.
     */
    sealed class RemoteViewAspectRatio: Parcelable {
        @Parcelize
        object Vertical: RemoteViewAspectRatio()
        @Parcelize
        object Landscape: RemoteViewAspectRatio()

        /**
         * Both paddings default to 0, so Custom() with no arguments has zero padding on each axis.
         */
        @Parcelize
        data class Custom(val xPadding: Int = 0, val yPadding: Int = 0): RemoteViewAspectRatio()
    }

    sealed class AudioOptions : Parcelable {
        @Parcelize
        object SpeakerPhoneOn : AudioOptions()
        @Parcelize
        object SpeakerPhoneOff : AudioOptions()
    }

    companion object {

        /**
         * Shared by every caller in the process; startVideoCall overwrites it with each new
         * fragment and endCall clears it.
         */
        var videoCallFragment: VideoCallFragment? = null

        fun endCall(){
            kotlin.runCatching {
                videoCallFragment?.endCall()
                // Runs only if endCall() did not throw, so a failing endCall leaves the reference
                // in place and only logs the failure.
                videoCallFragment = null
            }.onFailure {
                Log.d("VideoSDK", "Call end up failed")
            }.onSuccess {
                Log.d("VideoSDK", "Call end up")
            }
        }

        fun startVideoCall(builder: Builder): Fragment? {
            // Only build() sets this flag, and only after every check passes.
            return if (builder.isBuilderCompleted) {
                videoCallFragment = VideoCallFragment().apply {
                    // A completed builder always has an observer, because build() returns before
                    // its checks when none is set and videoCallObserver accepts only a non-null
                    // value.
                    this.amaniVideoCallObserver(builder.amaniVideoCallObserver!!)
                    this.arguments = Bundle().apply {
                        this.putParcelable("video_config", builder.videoConfigData)
                    }
                }
                videoCallFragment
            } else {

                // If the builder never received an observer, this call does nothing and the caller
                // only sees the null result.
                builder.amaniVideoCallObserver?.onError("Video Call SDK Builder is not completed")

                null
            }
        }

        fun switchCamera(switchCameraObserver: SwitchCameraObserver) {
            kotlin.runCatching {
                videoCallFragment?.cameraSwitch()
            }.onFailure {
                switchCameraObserver.onException(it)
            }.onSuccess {
                // The camera position is read after the switch: isActivatedSwitch true reports
                // BACK, false reports FRONT; with no stored fragment neither callback fires.
                videoCallFragment?.let{
                    switchCameraObserver.onSuccess(
                            cameraPosition = if (it.isActivatedSwitch) {
                                CameraPosition.BACK
                            } else {
                                CameraPosition.FRONT
                            }
                    )
                }
            }
        }

        fun toggleTorch(toggleTorchObserver: ToggleTorchObserver) {
            kotlin.runCatching {
                videoCallFragment?.flashLightOnOff()
            }.onFailure {
                toggleTorchObserver.onError(it)
            }.onSuccess {
                // Reports the torch state as read after toggling; as with switchCamera, a null
                // fragment means no callback at all.
                videoCallFragment?.let {
                    toggleTorchObserver.onSuccess(it.isFlashLightTurnOn)
                }
            }
        }


    }

    class Builder {
        var isBuilderCompleted = false
        /**
         * One mutable instance that every setter writes into; startVideoCall passes this same
         * object into the fragment arguments.
         */
        val videoConfigData = VideoConfigData()
        var amaniVideoCallObserver: AmaniVideoCallObserver? = null

        /**
         * Every URL defaults to an empty string, which the stun and turn checks in build() reject
         * but the main-server check does not.
         */
        fun servers(mainServerURL: String = "", stunServerURL: String = "", turnServerURL: String = "") = apply {
            videoConfigData.mainServerURL = mainServerURL
            videoConfigData.stunServerURL = stunServerURL
            videoConfigData.turnServerURL = turnServerURL
        }

        fun authentication(token: String, userName: String, password: String) = apply {
            videoConfigData.token = token
            videoConfigData.userName = userName
            videoConfigData.password = password
        }

        fun escalatedCall(escalated: Boolean) = apply {
            videoConfigData.escalatedCall = escalated
        }

        fun remoteViewAspectRatio(remoteViewAspectRatio: RemoteViewAspectRatio) = apply {
            videoConfigData.remoteViewAspectRatio = remoteViewAspectRatio
        }

        fun nameSurname(nameSurname: String) = apply {
            videoConfigData.nameSurname = nameSurname
        }

        fun audioOptions(audioOptions: AudioOptions) = apply {
            videoConfigData.audioOptions = audioOptions
        }

        /**
         * A null argument leaves the existing userInterface value unchanged, so several calls can
         * be layered and only the passed values change.
         */
        fun userInterface(
                cameraSwitchButton: Int? = null,
                cameraSwitchButtonBackground: Int? = null,
                microphoneMuteButton: Int? = null,
                microphoneMuteButtonBackground: Int? = null,
                microphoneMuteButtonEnabled: Int? = null,
                cameraCloseButton: Int? = null,
                cameraCloseButtonBackground: Int? = null,
                cameraCloseButtonEnabled: Int? = null,
                callEndButton: Int? = null,
                callEndButtonBackground: Int? = null,
                backgroundColor: Int? = null) = apply {

            cameraSwitchButton?.let {
                videoConfigData.userInterface.cameraSwitch = it
            }

            cameraSwitchButtonBackground?.let {
                videoConfigData.userInterface.cameraSwitchBackground = it
            }

            microphoneMuteButton?.let {
                videoConfigData.userInterface.microphoneMute = it
            }

            microphoneMuteButtonBackground?.let {
                videoConfigData.userInterface.microphoneMuteBackground = it
            }

            microphoneMuteButtonEnabled?.let {
                videoConfigData.userInterface.microphoneMuteClicked = it
            }

            cameraCloseButton?.let {
                videoConfigData.userInterface.cameraClose = it
            }

            cameraCloseButtonBackground?.let {
                videoConfigData.userInterface.cameraCloseBackground = it
            }

            cameraCloseButtonEnabled?.let {
                videoConfigData.userInterface.cameraCloseClicked = it
            }

            callEndButton?.let {
                videoConfigData.userInterface.callEnd = it
            }

            callEndButtonBackground?.let {
                videoConfigData.userInterface.callEndBackground = it
            }

            backgroundColor?.let {
                videoConfigData.userInterface.backgroundColor = it
            }
        }

        fun videoCallObserver(amaniVideoCallObserver: AmaniVideoCallObserver) = apply {
            this.amaniVideoCallObserver = amaniVideoCallObserver
        }

        /**
         * Checks run in order and only the first failing group reports an error; on any failure
         * isBuilderCompleted stays false, and the builder is returned either way.
         */
        fun build() = apply {

            // return@apply leaves only the lambda, so build() still returns this builder, just not
            // completed.
            if (amaniVideoCallObserver == null) {
                Log.e("Build", "Amani Observer s required")
                return@apply
            }

            when {
                // The main URL is only checked for null, so servers(mainServerURL = "",
                // stunServerURL = "s", turnServerURL = "t") passes this branch, while servers()
                // with all defaults fails on the empty stun URL.
                videoConfigData.mainServerURL == null
                        || videoConfigData.turnServerURL.isNullOrEmpty()
                        || videoConfigData.stunServerURL.isNullOrEmpty()
                -> amaniVideoCallObserver?.onError("Servers are mandatory")

                videoConfigData.token.isNullOrEmpty()
                        || videoConfigData.userName.isNullOrEmpty()
                        || videoConfigData.password.isNullOrEmpty()
                -> amaniVideoCallObserver?.onError("Authentication is required")

                videoConfigData.nameSurname.isNullOrEmpty()
                -> amaniVideoCallObserver?.onError("Name surname is required")


                else -> {
                    // A non-null result from TokenValidator.isTokenValid is kept as customerInfo
                    // and is the last condition for completion; a null result reports the customer
                    // token error instead.
                    videoConfigData.customerInfo = TokenValidator.isTokenValid(videoConfigData.token)

                    if(videoConfigData.customerInfo != null){
                        isBuilderCompleted = true
                    } else {
                        amaniVideoCallObserver?.onError("Customer token is required")
                    }
                }
            }
        }
    }
}
