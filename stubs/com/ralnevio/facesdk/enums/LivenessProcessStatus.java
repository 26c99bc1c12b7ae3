package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's liveness progress states (sent to the NotificationCallback).
 */
public enum LivenessProcessStatus {
    START,
    PREPARING,
    NEW_SESSION,
    NEXT_STAGE,
    SECTOR_CHANGED,
    PROGRESS,
    LOW_BRIGHTNESS,
    FIT_FACE,
    MOVE_AWAY,
    MOVE_CLOSER,
    TURN_HEAD,
    PROCESSING,
    FAILED,
    RETRY,
    SUCCESS
}
