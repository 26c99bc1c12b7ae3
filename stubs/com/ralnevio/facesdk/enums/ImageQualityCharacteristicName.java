package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's image-quality check names; getValue() is the name used in the request JSON.
 */
public enum ImageQualityCharacteristicName {
    ART_FACE("artFace"),
    BACKGROUND_COLOR_MATCH("backgroundColorMatch"),
    BACKGROUND_UNIFORMITY("backgroundUniformity"),
    BLUR_LEVEL("blurLevel"),
    DARK_GLASSES("darkGlasses"),
    EXPRESSION_LEVEL("expressionLevel"),
    EYES_DISTANCE("eyesDistance"),
    EYES_RED("eyesRed"),
    EYE_LEFT_CLOSED("eyeLeftClosed"),
    EYE_LEFT_COVERED_WITH_HAIR("eyeLeftCoveredWithHair"),
    EYE_LEFT_OCCLUDED("eyeLeftOccluded"),
    EYE_RIGHT_CLOSED("eyeRightClosed"),
    EYE_RIGHT_COVERED_WITH_HAIR("eyeRightCoveredWithHair"),
    EYE_RIGHT_OCCLUDED("eyeRightOccluded"),
    FACE_DYNAMIC_RANGE("faceDynamicRange"),
    FACE_GLARE("faceGlare"),
    FACE_MID_POINT_HORIZONTAL_POSITION("faceMidPointHorizontalPosition"),
    FACE_MID_POINT_VERTICAL_POSITION("faceMidPointVerticalPosition"),
    FACE_OCCLUDED("faceOccluded"),
    FOREHEAD_COVERING("foreheadCovering"),
    FRAMES_TOO_HEAVY("framesTooHeavy"),
    HEAD_COVERING("headCovering"),
    HEAD_HEIGHT_RATIO("headHeightRatio"),
    HEAD_PHONES("headPhones"),
    HEAD_WIDTH_RATIO("headWidthRatio"),
    IMAGE_CHANNELS_NUMBER("imageChannelsNumber"),
    IMAGE_HEIGHT("imageHeight"),
    IMAGE_WIDTH("imageWidth"),
    IMAGE_WIDTH_TO_HEIGHT("imageWidthToHeight"),
    MEDICAL_MASK("medicalMask"),
    MOUTH_OPEN("mouthOpen"),
    NOISE_LEVEL("noiseLevel"),
    OFF_GAZE("offGaze"),
    OTHER_FACES("otherFaces"),
    PADDING_RATIO("paddingRatio"),
    PITCH("pitch"),
    REFLECTION_ON_GLASSES("reflectionOnGlasses"),
    ROLL("roll"),
    SHADOWS_ON_BACKGROUND("shadowsOnBackground"),
    SHADOWS_ON_FACE("shadowsOnFace"),
    SHOULDERS_POSE("shouldersPose"),
    SMILE("smile"),
    STRONG_MAKEUP("strongMakeup"),
    TOO_DARK("tooDark"),
    TOO_LIGHT("tooLight"),
    UNNATURAL_SKIN_TONE("unnaturalSkinTone"),
    YAW("yaw");

    private final String value;

    ImageQualityCharacteristicName(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
