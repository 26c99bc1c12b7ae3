/*
 * Liveness request client: forwards its builder's URL, listener and transport to the shared HTTP
 * client, and maps response JSON to liveness errors or generic API errors.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.enums.LivenessBackendErrorCode;
import com.ralnevio.facesdk.exception.LivenessBackendException;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import org.json.JSONObject;

class LivenessBackendRequest extends HttpApiClient implements ResponseParsers.LivenessParser {
    @Override
    protected Exception parseError(JSONObject response) {
        Exception exception = null;
        // A missing "code" reads as 0, so only a present, nonzero code produces a liveness error.
        int code = response.optInt("code");
        if (code != 0)
            exception = new LivenessBackendException(LivenessBackendErrorCode.createValue(code));
        return exception;
    }

    @Override
    protected ApiException parseBackendError(JSONObject response) {
        ApiException exception = null;
        // A body counts as a backend error, type 7 with the whole body as its message, only when
        // it has neither "config" nor "code".
        if (!response.has("config")) {
            if (!response.has("code"))
                exception = new ApiException(7, response.toString());
        }
        return exception;
    }

    LivenessBackendRequest(Builder builder) {
        super(builder.url, builder.listener, builder.transport);
    }

    static class Builder {

        String url;
        NetworkInterceptorListener listener;
        HttpExecutor transport;

        Builder(String faceSdkUrl) {
            this.url = faceSdkUrl;
        }
    }
}
