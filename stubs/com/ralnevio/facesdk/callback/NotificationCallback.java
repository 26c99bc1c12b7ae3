package com.ralnevio.facesdk.callback;

import com.ralnevio.facesdk.model.LivenessNotification;

/**
 * Stand-in for the face SDK's liveness progress notifications.
 */
public interface NotificationCallback {
    void onLivenessNotification(LivenessNotification notification);
}
