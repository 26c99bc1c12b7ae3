/*
 * Builds the four backend request objects, each set up with the same service URL and the one
 * transport created in the constructor, and hands the network interceptor listener to a request
 * only when one is set. The listener is read out of a weak reference when it is set, so only
 * requests created after that carry it. A delegate callback is read out of a weak reference the
 * same way, and it can be cleared together with the callback.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import java.lang.ref.WeakReference;

public class BackendRequestFactory extends ResponseParsers {
    private final String serviceUrl;
    private HttpExecutor transport;
    private NetworkInterceptorListener listener;

    BackendRequestFactory(String serviceUrl) {
        this.serviceUrl = serviceUrl;
        this.transport = new HttpTransport();
    }

    /**
     * A null reference is ignored and keeps the previous listener, while a reference whose target
     * is already gone sets the listener to null.
     */
    public void setInterceptorListener(WeakReference<NetworkInterceptorListener> interceptorListenerWeakReference) {
        if (interceptorListenerWeakReference != null) {
            listener = interceptorListenerWeakReference.get();
        }
    }

    @Override
    DetectFacesParser createDetectFacesRequest() {
        DetectFacesBackendRequest.Builder builder = new DetectFacesBackendRequest.Builder(serviceUrl);
        if (listener != null) builder.setListener(listener);
        builder.setTransport(transport);

        return new DetectFacesBackendRequest(builder);
    }

    @Override
    ErrorParser createCaptureRequest() {
        ErrorResponseParser.ApiRequestConfig config = new ErrorResponseParser.ApiRequestConfig(serviceUrl);
        if (listener != null) config.listener = listener;
        config.transport = transport;

        return new ErrorResponseParser(config);
    }

    @Override
    LivenessParser createLivenessRequest() {
        LivenessBackendRequest.Builder builder = new LivenessBackendRequest.Builder(serviceUrl);
        if (listener != null) builder.listener = listener;
        builder.transport = transport;

        return new LivenessBackendRequest(builder);
    }

    @Override
    DbErrorParser createSessionRequest() {
        DbErrorResponseParser.DbRequestConfig config = new DbErrorResponseParser.DbRequestConfig(serviceUrl);
        if (listener != null) config.listener = listener;
        config.transport = transport;

        return new DbErrorResponseParser(config);
    }

    /**
     * Drops both callback fields inherited from the parent, so the factory no longer refers to
     * either of them.
     */
    public void clearCallbacks() {
        delegate = null;
        callback = null;
    }

    public void setDelegate(WeakReference reference) {
        delegate = (RequestFactory.RequestBackend.ObjectCallback) reference.get();
    }
}
