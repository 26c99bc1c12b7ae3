package com.ralnevio.facesdk.callback;

import com.ralnevio.facesdk.detection.response.DetectFacesResponse;

/**
 * Stand-in for the face SDK's detect-faces completion.
 */
public interface DetectFacesCompletion {
    void onDetectFacesCompleted(DetectFacesResponse response);
}
