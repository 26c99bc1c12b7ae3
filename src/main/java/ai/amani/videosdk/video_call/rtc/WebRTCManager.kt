/*
 * Runs the customer side of a one-to-one video call: a fluent Builder collects context, EGL base,
 * server URLs, credentials and an observer, then Build creates local camera and microphone tracks
 * and joins a room through the SignalClient singleton. The call starts when the signal listener
 * receives an offer, which lazily creates the PeerConnection, attaches the local tracks and sends
 * back an answer. ICE candidates travel both ways through SignalClient, and connection state
 * changes reach the observer as ConnectionState values. Setters must run before Build, capture and
 * camera calls act only after it, and doLeave tears everything down.
 */
package ai.amani.videosdk.video_call.rtc

import ai.amani.videosdk.model.CustomerInfo
import ai.amani.videosdk.observer.ConnectionState
import ai.amani.videosdk.utils.toErrorString
import ai.amani.videosdk.video_call.rtc.helpers.PCFactoryHelper
import ai.amani.videosdk.video_call.rtc.helpers.VideoCaptureHelper
import ai.amani.videosdk.video_call.rtc.observer.WebRTCManagerObserver
import ai.amani.videosdk.video_call.signal.SignalClient
import android.content.Context
import android.util.Log
import java.util.concurrent.ExecutorService
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.DataChannel
import org.webrtc.EglBase
import org.webrtc.FlashlightCameraCapturer
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoTrack

class WebRTCManager {

    companion object {
        /**
         * Track ids passed to createAudioTrack and createVideoTrack in Build.
         */
        const val AUDIO_TRACK_ID = "101"
        const val VIDEO_TRACK_ID = "1"
    }

    /**
     * Passed unchanged to SignalClient.leaveRoom by doLeave, so the signalling side can tell who
     * ended the call.
     */
    sealed class WhoLeave {
        object CustomerLeave : WhoLeave()
        object AgentLeave : WhoLeave()
    }

    /**
     * Open so handleRecieveCall can override onCreateSuccess for the answer; by default a created
     * description is ignored, and the other callbacks only log.
     */
    open class SimpleSdpObserver : SdpObserver {
        override fun onCreateSuccess(sessionDescription: SessionDescription) {

        }

        override fun onSetSuccess() {
            Log.i("WebRTCManager", "SdpObserver: onSetSuccess")
        }

        override fun onCreateFailure(msg: String) {
            Log.i("WebRTCManager", "SdpObserver onCreateFailure: $msg")
        }

        override fun onSetFailure(msg: String) {
            Log.i("WebRTCManager", "SdpObserver onSetFailure: $msg")
        }

    }

    /**
     * Holds all call state, not just configuration: after Build it owns the factory, capturer,
     * tracks and peer connection, and the listener objects below read and write these fields.
     */
    class Builder {

        private var appContext: Context? = null

        private var nameSurname: String? = null
        private var token : String? = null
        private var mainServerUrl : String? = null
        private var stunServerUrl : String? = null
        private var turnServerUrl : String? = null
        private var userName : String ? = null
        private var password : String? = null
        /**
         * Chooses the status sent with joinRoom: true gives "Escalated", false gives "Waiting".
         */
        private var escalated = false

        private var eglBase: EglBase? = null
        private var localVideoTrack: VideoTrack? = null
        private var localAudioTrack: AudioTrack? = null
        private var peerConnectionFactory: PeerConnectionFactory? = null
        private var videoCapturer: FlashlightCameraCapturer? = null
        private var surfaceTextureHelper: SurfaceTextureHelper? = null
        private var observer: WebRTCManagerObserver? = null
        private var executor: ExecutorService? = null
        private var peerConnection: PeerConnection? = null
        /**
         * Only customerId is read, as an argument to joinRoom.
         */
        var customerInfo: CustomerInfo? = null

        //Caller
        private var caller: String? = null
        /**
         * Offer text from the last received offer; kept as a field but only read within
         * handleRecieveCall.
         */
        private var remoteSdp: String? = null
        /**
         * Raw payload of the last user-joined event; its "socket" field addresses outgoing ICE
         * candidates, and doLeave clears it.
         */
        private var remoteUser: Any? = null

