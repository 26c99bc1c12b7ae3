package com.ralnevio.facesdk.api;

/**
 * Stand-in for the face SDK's mapping of the core's status codes: 1 done/ok, 2 failed, 4 no face
 * in the frame (any other code counts as failed).
 */
public final class CoreStatus {

    static final int OK = 1;
    static final int FAILED = 2;
    static final int NO_FACE = 4;

    private CoreStatus() {
    }

    /** Status of loading the core. */
    public static int fromCode(int code) {
        return code == OK ? OK : FAILED;
    }

    /** Status of a session or frame call. */
    public static int statusOf(int code) {
        return code == OK || code == NO_FACE ? code : FAILED;
    }
}
