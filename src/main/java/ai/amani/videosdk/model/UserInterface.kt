/*
 * Holds Android resource IDs for call-control icons, their backgrounds and the screen background,
 * each defaulting to a drawable or color bundled with this module.
 */
package ai.amani.videosdk.model

import ai.amani.videosdk.R
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is a mutable var with a default, so a caller can override only the resources it
 * wants before the object is parcelled.
 */
@Parcelize
public data class UserInterface(
    var cameraSwitch: Int = R.drawable.ic_camera_switch,
    var cameraSwitchBackground: Int = R.drawable.oval_gray,
    var microphoneMute: Int = R.drawable.ic_mic_on,
    var microphoneMuteBackground: Int = R.drawable.oval_gray,
    var microphoneMuteClicked: Int = R.drawable.ic_mic_off,
    var cameraClose: Int = R.drawable.ic_camera_on,
    var cameraCloseBackground: Int = R.drawable.oval_gray,
    var cameraCloseClicked: Int = R.drawable.ic_camera_off,
    var callEnd: Int = R.drawable.call_end,
    var callEndBackground: Int = R.drawable.oval_red,
    var backgroundColor: Int = R.color.colorBackground
) : Parcelable
