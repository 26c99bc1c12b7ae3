/*
 * Builds a WebRTC PeerConnectionFactory whose video encoder and decoder factories are both tied to
 * the EGL context of the EglBase passed in.
 */
package ai.amani.videosdk.video_call.rtc.helpers

import android.content.Context
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

internal object PCFactoryHelper {
    fun createPeerConnectionFactory(
        context: Context,
        mRootEglBase: EglBase,
    ): PeerConnectionFactory {
        // Global WebRTC initialization runs on every call and must come before the builder, which
        // cannot create a factory until it has happened.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions()
        )



        // Default options, with no fields changed.
        val options = PeerConnectionFactory.Options()

        return PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoEncoderFactory(
                DefaultVideoEncoderFactory(
                    mRootEglBase.eglBaseContext,
                    /* enableIntelVp8Encoder */
                    true,  /* enableH264HighProfile */true
                )
            )
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(mRootEglBase.eglBaseContext))
            .createPeerConnectionFactory()
    }
}
