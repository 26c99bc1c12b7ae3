package com.ralnevio.facesdk.listener;

import com.ralnevio.common.http.HttpRequestBuilder;

/**
 * Stand-in for the face SDK's hook that sees each HTTP request before it is sent.
 */
public interface NetworkInterceptorListener {
    void onPrepareRequest(HttpRequestBuilder request);
}
