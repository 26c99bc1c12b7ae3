package com.ralnevio.facesdk.detection.request;

import com.ralnevio.facesdk.enums.ImageQualityCharacteristicName;
import com.ralnevio.facesdk.enums.ImageQualityGroupName;

/**
 * Stand-in for one face image-quality check of a detect-faces request: its name, group, the
 * recommended range and an optional custom range.
 */
public class ImageQualityCharacteristic {

    private final ImageQualityCharacteristicName characteristicName;
    private final ImageQualityGroupName groupName;
    private final ImageQualityRange recommendedRange;
    private ImageQualityRange customRange;

    public ImageQualityCharacteristic(ImageQualityCharacteristicName characteristicName, ImageQualityGroupName groupName, double... recommendedRange) {
        this.characteristicName = characteristicName;
        this.groupName = groupName;
        this.recommendedRange = new ImageQualityRange(recommendedRange);
    }

    public ImageQualityCharacteristicName getCharacteristicName() {
        return characteristicName;
    }

    public ImageQualityGroupName getGroupName() {
        return groupName;
    }

    public ImageQualityRange getRecommendedRange() {
        return recommendedRange;
    }

    public ImageQualityRange getCustomRange() {
        return customRange;
    }

    public ImageQualityCharacteristic withCustomRange(double... range) {
        customRange = new ImageQualityRange(range);
        return this;
    }
}
