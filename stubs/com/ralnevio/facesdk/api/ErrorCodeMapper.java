package com.ralnevio.facesdk.api;

/**
 * Stand-in for the face SDK's mapping of the face service's error codes to the SDK's own codes
 * (the face service stand-in answers with the SDK's codes, so both maps keep known codes as they
 * are and turn unknown ones into 5, a failed processing).
 */
final class ErrorCodeMapper {

    private ErrorCodeMapper() {
    }

    static int mapErrorCode(int code) {
        return code >= 0 && code <= 11 ? code : 5;
    }

    static int fromValue(int value) {
        return mapErrorCode(value);
    }
}
