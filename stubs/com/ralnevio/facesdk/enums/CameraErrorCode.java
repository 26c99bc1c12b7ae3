package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's camera errors.
 */
public enum CameraErrorCode {
    CAMERA_NOT_AVAILABLE,
    CAMERA_NO_PERMISSION
}
