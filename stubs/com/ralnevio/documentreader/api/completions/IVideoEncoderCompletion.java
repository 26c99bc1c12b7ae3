package com.ralnevio.documentreader.api.completions;

import java.io.File;

/**
 * Stand-in for the document reader's video completion (session id and the recorded file).
 */
public interface IVideoEncoderCompletion {
    void onVideoRecorded(String sessionId, File file);
}
