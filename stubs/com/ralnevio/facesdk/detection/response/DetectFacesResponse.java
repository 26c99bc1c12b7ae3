package com.ralnevio.facesdk.detection.response;

import android.graphics.Rect;

import com.ralnevio.facesdk.exception.DetectFacesErrorException;

/**
 * Stand-in for the face SDK's detect-faces result: the face region found on the image (or null),
 * the request's tag, or the error.
 */
public class DetectFacesResponse {

    private final Rect faceRect;
    private final String tag;
    private final DetectFacesErrorException exception;

    private DetectFacesResponse(Rect faceRect, String tag, DetectFacesErrorException exception) {
        this.faceRect = faceRect;
        this.tag = tag;
        this.exception = exception;
    }

    public Rect getFaceRect() {
        return faceRect;
    }

    public String getTag() {
        return tag;
    }

    public DetectFacesErrorException getException() {
        return exception;
    }

    /** Builds a response. */
    public static class Builder {
        private Rect faceRect;
        private String tag;
        private DetectFacesErrorException exception;

        public Builder withFaceRect(Rect faceRect) {
            this.faceRect = faceRect;
            return this;
        }

        public Builder withTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder withException(DetectFacesErrorException exception) {
            this.exception = exception;
            return this;
        }

        public DetectFacesResponse build() {
            return new DetectFacesResponse(faceRect, tag, exception);
        }
    }
}
