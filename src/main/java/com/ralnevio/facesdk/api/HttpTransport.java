/*
 * Sends one prepared request and returns its status code and body text. It logs the request, lets
 * an optional interceptor act on the builder, applies any extra headers, then reads the response.
 * Disconnecting sits in a finally block, so an exception from reading still disconnects before it
 * reaches the caller. The returned map holds an Integer under "statusCode" and the body String
 * under "response".
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.common.http.HttpRequestBuilder;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class HttpTransport implements HttpExecutor {

    @Override
    public Map<String, Object> execute(HttpRequestBuilder httpRequestBuilder, Map<String, String> headers, byte[] body, NetworkInterceptorListener networkInterceptorListener) {
        String urlString = httpRequestBuilder.url().toString();

        // The body is logged in full, decoded with the platform default charset.
        RegulaLog.d(String.format("Sending %s request to: %s, headers: %s, networkInterceptorListener is null: %s, \n payload: %s",
                httpRequestBuilder.method(),
                urlString,
                headers,
                networkInterceptorListener == null,
                body == null ? "null" : new String(body)
        ));

        String responseJsonString;

        // The interceptor sees the builder before the passed headers are applied.
        if (networkInterceptorListener != null) {
            networkInterceptorListener.onPrepareRequest(httpRequestBuilder);
        }

        if (headers != null && !headers.isEmpty()) {
            httpRequestBuilder.headers(headers);
        }

        int responseCode;
        try {
            // GET and DELETE read the reply without sending the body; every other method sends
            // body and then reads the response.
            if (Objects.equals(httpRequestBuilder.method(), "GET") || Objects.equals(httpRequestBuilder.method(), "DELETE")) {
                byte[] response = httpRequestBuilder.bytes();
                responseJsonString = new String(response, 0, response.length);
            } else {
                responseJsonString = httpRequestBuilder.send(body).response(httpRequestBuilder);
            }

            responseCode = httpRequestBuilder.code();

            RegulaLog.d("Response from URL: " + urlString + " is code: " + responseCode + " json: " + responseJsonString);
        } finally {
            // Disconnects after the code and body are read, or when reading fails; the result uses local copies.
            httpRequestBuilder.disconnect();
        }

        HashMap<String, Object> result = new HashMap<>();
        result.put("statusCode", responseCode);
        result.put("response", responseJsonString);
        return result;
    }
}
