/*
 * Detect-faces request client: passes the URL, listener and transport from its builder to the
 * shared HTTP client, and turns response JSON into detect-faces errors or generic API errors.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.enums.DetectFacesBackendErrorCode;
import com.ralnevio.facesdk.exception.DetectFacesBackendException;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import org.json.JSONObject;

class DetectFacesBackendRequest extends HttpApiClient implements ResponseParsers.DetectFacesParser {

    @Override
    protected Exception parseError(JSONObject response) {
        Exception exception = null;
        // A missing "results" object yields an UNDEFINED error, but a nonzero "code" below
        // replaces it; e.g. {"code":5} gives an error for code 5 with message "5" when "msg" is
        // absent or empty.
        if (response.optJSONObject("results") == null)
            exception = new DetectFacesBackendException(DetectFacesBackendErrorCode.UNDEFINED);

        int code = response.optInt("code");
        if (code != 0) {
            String message = response.optString("msg");
            exception = new DetectFacesBackendException(DetectFacesBackendErrorCode.createValue(code), !message.isEmpty() ? message : String.valueOf(code));
        }
        return exception;
    }

    DetectFacesBackendRequest(Builder builder) {
        super(builder.url, builder.listener, builder.transport);
    }

    @Override
    protected ApiException parseBackendError(JSONObject response) {
        // Only a body with no "code" key counts as a backend error, with type 7 and the whole body
        // as its message.
        return !response.has("code") ? new ApiException(7, response.toString()) : null;
    }

    static class Builder {

        private final String url;
        private NetworkInterceptorListener listener;
        private HttpExecutor transport;

        Builder(String url) {
            this.url = url;
        }

        Builder setTransport(HttpExecutor transport) {
            this.transport = transport;
            return this;
        }

        Builder setListener(NetworkInterceptorListener interceptorListener) {
            this.listener = interceptorListener;
            return this;
        }
    }
}
