package com.ralnevio.facesdk.callback;

import com.ralnevio.facesdk.model.results.matchfaces.MatchFacesResponse;

/**
 * Stand-in for the face SDK's match-faces completion.
 */
public interface MatchFaceCallback {
    void onFaceMatched(MatchFacesResponse response);
}
