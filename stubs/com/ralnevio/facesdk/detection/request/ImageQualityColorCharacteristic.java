package com.ralnevio.facesdk.detection.request;

import com.ralnevio.facesdk.enums.ImageQualityCharacteristicName;
import com.ralnevio.facesdk.enums.ImageQualityGroupName;

/**
 * Stand-in for a face image-quality check against a color (background color match); -1 means the
 * service's default color.
 */
public class ImageQualityColorCharacteristic extends ImageQualityCharacteristic {

    private final int color;

    public ImageQualityColorCharacteristic(ImageQualityCharacteristicName name, ImageQualityGroupName group, int color, double min, double max) {
        super(name, group, min, max);
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
