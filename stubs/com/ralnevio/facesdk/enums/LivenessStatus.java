package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's liveness verdicts.
 */
public enum LivenessStatus {
    PASSED,
    UNKNOWN
}
