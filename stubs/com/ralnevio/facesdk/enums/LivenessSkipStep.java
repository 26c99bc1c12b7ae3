package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's liveness steps the app can skip.
 */
public enum LivenessSkipStep {
    ONBOARDING_STEP,
    SUCCESS_STEP
}
