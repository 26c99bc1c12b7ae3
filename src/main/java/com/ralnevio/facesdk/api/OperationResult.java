/*
 * Outcome of an operation: it succeeds by default or fails with a message. Details are kept only
 * on successful results, because failure clears them and withDetails drops them once a message is
 * set.
 */
package com.ralnevio.facesdk.api;

public class OperationResult {
    boolean success = true;
    String details = null;
    String message = null;

    OperationResult(String details, String message) {
        this.details = details;
        this.message = message;
    }

    public String getMessage() {
        // A null message, as on a successful result, reads as the generic text.
        return message == null ? "Something went wrong!" : message;
    }

    public static class ResultBuilder {
        private boolean success = true;
        private String details = null;
        private String message = null;

        public ResultBuilder() {
        }

        public ResultBuilder withDetails(String details) {
            this.details = details;

            if (this.message != null) {
                this.details = null;
            }

            return this;
        }

        public ResultBuilder failure(String message) {
            // A null message leaves the builder unchanged, so the result can still succeed.
            if (message == null) {
                return this;
            }

            this.success = false;
            this.message = message;
            this.details = null;
            return this;
        }

        public OperationResult build() {
            OperationResult result = new OperationResult(details, message);
            result.success = success;
            return result;
        }
    }
}
