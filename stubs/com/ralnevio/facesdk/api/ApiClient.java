package com.ralnevio.facesdk.api;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.listener.IVideoEncoderCompletion;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import java.io.File;

/**
 * Stand-in for the face SDK's upload client for recorded liveness videos. There is no face
 * service to upload to: the video stays where the encoder wrote it, and the app's video
 * completion (when set) is told about it with the session id.
 */
public class ApiClient {

    private final String serviceUrl;
    private final NetworkInterceptorListener networkInterceptor;
    private final IVideoEncoderCompletion videoEncoderCompletion;

    private ApiClient(ApiClientBuilder builder) {
        serviceUrl = builder.serviceUrl;
        networkInterceptor = builder.networkInterceptor;
        videoEncoderCompletion = builder.videoEncoderCompletion;
    }

    public void uploadVideo(File video, int videoStatus, boolean fixedVideoSize, String sessionId, String metadata, int sector) {
        RegulaLog.d("Liveness video of session " + sessionId + " kept at " + video.getPath() + " (status " + videoStatus + ", sector " + sector + ")");
        if (videoEncoderCompletion != null) {
            videoEncoderCompletion.onVideoRecorded(sessionId, video);
        }
    }

    /** Builds the client for a service URL. */
    public static class ApiClientBuilder {
        private final String serviceUrl;
        private NetworkInterceptorListener networkInterceptor;
        private IVideoEncoderCompletion videoEncoderCompletion;

        public ApiClientBuilder(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }

        public ApiClientBuilder setNetworkInterceptor(NetworkInterceptorListener listener) {
            networkInterceptor = listener;
            return this;
        }

        public ApiClientBuilder setVideoEncoderCompletion(IVideoEncoderCompletion completion) {
            videoEncoderCompletion = completion;
            return this;
        }

        public ApiClient build() {
            return new ApiClient(this);
        }
    }
}
