package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's image-quality check groups.
 */
public enum ImageQualityGroupName {
    BACKGROUND,
    EYES_CHARACTERISTICS,
    FACE_QUALITY,
    HEAD_OCCLUSION,
    HEAD_SIZE_AND_POSITION,
    IMAGE_CHARACTERISTICS,
    POSE_AND_EXPRESSION,
    SHADOWS_AND_LIGHTNING
}
