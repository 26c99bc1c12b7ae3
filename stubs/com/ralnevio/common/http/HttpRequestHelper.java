package com.ralnevio.common.http;

import java.util.Map;

/**
 * Stand-in for the vendor SDKs' one-call GET/POST helpers used for the document reader core's
 * HTTP requests: the answer comes back as a RequestResponseData (command 0 with the body, or
 * command 1 with the error text).
 */
public final class HttpRequestHelper {

    private HttpRequestHelper() {
    }

    public static RequestResponseData executeGetHttpRequest(String url, Map<String, String> headers) {
        return execute(HttpRequestBuilder.get(url), headers, null);
    }

    public static RequestResponseData executePostHttpRequest(String url, byte[] body, Map<String, String> headers) {
        return execute(HttpRequestBuilder.post(url), headers, body);
    }

    private static RequestResponseData execute(HttpRequestBuilder request, Map<String, String> headers, byte[] body) {
        RequestResponseData data = new RequestResponseData();
        try {
            if (headers != null) request.headers(headers);
            request.send(body);
            data.buffer = request.bytes();
            data.command = request.code() < 400 ? 0 : 1;
        } catch (RuntimeException e) {
            data.command = 1;
            data.buffer = String.valueOf(e.getMessage()).getBytes();
        } finally {
            request.disconnect();
        }
        return data;
    }
}
