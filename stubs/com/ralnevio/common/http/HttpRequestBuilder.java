/*
 * Wraps one lazily opened HttpURLConnection with a 30 s connect timeout and a 60 s read timeout,
 * and turns every IOException into the unchecked HttpRequestException. Headers must be set before
 * send. bytes caches the body, reading the error stream for codes of 400 or more and returning an
 * empty body when that stream is null. response ignores this builder and reads the one passed in.
 */
package com.ralnevio.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the vendor SDKs' HTTP request builder, over java.net.HttpURLConnection: a request
 * is made by get/post/put/delete, given headers, sent, and its code and body read.
 */
public class HttpRequestBuilder {

    /** An I/O failure of a request. */
    public static class HttpRequestException extends RuntimeException {
        public HttpRequestException(IOException cause) {
            super(cause);
        }
    }

    private final URL url;
    private final String method;
    private HttpURLConnection connection;
    private byte[] body;

    private HttpRequestBuilder(String url, String method) {
        try {
            this.url = new URL(url);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        this.method = method;
    }

    public static HttpRequestBuilder get(String url) {
        return new HttpRequestBuilder(url, "GET");
    }

    public static HttpRequestBuilder post(String url) {
        return new HttpRequestBuilder(url, "POST");
    }

    public static HttpRequestBuilder put(String url) {
        return new HttpRequestBuilder(url, "PUT");
    }

    public static HttpRequestBuilder delete(String url) {
        return new HttpRequestBuilder(url, "DELETE");
    }

    public URL url() {
        return url;
    }

    public String method() {
        return method;
    }

    public HttpURLConnection getConnection() {
        if (connection == null) {
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(method);
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(60000);
            } catch (IOException e) {
                throw new HttpRequestException(e);
            }
        }
        return connection;
    }

    public HttpRequestBuilder header(String name, String value) {
        getConnection().setRequestProperty(name, value);
        return this;
    }

    public HttpRequestBuilder headers(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            header(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** Writes the request body (if any) and returns this builder to read the answer from. */
    public HttpRequestBuilder send(byte[] data) {
        HttpURLConnection conn = getConnection();
        try {
            if (data != null) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(data);
                }
            }
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        return this;
    }

    /** The response body of the given (sent) request as text. */
    public String response(HttpRequestBuilder request) {
        return new String(request.bytes(), StandardCharsets.UTF_8);
    }

    public int code() {
        try {
            return getConnection().getResponseCode();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    /** The response body; an error response's body when the code is 400 or more. */
    public byte[] bytes() {
        if (body != null) return body;
        HttpURLConnection conn = getConnection();
        try {
            InputStream in = code() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = stream.read(chunk)) > 0) out.write(chunk, 0, n);
                }
            }
            body = out.toByteArray();
            return body;
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    public void disconnect() {
        if (connection != null) connection.disconnect();
    }
}
