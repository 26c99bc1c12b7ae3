package com.ralnevio.facesdk.api;

import org.json.JSONObject;

abstract class ResponseParser<E extends Exception> {
    /**
     * Parse error specific information, can return null if no error reported
     */
    protected abstract E parseError(JSONObject response);
}
