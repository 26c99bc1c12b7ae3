/*
 * Builds a BackendRequestFactory and returns it as a RequestBackend. That interface declares no
 * methods of its own, only callback types taking MatchFacesResponse, LivenessResultHelper,
 * FrameData, OperationResult and DetectFacesResponse. Every factory method sets the interceptor
 * listener, and the three-argument ones also store the item callback.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.detection.response.DetectFacesResponse;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;
import com.ralnevio.facesdk.model.results.matchfaces.MatchFacesResponse;

import java.lang.ref.WeakReference;

/**
 * {@link RequestBackend} factory
 */
public final class RequestFactory {
    public interface RequestBackend {
        interface MatchCallback {
            void onResult(MatchFacesResponse result);
        }

        interface ObjectCallback<T> {
            void onResult(LivenessResultHelper result);
        }

        interface ItemCallback<T> {
            void onResult(FrameData data);
        }

        interface ResultCallback {
            void onResult(OperationResult result);
        }

        interface DetectCallback {
            void onResult(DetectFacesResponse result);
        }
    }

    public static RequestBackend create(String authHost, WeakReference<NetworkInterceptorListener> networkInterceptorListener) {
        // The listener stays wrapped in its WeakReference when it is handed to the backend.
        RequestBackend backend = new BackendRequestFactory(authHost);
        ((BackendRequestFactory)backend).setInterceptorListener(networkInterceptorListener);
        return backend;
    }

    public static RequestBackend create(String authHost, WeakReference<NetworkInterceptorListener> networkInterceptorListener, WeakReference<RequestBackend.ItemCallback> itemCallback) {
        // Delegates unchanged, so both three-argument factories behave the same.
        return createWithListener(authHost, networkInterceptorListener, itemCallback);
    }

    public static RequestBackend createWithListener(String authHost, WeakReference<NetworkInterceptorListener> networkInterceptorListener, WeakReference<RequestBackend.ItemCallback> itemCallback) {
        BackendRequestFactory backendRequestFactory = new BackendRequestFactory(authHost);
        backendRequestFactory.setInterceptorListener(networkInterceptorListener);
        // The weak reference is resolved once, here: the backend then holds its referent strongly,
        // or null if it was already cleared. A null WeakReference throws.
        backendRequestFactory.itemCallback = itemCallback.get();
        return backendRequestFactory;
    }
}
