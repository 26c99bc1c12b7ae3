package com.ralnevio.facesdk.api;

import com.ralnevio.common.http.HttpRequestBuilder;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import java.util.Map;

/**
 * Stand-in for the face SDK's HTTP executor: sends a built request with headers and body and
 * answers {"statusCode": Integer, "response": String} (HttpTransport is the implementation).
 */
public interface HttpRequestExecutor {
    Map<String, Object> execute(HttpRequestBuilder request, Map<String, String> headers, byte[] body, NetworkInterceptorListener listener);
}
