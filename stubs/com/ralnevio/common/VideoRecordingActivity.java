package com.ralnevio.common;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnevio.common.video.VideoEncoder;

/**
 * Stand-in for the vendor SDKs' base capture activity: it holds the camera fragment, the
 * localization hook and the recording state shared by the document and face capture screens, and
 * passes frames to the video encoder while recording.
 */
public abstract class VideoRecordingActivity extends AppCompatActivity {

    protected RegCameraFragment cameraFragment;
    protected LocalizationCallbacks localizationCallback;
    protected VideoEncoder videoEncoder;
    /** Status the video is completed with (0 done, 1 cancelled, 2 timed out, 3 paused). */
    protected int videoStatus;
    protected boolean isStartRecording;
    protected int startVideoOrientation = -1;

    /** Prepares a new recording (clears the status of the previous one). */
    protected void setupVideoEncoderSettings() {
        videoStatus = 0;
    }

    protected void addFrameToEncoder(byte[] frame) {
        if (isStartRecording && videoEncoder != null) {
            videoEncoder.addFrame(frame);
        }
    }

    protected void completeVideoEncoder() {
        if (videoEncoder != null) {
            videoEncoder.completeEncode(videoStatus);
        }
    }

    /** Whether the capture activity may start (the SDK's start checks passed). */
    protected boolean isAllowToStartActivity() {
        return !isFinishing();
    }
}
