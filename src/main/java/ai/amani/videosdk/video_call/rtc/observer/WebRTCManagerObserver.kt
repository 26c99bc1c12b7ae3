/*
 * Callbacks reporting a video call's connection state, local and remote video tracks, error text,
 * and agent requests for escalation, flash, camera switch or ending.
 */
package ai.amani.videosdk.video_call.rtc.observer

import ai.amani.videosdk.observer.ConnectionState
import org.webrtc.VideoTrack

interface WebRTCManagerObserver {
    fun connectionState(connectionState: ConnectionState)

    fun remoteVideo(videoTrack: VideoTrack)

    fun localVideo(videoTrack: VideoTrack)

    fun onError(exception: String)

    fun onCallEscalatedByAgent()

    fun onRemoteFlashRequested()

    fun onRemoteCameraSwitchRequested()

    fun onCallEndedByAgent()
}
