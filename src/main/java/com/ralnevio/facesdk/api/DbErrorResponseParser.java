/*
 * Turns a person-database error response into a PersonDBBackendException that carries its status
 * code and message, while the backend-error hook always yields null. The nested config bundles the
 * URL, transport and interceptor listener that go to the HttpApiClient constructor.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.exception.PersonDBBackendException;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import org.json.JSONObject;

class DbErrorResponseParser extends HttpApiClient implements DbErrorParser {

    static class DbRequestConfig {
        String url;
        /**
         * Performs http requests, see {@link HttpTransport}.
         */
        HttpExecutor transport;

        /**
         * {@link NetworkInterceptorListener} which will be called every time when http request is prepared.
         */
        NetworkInterceptorListener listener;
        DbRequestConfig(String url) {
            this.url = url;
        }
    }

    DbErrorResponseParser(DbRequestConfig config) {
        super(config.url, config.listener, config.transport);
    }

    @Override
    protected ApiException parseBackendError(JSONObject json) {
        return null;
    }

    @Override
    protected Exception parseError(JSONObject resultJson) {
        PersonDBBackendException exception = null;
        // Only the presence of "status_code" is tested. A missing "msg" gives an empty message and
        // a non-numeric code gives 0; for example {"status_code":404} yields code 404 with "".
        if (resultJson.has("status_code")) {
            int statusCode = resultJson.optInt("status_code");
            String msg = resultJson.optString("msg");
            exception = new PersonDBBackendException(statusCode, msg);
        }
        return exception;
    }
}
