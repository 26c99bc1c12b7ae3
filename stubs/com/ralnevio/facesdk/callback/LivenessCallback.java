package com.ralnevio.facesdk.callback;

import com.ralnevio.facesdk.model.results.LivenessResponse;

/**
 * Stand-in for the face SDK's liveness completion.
 */
public interface LivenessCallback {
    void onLivenessCompete(LivenessResponse response);
}
