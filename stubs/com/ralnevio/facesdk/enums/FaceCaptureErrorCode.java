package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's face-capture errors.
 */
public enum FaceCaptureErrorCode {
    CAMERA_NOT_AVAILABLE,
    CAMERA_NO_PERMISSION,
    CANCEL,
    CONTEXT_IS_NULL,
    IN_PROGRESS_ALREADY,
    NOT_INITIALIZED,
    SESSION_START_FAILED,
    TIMEOUT
}
