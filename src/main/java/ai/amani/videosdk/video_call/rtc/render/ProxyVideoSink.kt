/*
 * Forwards video frames to a replaceable target sink, dropping and logging them while none is set;
 * both methods lock this instance, so once setTarget returns no frame reaches the old sink.
 */
package ai.amani.videosdk.video_call.rtc.render

import org.webrtc.Logging
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

internal class ProxyVideoSink : VideoSink {
    private var target: VideoSink? = null
    @Synchronized
    override fun onFrame(frame: VideoFrame) {
        if (target == null) {
            Logging.d("dds_ProxyVideoSink",  "Dropping frame in proxy because target is null.")
            return
        }
        target?.onFrame(frame)
    }

    @Synchronized
    fun setTarget(target: VideoSink?) {
        this.target = target
    }

    companion object
}
