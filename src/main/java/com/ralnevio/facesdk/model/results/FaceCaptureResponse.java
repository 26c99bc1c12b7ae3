/*
 * Carries either a capture exception or an image, and is created only through FaceCaptureBuilder.
 */
package com.ralnevio.facesdk.model.results;

import com.ralnevio.facesdk.exception.FaceCaptureException;
import com.ralnevio.facesdk.model.Image;

public final class FaceCaptureResponse {
    private FaceCaptureException exception;
    private Image image;

    private FaceCaptureResponse() {
    }

    public FaceCaptureException getException() {
        return exception;
    }

    public Image getImage() {
        return image;
    }

    public static class FaceCaptureBuilder {
        private FaceCaptureResponse response;

        public FaceCaptureBuilder() {

        }

        /**
         * Each setter starts a new response, so calling setException then setImage yields one
         * holding only the image; build returns null when no setter was called.
         */
        public FaceCaptureBuilder setException(FaceCaptureException exception) {
            this.response = new FaceCaptureResponse();
            this.response.exception = exception;
            return this;
        }

        public FaceCaptureBuilder setImage(Image image) {
            this.response = new FaceCaptureResponse();
            this.response.image = image;
            return this;
        }

        public FaceCaptureResponse build() {
            return response;
        }
    }
}
