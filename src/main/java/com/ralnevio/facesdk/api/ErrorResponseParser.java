/*
 * Maps general API responses to ApiException values. A body without "code" is a backend error with
 * code 7. A parsed result fails with code 11 when "results" is not an array, unless a non-zero
 * "code" replaces that with the mapped code.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import org.json.JSONObject;

class ErrorResponseParser extends HttpApiClient implements ErrorParser {
    static class ApiRequestConfig {
        String url;
        /**
         * Performs http requests, see {@link HttpTransport}.
         */
        HttpExecutor transport;

        /**
         * {@link NetworkInterceptorListener} which will be called every time when http request is prepared.
         */
        NetworkInterceptorListener listener;
        ApiRequestConfig(String url) {
            this.url = url;
        }
    }

    ErrorResponseParser(ApiRequestConfig config) {
        super(config.url, config.listener, config.transport);
    }

    @Override
    protected ApiException parseBackendError(JSONObject json) {
        return !json.has("code") ? new ApiException(7, json.toString()) : null;
    }

    @Override
    protected Exception parseError(JSONObject resultJson) {
        ApiException exception = resultJson.optJSONArray("results") == null ? new ApiException(11) : null;
        int code = resultJson.optInt("code");
        // For {"code":3}, the missing results first give code 11, then ErrorCodeMapper's mapping
        // of 3 replaces it; {"results":[]} with no code returns null.
        if (code != 0) {
            exception = new ApiException(ErrorCodeMapper.mapErrorCode(code));
        }
        return exception;
    }
}
