package com.ralnevio.facesdk.listener;

import java.io.File;

/**
 * Stand-in for the face SDK's video completion (session id and the recorded file).
 */
public interface IVideoEncoderCompletion {
    void onVideoRecorded(String sessionId, File file);
}
