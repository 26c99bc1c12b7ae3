/*
 * Pairs a liveness process status with an optional response, and can only be built through
 * Builder.
 */
package com.ralnevio.facesdk.model;

import com.ralnevio.facesdk.enums.LivenessProcessStatus;
import com.ralnevio.facesdk.model.results.LivenessResponse;

public final class LivenessNotification {

    private LivenessResponse response;
    private final LivenessProcessStatus status;

    /**
     * Takes only the status; create sets the response afterwards, so that field is not final.
     */
    private LivenessNotification(LivenessProcessStatus status) {
        this.status = status;
    }

    public LivenessResponse getResponse() {
        return response;
    }

    public LivenessProcessStatus getStatus() {
        return status;
    }

    public static class Builder {
        private LivenessNotification notification;

        public LivenessNotification build() {
            return notification;
        }

        /**
         * Each call replaces the previous notification; build returns null if create was never
         * called.
         */
        public Builder create(LivenessProcessStatus status, LivenessResponse response) {
            notification = new LivenessNotification(status);
            notification.response = response;

            return this;
        }
    }
}
