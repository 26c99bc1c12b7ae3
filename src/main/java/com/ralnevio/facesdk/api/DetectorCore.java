/*
 * Contract of the detection core that FaceDetectionModule drives: start a session, feed tokened
 * frames, abort, and pause with its own flag. Each call returns a CoreHandle.
 */
package com.ralnevio.facesdk.api;

import java.nio.ByteBuffer;

public interface DetectorCore {
    void pause();
    CoreHandle startSession(FrameData frameData, int width, int height, int rot, int sectionsCount, int ovalMinAxisX, float ovalCenterX, float ovalCenterY, Integer facesCount);
    CoreHandle detectFrameData(ByteBuffer frameData, String token);
    CoreHandle abortSession();
    boolean isPaused();
}
