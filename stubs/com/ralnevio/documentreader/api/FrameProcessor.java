package com.ralnevio.documentreader.api;

/**
 * Stand-in for the document reader's frame bookkeeping used by CaptureActivity3: the last and the
 * in-process frame, the frames of a light series (white, UV, IR) and the flags that decide which
 * frames go to the core.
 */
class FrameProcessor {

    volatile ImageData mLastReceivedFrame;
    volatile ImageData mInProcessFrame;
    ImageData mWhiteL1Image;
    ImageData mWhiteL2Image;
    ImageData mUvL1Image;
    ImageData mUvL2Image;
    ImageData mIrFImage;
    ImageData mIrLImage;
    ImageData mIrRImage;
    int mSkippedFrames;
    boolean mIsImgCapture;
    volatile boolean isSkipFrames;
    volatile boolean isSendFramesToCore = true;
    volatile boolean isFramesValidation;
    volatile boolean isProcessingSerialImages;
    volatile boolean recognitionTaskFinishedWithoutFrame = true;
    boolean isReadyDetectUvL1Image;
    boolean isReadyDetectUvL2Image;
    boolean isReadyDetectWhiteL2Image;
}
