/*
 * Header map for liveness requests: the given client key plus an octet-stream content type.
 */
package com.ralnevio.facesdk.api;

import java.util.HashMap;

class RequestHeaders extends HashMap<String, String> {

    RequestHeaders(LivenessBackendRequest request, String clientKey) {
        put("X-CLIENT-KEY", clientKey);
        put("Content-Type", "application/octet-stream");
    }
}
