package com.ralnevio.facesdk.callback;

import com.ralnevio.facesdk.exception.InitException;

/**
 * Stand-in for the face SDK's initialization completion.
 */
public interface InitCallback {
    void onInitCompleted(boolean success, InitException error);
}
