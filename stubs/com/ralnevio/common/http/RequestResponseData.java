package com.ralnevio.common.http;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the vendor SDKs' request/response record exchanged with the document reader core:
 * a command code, a JSON payload and a raw buffer (an APDU or an HTTP body).
 */
public class RequestResponseData {

    public int command;
    public byte[] json;
    public byte[] buffer;

    public RequestResponseData() {
    }

    public RequestResponseData(int command, byte[] json, byte[] buffer) {
        this.command = command;
        this.json = json;
        this.buffer = buffer;
    }

    public String getJson() {
        return json == null ? null : new String(json, StandardCharsets.UTF_8);
    }
}
