package com.ralnevio.facesdk.enums;

/**
 * Stand-in for the face SDK's output crop aspect ratios; getValue() is the code in the request
 * JSON.
 */
public enum OutputImageCropAspectRatio {
    OUTPUT_IMAGE_CROP_ASPECT_RATIO_3X4(0),
    OUTPUT_IMAGE_CROP_ASPECT_RATIO_4X5(1),
    OUTPUT_IMAGE_CROP_ASPECT_RATIO_2X3(2),
    OUTPUT_IMAGE_CROP_ASPECT_RATIO_1X1(3),
    OUTPUT_IMAGE_CROP_ASPECT_RATIO_7X9(4);

    private final int value;

    OutputImageCropAspectRatio(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
