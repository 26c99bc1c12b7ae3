package com.ralnevio.facesdk.api;

/**
 * Stand-in for the face SDK's native core answer: the load status, the call's status code, its
 * JSON body and (for a captured face) the image bytes (JPEG).
 */
public class CoreHandle {

    public int status;
    public int statusCode;
    public String body;
    public byte[] image;

    CoreHandle(int status, int statusCode, String body, byte[] image) {
        this.status = status;
        this.statusCode = statusCode;
        this.body = body;
        this.image = image;
    }

    @Override
    public String toString() {
        return "CoreHandle{status=" + status + ", statusCode=" + statusCode + ", body=" + body + "}";
    }
}
