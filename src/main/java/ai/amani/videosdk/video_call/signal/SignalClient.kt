/*
 * Socket.IO signaling channel for a customer joining a video-call room. joinRoom opens an
 * authenticated socket, wires incoming events to handlers and emits a join request with a fresh
 * room ID; each handler forwards its event to the one registered OnSignalEventListener. The socket
 * and room ID live in the companion object, so every SignalClient shares them, and
 * setSignalEventListener should come before joinRoom or early events are dropped by the null-safe
 * calls.
 */
package ai.amani.videosdk.video_call.signal

import ai.amani.videosdk.video_call.rtc.WebRTCManager
import android.util.Log
import io.socket.client.IO
import io.socket.client.Socket
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.RtpReceiver

internal class SignalClient {
    private var signalEventListener: OnSignalEventListener? = null

    interface OnSignalEventListener {
        fun onUserJoined(args: Any?)
        fun onRemoteUserJoined(args: Any?)
        fun onRoomFull(roomName: String?, userID: String?)
        fun onConnecting()
        fun onConnected()
        fun onAddTrack(receiver: RtpReceiver?)
        fun onOffer(args: Any?)
        fun onSocketDisconnected(args: Any?)
        fun onSocketError(args: Any?)
        fun onIceCandidate(args: Any?)
        fun onRemoteFlashRequested()
        fun onRemoteCameraSwitchRequested()
        fun onCallEndedByAgent()
        fun onCallEscalated()
    }

    /**
     * Binds each incoming event name to its handler; joinRoom calls this right after connect, so
     * it depends on mSocket already being set.
     */
    private fun registerSocketListeners() {
        mSocket?.let { socket ->
            with(socket) {
                on(Socket.EVENT_CONNECT) { handleConnected(it) }
                on(SocketEvent.USER_JOINED) { handleUserJoined(it) }
                on(SocketEvent.OFFER) { handleOffer(it) }
                on(SocketEvent.ICE_CANDIDATE) { handleIceCandidate(it) }
                on(SocketEvent.CONNECT_ERROR) { handleConnectError(it) }
                on(SocketEvent.REMOTE_FLASH_CONTROL) { handleRemoteFlashToggle(it) }
                on(SocketEvent.REMOTE_CAMERA_CONTROL) { handleRemoteCameraToggle(it) }
                on(SocketEvent.CALL_ENDED_BY_AGENT) { handleCallEndedByAgent(it) }
                on(SocketEvent.DISCONNECTED) { handleDisconnected(it) }
                on(SocketEvent.ESCALATED) { handleCallEscalated(it) }
            }
        }
    }

    private fun handleConnected(args: Array<Any?>?) {
        Log.i("SignalClient", "onConnected")
        signalEventListener?.onConnected()
    }

    /**
     * Only the first event argument reaches the listener; handleOffer and handleIceCandidate do
     * the same, while handleConnectError passes the whole array.
     */
    private fun handleUserJoined(args: Array<Any>) = args[0].let { signalEventListener?.onUserJoined(it) }

    /**
     * A server disconnected event is reported to the listener the same way as an agent ending the
     * call.
     */
    private fun handleDisconnected(args: Array<Any?>) = signalEventListener?.onCallEndedByAgent()

    private fun handleCallEscalated(args: Array<Any?>) = signalEventListener?.onCallEscalated()

    private fun handleOffer(args: Array<Any>) = signalEventListener?.onOffer(args[0])

    private fun handleIceCandidate(args: Array<Any>) = signalEventListener?.onIceCandidate(args[0])

    private fun handleConnectError(args: Array<Any?>) = signalEventListener?.onSocketError(args)

    private fun handleRemoteFlashToggle(args: Array<Any?>) = signalEventListener?.onRemoteFlashRequested()

    private fun handleRemoteCameraToggle(args: Array<Any?>) = signalEventListener?.onRemoteCameraSwitchRequested()

    private fun handleCallEndedByAgent(args: Array<Any?>) = signalEventListener?.onCallEndedByAgent()

    fun setSignalEventListener(listener: OnSignalEventListener?) {
        this.signalEventListener = listener
    }

    /**
     * escalated is sent as the join status and defaults to Waiting; token must be non-null, as the
     * auth map is built with a non-null assertion.
     */
    fun joinRoom(url: String?, token: String?, nameSurname: String?, userID: String?, escalated: String? = "Waiting") {
        val opts = IO.Options()
        val auth = mutableMapOf<String, String>()
        auth["token"] = token!!
        opts.auth = auth
        mSocket = IO.socket(url, opts)
        mSocket?.connect()
        registerSocketListeners()
        // A new random room ID is created on every join and kept in the companion so leaveRoom can
        // send it later.
        roomID = UUID.randomUUID()
        val params = JSONObject()
        try {
            params.put("roomID", roomID)
            params.put("userID", userID)
            params.put("userType", "customer")
            params.put("name", nameSurname)
            params.put("status", escalated)
        } catch (e: JSONException) {
            Log.e("SignalClient", "WebRtcClient: ")
        }
        // Emitted with whatever fields were added before any JSONException, since that exception
        // is only logged.
        mSocket?.emit("join room", params)
    }

    /**
     * Does nothing without a socket. Only a customer-initiated leave sends the call-end event with
     * the stored room ID; every leave then disconnects, closes and clears the shared socket.
     */
    fun leaveRoom(whoLeave: WebRTCManager.WhoLeave) {
        if (mSocket == null)  return
        if (whoLeave is WebRTCManager.WhoLeave.CustomerLeave)
            mSocket?.emit(SocketEvent.CALL_ENDED_BY_AGENT, roomID)
        mSocket?.disconnect()
        mSocket?.close()
        mSocket = null
    }

    fun sendMessage(message: JSONObject, eventName: String?) {
        Log.i("SignalClient", "broadcast: $message")
        mSocket?.let { ref ->
            ref.emit(eventName, message)
        }
    }

    companion object {
        var mSocket: Socket? = null
        /**
         * Lazily created singleton; the class-level lock keeps concurrent first reads from
         * creating two instances.
         */
        var instance: SignalClient? = null
            get() {
                synchronized(SignalClient::class.java) {
                    if (field == null) {
                        field = SignalClient()
                    }
                }
                return field
            }
            private set
        var roomID: UUID? = null
    }
}
