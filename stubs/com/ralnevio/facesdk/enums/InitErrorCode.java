package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's initialization errors.
 */
public enum InitErrorCode {
    CONTEXT_IS_NULL,
    INTERNAL_CORE_ERROR,
    IN_PROGRESS_ALREADY,
    MISSING_CORE
}
