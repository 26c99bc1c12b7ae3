package com.ralnevio.facesdk.detection.request;

/**
 * Stand-in for the face SDK's output image parameters: a background color and the crop.
 */
public class OutputImageParams {

    private Integer backgroundColor;
    private OutputImageCrop imageCropParams;

    public OutputImageParams(OutputImageCrop imageCropParams, Integer backgroundColor) {
        this.imageCropParams = imageCropParams;
        this.backgroundColor = backgroundColor;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public OutputImageCrop getImageCropParams() {
        return imageCropParams;
    }
}
