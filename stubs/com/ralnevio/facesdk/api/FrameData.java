package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.exception.LivenessErrorException;

/**
 * Stand-in for the face SDK's liveness session as the face service opens it (session and
 * transaction ids, tag), or the error that kept it from opening.
 */
public class FrameData {

    public String sessionId;
    public String transactionId;
    public String tag;
    public LivenessErrorException error;
}
