/*
 * Socket.IO event names used by the signaling client both to listen and to emit; they must match
 * the server's strings exactly, and connect_error is Socket.IO's own connection-failure event.
 */
package ai.amani.videosdk.video_call.signal

internal interface SocketEvent {
    companion object {
        const val USER_JOINED = "user joined"
        const val OFFER = "offer"
        const val ANSWER = "answer"
        const val ICE_CANDIDATE = "ice-candidate"
        const val CONNECT_ERROR = "connect_error"
        const val REMOTE_FLASH_CONTROL = "toggle remote flash"
        const val REMOTE_CAMERA_CONTROL= "toggle remote camera"
        const val CALL_ENDED_BY_AGENT = "call end"
        const val DISCONNECTED = "disconnected"
        const val ESCALATED = "call escalate"
    }
}
