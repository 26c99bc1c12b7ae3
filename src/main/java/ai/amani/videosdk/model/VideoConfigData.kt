/*
 * Holds one video session's settings (credentials, server addresses, customer details, display and
 * audio choices) as a mutable object that Android components can pass to each other as a
 * Parcelable.
 */
package ai.amani.videosdk.model

import ai.amani.videosdk.VideoSDK
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoConfigData(
    var nameSurname: String? = null,
    var customerInfo: CustomerInfo? = null,
    var token: String? = null,
    var userName: String? = null,
    var password: String? = null,
    var escalatedCall: Boolean? = false,
    var mainServerURL: String? = null,
    var stunServerURL: String? = null,
    var turnServerURL: String? = null,
    var remoteViewAspectRatio: VideoSDK.RemoteViewAspectRatio = VideoSDK.RemoteViewAspectRatio.Vertical,
    var userInterface: UserInterface = UserInterface(),
    var audioOptions: VideoSDK.AudioOptions = VideoSDK.AudioOptions.SpeakerPhoneOn
) : Parcelable
