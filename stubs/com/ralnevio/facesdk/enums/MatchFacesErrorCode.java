package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's match-faces errors.
 */
public enum MatchFacesErrorCode {
    API_CALL_FAILED,
    FACE_ALIGNER_FAILED,
    FACE_NOT_DETECTED,
    IMAGES_COUNT_LIMIT_EXCEEDED,
    IMAGE_EMPTY,
    LANDMARKS_NOT_DETECTED,
    NO_LICENSE,
    PROCESSING_FAILED
}
