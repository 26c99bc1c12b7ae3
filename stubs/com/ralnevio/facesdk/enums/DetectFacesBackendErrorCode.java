package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's detect-faces backend errors: each has the numeric code the face service stand-in answers with
 * (ResponseParsers); createValue maps a code back, unknown codes to UNDEFINED.
 */
public enum DetectFacesBackendErrorCode {
    UNDEFINED(0);

    private final int value;

    DetectFacesBackendErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static DetectFacesBackendErrorCode createValue(int value) {
        for (DetectFacesBackendErrorCode code : values()) {
            if (code.value == value) return code;
        }
        return UNDEFINED;
    }
}