        /**
         * Requires context and eglBase to be set first, because the !! on them throws otherwise;
         * returnVideos must also come first for the local video track to reach the observer, since
         * the safe call skips localVideo when observer is null. servers, nameSurname and
         * authentication should precede it so joinRoom gets the URL and token.
         */
        fun Build(executor: ExecutorService) {
            this.executor = executor
            peerConnectionFactory =
                PCFactoryHelper.createPeerConnectionFactory(appContext!!, eglBase!!)

            // The capturer is only created here; startCapture, switchCamera and enableTorchFlash
            // do nothing until Build has run.
            videoCapturer = VideoCaptureHelper.createVideoCapture(appContext!!)

            surfaceTextureHelper =
                SurfaceTextureHelper.create("CaptureThread", eglBase?.eglBaseContext)

            // The false argument marks the source as a camera, not a screencast; its
            // capturerObserver is wired into the capturer below so captured frames feed this
            // source.
            val videoSource = peerConnectionFactory?.createVideoSource(false)
            videoCapturer?.initialize(
                surfaceTextureHelper,
                appContext,
                videoSource?.capturerObserver
            )

            localVideoTrack =
                peerConnectionFactory?.createVideoTrack(VIDEO_TRACK_ID, videoSource)
            localVideoTrack?.setEnabled(true)

            // If observer is set but track creation returned null, the !! throws here.
            observer?.localVideo(localVideoTrack!!)

            // Both constraints are mandatory, so the audio source is built with noise suppression
            // and echo cancellation requested.
            val audioConstraints = MediaConstraints()
            audioConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    "googNoiseSuppression",
                    "true"
                )
            )
            audioConstraints.mandatory.add(
                MediaConstraints.KeyValuePair(
                    "googEchoCancellation",
                    "true"
                )
            )

            val audioSource = peerConnectionFactory?.createAudioSource(audioConstraints)
            localAudioTrack = peerConnectionFactory?.createAudioTrack(
                AUDIO_TRACK_ID,
                audioSource
            )

            localAudioTrack?.setEnabled(true)
            localAudioTrack?.setVolume(100.0)

            //Start listener
            SignalClient.instance?.setSignalEventListener(signalEventListener)

