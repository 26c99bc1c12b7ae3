package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's customizable fonts.
 */
public enum CustomizationFont {
    ONBOARDING_SCREEN_MESSAGE_LABEL,
    ONBOARDING_SCREEN_START_BUTTON,
    ONBOARDING_SCREEN_TITLE_LABEL,
    PROCESSING_SCREEN,
    RETRY_SCREEN_HINT_LABELS,
    RETRY_SCREEN_RETRY_BUTTON,
    RETRY_SCREEN_TITLE_LABEL
}
