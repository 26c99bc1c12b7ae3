/*
 * Base for JSON HTTP API clients. execute builds a request for the given method and runs it
 * through the injected executor. parseResponse then turns the status code and body into an
 * ApiException, or null on success. parseResponse offers subclasses two hooks, parseBackendError
 * first and the inherited parseError second. Transport errors and a missing INTERNET permission
 * also come back inside the HttpResult as numbered ApiExceptions.
 */
package com.ralnevio.facesdk.api;

import android.Manifest;

import com.ralnevio.common.http.HttpRequestBuilder;
import com.ralnevio.common.utils.ApplicationUtil;
import com.ralnevio.common.utils.PermissionUtil;
import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.listener.NetworkInterceptorListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

abstract class HttpApiClient<E extends Exception> extends ResponseParser<E> {

    protected final String baseUrl;
    protected final NetworkInterceptorListener interceptorListener;
    protected final HttpExecutor requestExecutor;

    protected HttpApiClient(String baseUrl, NetworkInterceptorListener interceptorListener, HttpExecutor requestExecutor) {
        this.baseUrl = baseUrl;
        this.interceptorListener = interceptorListener;
        this.requestExecutor = requestExecutor;
    }

    /**
     * Subclass hook run first on a parsed body; a non-null result is returned as is and skips
     * parseError.
     */
    protected abstract ApiException parseBackendError(JSONObject response);

    /**
     * Returns null for success. For example, 204 with any body gives null, 200 with an empty body
     * gives code 3, and 500 with body "oops" gives code 4 carrying "oops".
     */
    ApiException parseResponse(int responseCode, String responseMessage, boolean informativeError) {
        if ((responseMessage == null || responseMessage.isEmpty()) && responseCode != HttpURLConnection.HTTP_NO_CONTENT) {
            return new ApiException(3);
        }
        if (responseCode == HttpURLConnection.HTTP_OK ||
                responseCode == HttpURLConnection.HTTP_CREATED ||
                responseCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject(responseMessage);
            } catch (Exception e) {
                // Unparsable JSON becomes code 1 only when informativeError is set. Otherwise
                // jsonData stays null and the method returns null, treating the body as success
                // even for 400.
                if (informativeError) {
                    RegulaLog.d(e);
                    return new ApiException(1, e.getMessage());
                }
            }
            if (jsonData == null)
                return null;
            ApiException resultException = parseBackendError(jsonData);
            if (resultException != null)
                return resultException;
            // A parseError result is wrapped as code 2 with the original kept as its cause; when
            // neither hook reports anything the result is null.
            Exception parseException = parseError(jsonData);
            if (parseException != null) {
                resultException = new ApiException(2, parseException.getMessage());
                resultException.setCause(parseException);
            }
            return resultException;
        } else if (responseCode == HttpURLConnection.HTTP_NO_CONTENT) {
            return null;
        }
        // Every other status, such as 401 or 500, becomes code 4 with the raw body as its message.
        return new ApiException(4, responseMessage);
    }

    /**
     * Uses informativeError, so unparsable bodies on 200, 201 or 400 come back as code 1.
     */
    HttpResult post(String path, Map<String, String> params,
                    byte[] dataBytes) {
        return execute("POST", path, params, dataBytes, true);
    }

    HttpResult execute(String httpMethod, String path, Map<String, String> params,
                       byte[] dataBytes, boolean informativeError) {
        // Without the INTERNET permission no request is made, and code 6 is returned with status
        // 0.
        if (PermissionUtil.isPermissionGranted(ApplicationUtil.getApplicationContext(), Manifest.permission.INTERNET)) {
            String response = null;
            int responseCode = 0;
            ApiException resultError = null;
            try {
                // path is passed unchanged as the whole request URL.
                final String requestUrl = path;
                final HttpRequestBuilder builder;
                // GET, PUT and DELETE are matched exactly and case-sensitively; any other method
                // string, lowercase ones included, builds a POST.
                switch (httpMethod) {
                    case "GET":
                        builder = HttpRequestBuilder.get(requestUrl);
                        break;
                    case "PUT":
                        builder = HttpRequestBuilder.put(requestUrl);
                        break;
                    case "DELETE":
                        builder = HttpRequestBuilder.delete(requestUrl);
                        break;
                    case "POST":
                    default:
                        builder = HttpRequestBuilder.post(requestUrl);
                        break;
                }
                // The result must be a HashMap holding an int statusCode and a String response. A
                // value of another type fails a cast and ends as code 5 through the generic catch.
                HashMap<String, Object> result = (HashMap<String, Object>) ((HttpRequestExecutor) requestExecutor).execute(builder, params, dataBytes, interceptorListener);
                if (result.containsKey("statusCode")) {
                    responseCode = (int) result.get("statusCode");
                    response = (String) result.get("response");
                    resultError = parseResponse(responseCode, response, informativeError);
                } else {
                    // A map without statusCode takes the same code 5 path as a failed request.
                    throw new HttpRequestBuilder.HttpRequestException(new IOException("Invalid response"));
                }
            } catch (HttpRequestBuilder.HttpRequestException e) {
                e.printStackTrace();
                RegulaLog.d("Http error from URL: " + httpMethod + " " + path + " is " + e.getMessage());
                // Transport and unexpected errors both map to code 5 with the exception kept as
                // cause; response and responseCode keep whatever was read before the failure.
                resultError = new ApiException(5, e.getMessage());
                resultError.setCause(e);
            } catch (Exception e) {
                RegulaLog.e(e);
                resultError = new ApiException(5, e.getMessage());
                resultError.setCause(e);
            }
            return new HttpResult(response, resultError, responseCode);
        } else {
            return new HttpResult(null,new ApiException(6, "Permission denied (missing INTERNET permission?)"));
        }
    }
}