            // appContext is already required non-null by the !! above, so this guard always passes
            // once execution reaches it.
            if (appContext != null) {

                SignalClient.instance?.joinRoom(
                    url = mainServerUrl,
                    token = token,
                    nameSurname,
                    customerInfo?.customerId,
                    if (escalated) "Escalated" else "Waiting"
                )
            }
        }

        fun servers(
            mainServerURL: String,
            stunServerURL: String,
            turnServerURL: String
        ) : Builder {
            this.mainServerUrl = mainServerURL
            this.stunServerUrl = stunServerURL
            this.turnServerUrl = turnServerURL
            return this
        }

        /**
         * When the helper gives a camera name, the capturer switches to that camera; otherwise it
         * moves to the next camera the capturer knows. Errors reported by the switch handler later
         * and exceptions thrown at once both go to observer.onError.
         */
        fun switchCamera() {
            videoCapturer?.let { cameraVideoCapturer ->
                val currentCameraName = VideoCaptureHelper.switchCameraAndGetCurrentCameraName()

                if (currentCameraName != null) {
                    try {
                        cameraVideoCapturer.switchCamera(
                            object : CameraVideoCapturer.CameraSwitchHandler {
                                override fun onCameraSwitchDone(isFrontCameraInUse: Boolean) {}

                                override fun onCameraSwitchError(errorDescription: String?) {
                                    this@Builder.observer?.onError(errorDescription.toString())
                                }

                            },
                            currentCameraName
                        )
                    }catch (exception: Exception) {
                        Log.e("WebRTCManager", "Switching camera exception: $exception")
                        observer?.onError(exception.toString())
                    }
                }else {
                    try {
                        cameraVideoCapturer.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
                            override fun onCameraSwitchDone(isFrontCameraInUse: Boolean) {}

                            override fun onCameraSwitchError(errorDescription: String?) {
                                this@Builder.observer?.onError(errorDescription.toString())
                            }

                        })
                    }catch (exception: Exception) {
                        Log.e("WebRTCManager", "Switching camera exception: $exception")
                        observer?.onError(exception.toString())
                    }
                }

            }
        }

        /**
         * Unlike switchCamera, failures here are only printed and never reported to the observer.
         */
        fun enableTorchFlash(enable: Boolean) {
            try {
                if (!enable) {
                    videoCapturer?.turnOffFlashlight()
                }else {
                    videoCapturer?.turnOnFlashlight()
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Receives native peer connection callbacks and turns them into observer calls or
         * signalling messages; it reads the Builder fields directly, so it sees whatever
         * peerConnection and remoteUser hold at call time.
         */
        private val peerConnectionObserver = object : PeerConnection.Observer {

            override fun onAddStream(mediaStream: MediaStream) {
                // Only the stream's first video track is passed on; audio plays through the
                // connection without going via the observer.
                observer?.remoteVideo(mediaStream.videoTracks[0])
            }

            override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {

            }

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                Log.e("WebRTCManager", "onConnectionChange: ${newState.name}$newState")
                when(newState) {
                    PeerConnection.PeerConnectionState.CONNECTING -> {
                        observer?.connectionState(ConnectionState.CONNECTING)
                    }
                    // Closing and nulling the connection lets the next offer build a fresh one,
                    // because handleRecieveCall only creates a connection when the field is null.
                    PeerConnection.PeerConnectionState.FAILED -> {
                        peerConnection?.close()
                        peerConnection = null
                        observer?.connectionState(ConnectionState.FAILED)
                    }
                    else -> {}
                }

            }

            override fun onDataChannel(dataChannel: DataChannel) {
                Log.i("WebRTCManager", "onDataChannel${dataChannel.label()}")
            }

            // Runs on the executor so JSON building and sending stay off the callback thread. The
            // target comes from remoteUser's "socket" field; if that payload cannot be parsed or
            // has no such field, the exception is printed and the candidate is still sent with an
            // empty target. The message has the shape {"target": id, "candidate": {"sdpMid",
            // "sdpMLineIndex", "candidate", "serverUrl", "adapterType"}} under the "ice-candidate"
            // event.
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                executor?.execute {
                    Log.i("WebRTCManager", "onIceCandidate: ${iceCandidate.toString()}")
                    var target: String? = ""
                    try {
                        val remote = JSONObject(remoteUser.toString())
                        target = remote.getString("socket")
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }

                    try {
                        val candidate = JSONObject()
                        candidate.put("sdpMid", iceCandidate.sdpMid)
                        candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
                        candidate.put("candidate", iceCandidate.sdp)
                        candidate.put("serverUrl", iceCandidate.serverUrl)
                        candidate.put("adapterType", iceCandidate.adapterType)

                        val candidateMsg = JSONObject()
                        candidateMsg.put("target",target)
                        candidateMsg.put("candidate", candidate)
                        SignalClient.instance?.sendMessage(candidateMsg, "ice-candidate")
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }
                }
            }

            // The removal is applied to the local connection on the executor.
            override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {
                executor?.execute {
                    iceCandidates.forEach {
                        Log.i("mPeerConnectionObserver", "onIceCandidatesRemoved: $it")
                    }
                    peerConnection?.removeIceCandidates(iceCandidates)
                }
            }

            // ICE FAILED is reported here as well as in onConnectionChange, so the observer can
            // receive FAILED twice for one failure; ICE CONNECTED, not the peer state, is the only
            // source of CONNECTED.
            override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                Log.e("WebRTCManager", "ICE CONNECTION STATE: $iceConnectionState")
                when(iceConnectionState) {
                    PeerConnection.IceConnectionState.CONNECTED -> {
                        observer?.connectionState(ConnectionState.CONNECTED)
                    }
                    PeerConnection.IceConnectionState.DISCONNECTED -> {
                        observer?.connectionState(ConnectionState.DISCONNECTED)
                    }
                    PeerConnection.IceConnectionState.FAILED -> {
                        observer?.connectionState(ConnectionState.FAILED)
                    }
                    else -> {}
                }
            }

            override fun onIceConnectionReceivingChange(receiving: Boolean) {
                Log.e("WebRTCManager", "ICE CONNECTION CHANGE: $receiving")
            }

            override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
                Log.e("WebRTCManager", "ON ICE GATHERING CHANGE: $iceGatheringState")
            }

            override fun onRemoveStream(mediaStream: MediaStream) {
                Log.i("WebRTCManager", "onRemoveStream")
            }

            override fun onRenegotiationNeeded() {
                Log.i("WebRTCManager", "onRenegotiationNeeded")
            }

            override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
                Log.e("WebRTCManager", "SIGNALING STATE: $signalingState")
            }

            override fun onTrack(transceiver: RtpTransceiver) {

            }



        }

        /**
         * Called directly from onOffer, not via the executor. The payload must have a "caller"
         * key, or getString throws out of this method. Its "sdp" value is read as text and parsed
         * again as JSON whose own "sdp" field holds the offer; a missing value gives an empty
         * string through optString. Example: {"caller":"A","sdp":{"type":"offer","sdp":"v=0..."}}
         * sets caller to A and remoteSdp to "v=0...".
         */
        private fun handleRecieveCall(obj: Any?) {
            val params = JSONObject(obj.toString())
            caller = params.getString("caller")
            remoteSdp = JSONObject(params.optString("sdp")).optString("sdp")

            // A later offer that arrives while a connection exists reuses it and renegotiates
            // instead of adding the local tracks again.
            if (peerConnection == null) {
                val iceServers = arrayListOf<PeerConnection.IceServer>()
                val stunServer = PeerConnection.IceServer.builder(stunServerUrl).createIceServer()
                // userName and password from authentication act as the TURN credentials; the STUN
                // entry carries none.
                val turnServer = PeerConnection.IceServer.builder(turnServerUrl)
                    .setUsername(userName)
                    .setPassword(password)
                    .createIceServer()
                iceServers.add(stunServer)
                iceServers.add(turnServer)
                val rtcConfig = PeerConnection.RTCConfiguration(iceServers)
                // TCP candidates are disabled, all media share one transport with RTCP multiplexed
                // onto it, gathering continues after the first round, certificates use ECDSA, and
                // unified plan semantics apply.
                rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
                rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
                rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
                rtcConfig.continualGatheringPolicy =
                    PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
                rtcConfig.keyType = PeerConnection.KeyType.ECDSA
                rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                peerConnection =
                    peerConnectionFactory?.createPeerConnection(rtcConfig, peerConnectionObserver)

                // Both tracks carry the same stream label, so the remote peer receives them as a
                // single stream.
                val mediaStreamLabels = listOf("ARDAMS")
                peerConnection?.addTrack(localVideoTrack, mediaStreamLabels)
                peerConnection?.addTrack(localAudioTrack, mediaStreamLabels)
            }

            try {
                val sessionDescription = SessionDescription(
                    SessionDescription.Type.OFFER,
                    remoteSdp
                )
                peerConnection?.setRemoteDescription(
                    SimpleSdpObserver(),
                    sessionDescription
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
                observer?.onError(exception.toString())
            }


            Log.i("WebRTCManager", "Create answer ...")
            val sdpMediaConstraints = MediaConstraints()
            // The answer is created with empty constraints; on success it is set as the local
            // description and then sent under "answer" as {"target": caller, "caller": own socket
            // id, "sdp": {"sdp": text, "type": "answer"}}, so the reply goes back to whoever sent
            // the offer.
            peerConnection?.createAnswer(object : SimpleSdpObserver() {
                override fun onCreateSuccess(sessionDescription: SessionDescription) {
                    Log.i("WebRTCManager", "Create answer success !")
                    peerConnection?.setLocalDescription(SimpleSdpObserver(), sessionDescription)
                    val jsonObject = JSONObject()
                    try {
                        val description = sessionDescription.description
                        val sdp = JSONObject()
                        sdp.put("sdp", description)
                        sdp.put("type", "answer")
                        Log.e("WebRTCManager", "onCreateSuccess: $description")
                        jsonObject.put("target", caller)
                        jsonObject.put("caller", SignalClient.mSocket?.id())
                        jsonObject.put("sdp", sdp)
                        SignalClient.instance?.sendMessage(jsonObject, "answer")
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                        observer?.onError(exception.toString())
                    }
                }
            }, sdpMediaConstraints)
        }

        /**
         * Expects sdpMid, sdpMLineIndex and candidate at the top level of the payload; a missing
         * key raises JSONException, which goes to observer.onError. Before the first offer
         * peerConnection is null, so the candidate is dropped.
         */
        private fun handleNewICECandidateMsg(obj: JSONObject) {

            try {
                val iceCandidate = IceCandidate(
                    obj.getString("sdpMid"),
                    obj.getInt("sdpMLineIndex"),
                    obj.getString("candidate")
                )
                peerConnection?.addIceCandidate(iceCandidate)
            } catch (exception: JSONException) {
                exception.printStackTrace()
                observer?.onError(exception.toString())
            }

        }

        /**
         * Bridges SignalClient events into this Builder: offers start the answer flow, remote
         * candidates are added on the executor, and call-control events are forwarded to the
         * observer unchanged.
         */
        private val signalEventListener = object : SignalClient.OnSignalEventListener {
            override fun onAddTrack(rtpReceiver: RtpReceiver?) {

            }

            override fun onCallEndedByAgent() {
                observer?.onCallEndedByAgent()
            }

            override fun onConnected() {

            }

            override fun onConnecting() {

            }

            override fun onCallEscalated() {
                observer?.onCallEscalatedByAgent()
            }

            // Any exception here, including a payload that is not a JSON object, is reported to
            // observer.onError instead of escaping the executor task.
            override fun onIceCandidate(obj: Any?) {
                executor?.execute {
                    try {
                        handleNewICECandidateMsg(JSONObject(obj.toString()))
                    } catch (e: Exception) {
                        observer?.onError(e.toString())
                    }
                }
            }

            override fun onOffer(obj: Any?) {
                handleRecieveCall(obj)
            }

            override fun onRemoteCameraSwitchRequested() {
                observer?.onRemoteCameraSwitchRequested()
            }

            override fun onRemoteFlashRequested() {
                observer?.onRemoteFlashRequested()
            }

            override fun onRemoteUserJoined(obj: Any?) {

            }

            override fun onRoomFull(roomName: String?, userID: String?) {

            }

            override fun onSocketDisconnected(obj: Any?) {

            }

            override fun onSocketError(obj: Any?) {
                val error = obj.toErrorString()
                observer?.onError(error)
            }

            // Stored as given; onIceCandidate later parses it to find the target socket.
            override fun onUserJoined(obj: Any?) {
                remoteUser = obj
            }

        }

        /**
         * Stores the signalling token and the TURN username and password together.
         */
        fun authentication(token: String, userName: String,password: String) : Builder {
            this.token = token
            this.userName = userName
            this.password = password
            return this
        }

        fun nameSurname(nameSurname: String) : Builder {
            this.nameSurname = nameSurname
            return this
        }

        fun customerInfo(customerInfo: CustomerInfo) : Builder {
            this.customerInfo = customerInfo
            return this
        }

        fun context(context: Context) : Builder {
            this.appContext = context
            return this
        }

        fun eglBase(eglBase: EglBase) : Builder {
            this.eglBase = eglBase
            return this
        }

        fun returnVideos(videoInterface: WebRTCManagerObserver) : Builder {
            observer = videoInterface
            return this
        }

        /**
         * Requests 1280x720 at 30 frames per second from the capturer.
         */
        fun startCapture() {
            videoCapturer?.startCapture(1280, 720, 30)
        }

        fun stopCapture() {
            videoCapturer?.stopCapture()
        }

        /**
         * A null argument keeps the current value, so callStatus(null) leaves escalated unchanged;
         * the value only matters if set before Build.
         */
        fun callStatus(escalated: Boolean? = false) : Builder {
            escalated?.let { this.escalated = it }
            return this
        }

        /**
         * The renderers are released and the room left before native objects are disposed. The
         * connection is closed before dispose, and the factory is disposed last because the
         * connection, capturer and texture helper were created from it. Afterwards the capture and
         * camera calls do nothing until Build runs again.
         */
        fun doLeave(
            localSurfaceViewRenderer: SurfaceViewRenderer?,
            remoteSurfaceViewRenderer: SurfaceViewRenderer?,
            whoLeave : WhoLeave
        ) {
            localSurfaceViewRenderer?.release()
            remoteSurfaceViewRenderer?.release()

            SignalClient.instance?.leaveRoom(whoLeave)

            remoteUser = null

            peerConnection?.close()
            peerConnection?.dispose()
            peerConnection = null

            videoCapturer?.dispose()
            videoCapturer = null

            surfaceTextureHelper?.dispose()
            surfaceTextureHelper = null

            PeerConnectionFactory.stopInternalTracingCapture()
            PeerConnectionFactory.shutdownInternalTracer()

            peerConnectionFactory?.dispose()
            peerConnectionFactory = null
        }

        /**
         * Turns the local microphone track on or off without removing it from the connection.
         */
        fun isAudioEnable(wantedStatus: Boolean) {
            localAudioTrack?.setEnabled(wantedStatus)
        }

        /**
         * Turns the local camera track on or off; the capturer keeps running, since stopCapture is
         * separate.
         */
        fun isVideoEnable(wantedStatus: Boolean) {
            localVideoTrack?.setEnabled(wantedStatus)
        }

    }
}
