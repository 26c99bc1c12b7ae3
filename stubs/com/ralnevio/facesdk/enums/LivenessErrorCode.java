package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's liveness errors.
 */
public enum LivenessErrorCode {
    API_CALL_FAILED,
    CAMERA_NOT_AVAILABLE,
    CAMERA_NO_PERMISSION,
    CANCELLED,
    CONTEXT_IS_NULL,
    IN_PROGRESS_ALREADY,
    NOT_INITIALIZED,
    NO_LICENSE,
    PROCESSING_FRAME_FAILED,
    PROCESSING_TIMEOUT,
    SESSION_START_FAILED
}
