package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import java.lang.ref.WeakReference;

public class BackendRequestFactory extends ResponseParsers {
    private final String clientKey;
    private HttpExecutor options;
    private NetworkInterceptorListener listener;

    BackendRequestFactory(String clientKey) {
        this.clientKey = clientKey;
        // One HttpTransport is created here and shared by every request this factory builds.
        this.options = new HttpTransport();
    }

    /**
     * The reference is read once and the listener is then held strongly. A null reference keeps
     * the current listener; a cleared one sets it to null.
     */
    public void setInterceptorListener(WeakReference<NetworkInterceptorListener> interceptorListenerWeakReference) {
        if (interceptorListenerWeakReference != null) {
            listener = interceptorListenerWeakReference.get();
        }
    }

    @Override
    DetectFacesParser createDetectFacesRequest() {
        DetectFacesBackendRequest.Builder builder = new DetectFacesBackendRequest.Builder(clientKey);
        // The listener is passed only when set, so the builder's default stays otherwise.
        if (listener != null) builder.setListener(listener);
        builder.setOptions(options);

        return new DetectFacesBackendRequest(builder);
    }

    @Override
    ErrorParser createCaptureRequest() {
        ErrorResponseParser.ApiRequestConfig config = new ErrorResponseParser.ApiRequestConfig(clientKey);
        if (listener != null) config.listener = listener;
        config.transport = options;

        return new ErrorResponseParser(config);
    }

    @Override
    LivenessParser createLivenessRequest() {
        LivenessBackendRequest.Builder builder = new LivenessBackendRequest.Builder(clientKey);
        if (listener != null) builder.listener = listener;
        builder.options = options;

        return new LivenessBackendRequest(builder);
    }

    @Override
    DbErrorParser createSessionRequest() {
        DbErrorResponseParser.DbRequestConfig config = new DbErrorResponseParser.DbRequestConfig(clientKey);
        if (listener != null) config.listener = listener;
        config.transport = options;

        return new DbErrorResponseParser(config);
    }

    public void clearCallbacks() {
        delegate = null;
        callback = null;
    }

    public void setDelegate(WeakReference reference) {
        // The referent is cast unchecked. A cleared reference sets delegate to null.
        delegate = (RequestFactory.RequestBackend.ObjectCallback) reference.get();
    }
}
