package com.ralnevio.facesdk.callback;

import com.ralnevio.facesdk.model.results.FaceCaptureResponse;

/**
 * Stand-in for the face SDK's face-capture completion.
 */
public interface FaceCaptureCallback {
    void onFaceCaptured(FaceCaptureResponse response);
}
