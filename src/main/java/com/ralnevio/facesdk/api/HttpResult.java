/*
 * Outcome of one HTTP call: body text, an ApiException (null on success) and the status code. The
 * two-argument form records status 0.
 */
package com.ralnevio.facesdk.api;

final class HttpResult {
    final String body;
    final ApiException error;
    final int statusCode;

    HttpResult(String body, ApiException error) {
        this.body = null;
        this.error = error;
        this.statusCode = 0;
    }

    HttpResult(String body, ApiException error, int statusCode) {
        this.body = body;
        this.error = error;
        this.statusCode = statusCode;
    }
}
