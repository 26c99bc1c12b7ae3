package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's liveness backend errors: each has the numeric code the face service stand-in answers with
 * (ResponseParsers); createValue maps a code back, unknown codes to UNDEFINED.
 */
public enum LivenessBackendErrorCode {
    UNDEFINED(0),
    TRACK_BREAK(1),
    LOW_QUALITY(2),
    MOUTH_OPENED(3),
    OCCLUSION_DETECTED(4),
    HEADDRESS_DETECTED(5),
    FOREHEAD_GLASSES_DETECTED(6),
    FACE_OVER_EMOTIONAL(7),
    SUNGLASSES_DETECTED(8),
    CLOSED_EYES_DETECTED(9),
    ART_MASK_DETECTED(10),
    MEDICINE_MASK_DETECTED(11),
    HIGH_ASYMMETRY(12),
    SMALL_AGE(13),
    WRONG_VIEW(14),
    WRONG_OF(15),
    WRONG_GEO(16),
    IMAGES_COUNT_LIMIT_EXCEEDED(17),
    NOT_MATCHED(18),
    ELECTRONIC_DEVICE_DETECTED(19);

    private final int value;

    LivenessBackendErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static LivenessBackendErrorCode createValue(int value) {
        for (LivenessBackendErrorCode code : values()) {
            if (code.value == value) return code;
        }
        return UNDEFINED;
    }
}
