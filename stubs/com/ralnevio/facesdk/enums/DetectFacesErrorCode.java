package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's detect-faces errors.
 */
public enum DetectFacesErrorCode {
    REQUEST_FAILED
}
