/*
 * Names the UI button actions a video call reports to its observer.
 */
package ai.amani.videosdk.observer

enum class AmaniVideoButtonEvents {
    CAMERA_SWITCH, CAMERA_CLOSE, CALL_END, MUTE, CAMERA_ON_OFF, MICROPHONE_MUTE, ADD_REMOVE_SCREEN, CHANGE_CAMERA, CHAT, HISTORY
}
