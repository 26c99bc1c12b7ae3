/*
 * Names events that come from the remote side of the call.
 */
package ai.amani.videosdk.observer

enum class AmaniVideoRemoteEvents {
    CAMERA_SWITCH, CALL_END, TORCH, CALL_ESCALATED, CAMERA_ON_OFF, MICROPHONE_MUTE
}
