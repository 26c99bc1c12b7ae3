package com.ralnevio.facesdk.detection.request;

import com.ralnevio.facesdk.enums.DetectFacesAttribute;

import java.util.List;

/**
 * Stand-in for the face SDK's detect-faces configuration: attributes to evaluate, quality checks,
 * whether only the central face counts, and the output image parameters.
 */
public class DetectFacesConfiguration {

    private List<DetectFacesAttribute> attributes;
    private List<ImageQualityCharacteristic> customQuality;
    private Boolean onlyCentralFace;
    private OutputImageParams outputImageParams;

    public List<DetectFacesAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<DetectFacesAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<ImageQualityCharacteristic> getCustomQuality() {
        return customQuality;
    }

    public void setCustomQuality(List<ImageQualityCharacteristic> customQuality) {
        this.customQuality = customQuality;
    }

    public Boolean getOnlyCentralFace() {
        return onlyCentralFace;
    }

    public void setOnlyCentralFace(Boolean onlyCentralFace) {
        this.onlyCentralFace = onlyCentralFace;
    }

    public OutputImageParams getOutputImageParams() {
        return outputImageParams;
    }

    public void setOutputImageParams(OutputImageParams outputImageParams) {
        this.outputImageParams = outputImageParams;
    }
}
