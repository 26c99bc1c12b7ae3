package com.ralnevio.facesdk.model.results;

import android.graphics.Bitmap;

import com.ralnevio.facesdk.enums.LivenessStatus;
import com.ralnevio.facesdk.exception.LivenessErrorException;

/**
 * Contains a status of a Liveness Process and its other details (transaction ID, optional image bitmaps, optional error).
 */
public final class LivenessResponse {

    /**
     * Status of the Liveness Process.
     */
    private LivenessStatus liveness = LivenessStatus.UNKNOWN;
    /**
     * May be null or empty; getBitmap returns null in both cases.
     */
    private Bitmap[] bitmaps;
    /**
     * Returns the first of the resulting bitmaps.
     *
     * @return the first bitmap, or null if there is none.
     */
    public Bitmap getBitmap() {
        return bitmaps == null || bitmaps.length < 1? null : bitmaps[0];
    }

    /**
     * Describes complications that have occurred during the Liveness Process.
     */
    private LivenessErrorException exception;
    /**
     * Identifier of the Liveness Process transaction.
     */
    private String transactionId;
    /**
     * Arbitrary value supplied by the caller.
     */
    private String tag;
    /**
     * Estimated age of the client, if available.
     */
    private Integer estimatedAge;

    public Integer getEstimatedAge() {
        return estimatedAge;
    }

    public LivenessErrorException getException() {
        return exception;
    }

    public LivenessStatus getLiveness() {
        return liveness;
    }

    public String getTag() {
        return tag;
    }

    public String getTransactionId() {
        return transactionId;
    }


    /**
     * Every setter starts a new response, so anything set by earlier calls is dropped. build
     * returns null until one setter has run.
     */
    public static class LivenessResponseBuilder {

        private LivenessResponse response;

        public LivenessResponseBuilder() {

        }

        /**
         * setException runs first because it creates the response that the lines below fill in.
         * Liveness stays UNKNOWN and estimatedAge stays null.
         */
        public LivenessResponseBuilder setTagTransactionAndBitmaps(String tag, String transactionId, LivenessErrorException exception, Bitmap[] bitmaps) {
            this.setException(exception);
            this.response.tag = tag;
            this.response.transactionId = transactionId;
            this.response.bitmaps = bitmaps;
            return this;
        }

        /**
         * Leaves liveness UNKNOWN, and tag, transaction id, bitmaps and estimated age null.
         */
        public LivenessResponseBuilder setException(LivenessErrorException exception) {
            this.response = new LivenessResponse();
            this.response.exception = exception;
            return this;
        }

        /**
         * The only setter that sets liveness and estimatedAge. Both are stored exactly as given,
         * including null.
         */
        public LivenessResponseBuilder setFullResult(String tag, String transactionId,
                                                     LivenessStatus liveness, Integer estimatedAge,
                                                     LivenessErrorException exception, Bitmap[] bitmaps) {
            this.response = new LivenessResponse();
            this.response.tag = tag;

            this.response.estimatedAge = estimatedAge;
            this.response.transactionId = transactionId;
            this.response.bitmaps = bitmaps;
            this.response.liveness = liveness;

            this.response.exception = exception;
            return this;
        }

        public LivenessResponse build() {
            return response;
        }

    }

}
