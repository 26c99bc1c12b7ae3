/*
 * Describes the shape of an output face crop: an aspect-ratio type plus an optional size, pad
 * color and original-rect flag. Every constructor that takes a size runs it through
 * fitToAspectRatio, so a stored size either already had the exact ratio or was rebuilt to match
 * it. Fields not passed to a constructor stay null.
 */
package com.ralnevio.facesdk.detection.request;

import android.util.Size;

import com.ralnevio.facesdk.enums.OutputImageCropAspectRatio;

public class OutputImageCrop {
    private final OutputImageCropAspectRatio type;
    private Size size;
    private Integer padColor;
    private Boolean returnOriginalRect;

    /**
     * Lower bound for the side length that fitToAspectRatio uses as height when it has to rebuild
     * a size.
     */
    private static final int outputMinimumSizeHeight = 80;

    /**
     * Compares ratios by exact float equality: for 200x300, both 200f/300f and 2f/3f round to the
     * same float, so it matches, while 201x300 does not. Null gives false, so the caller can
     * handle it separately.
     */
    private static boolean matchesAspectRatio(OutputImageCropAspectRatio type, Size size) {
        if (size == null) {
            return false;
        }

        switch (type) {
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_1X1:
                return size.getWidth() == size.getHeight();
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_2X3:
                return ((float) size.getWidth() / (float) size.getHeight() == 2f / 3f);
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_3X4:
                return ((float) size.getWidth() / (float) size.getHeight() == 3f / 4f);
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_7X9:
                return (float) size.getWidth() / (float) size.getHeight() == 7f / 9f;
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_4X5:
                return (float) size.getWidth() / (float) size.getHeight() == 4f / 5f;
            default:
                return false;
        }
    }

    // Uses the larger side (at least outputMinimumSizeHeight) as height and derives the width from the ratio.
    private Size fitToAspectRatio(OutputImageCropAspectRatio type, Size size) {

        // A matching size is kept as is, even below outputMinimumSizeHeight: 50x50 with 1X1 stays
        // 50x50.
        if (matchesAspectRatio(type, size)) {
            return size;
        }

        if (size == null) {
            return null;
        }

        // Example: 300x200 with 3X4 gives sizeRect 300 and width 3*300/4=225, so 225x300, and
        // 40x30 with 1X1 becomes 80x80. Integer division truncates, so 7X9 from 100 yields 77x100.
        int sizeRect = Math.max(Math.max(size.getWidth(), size.getHeight()), outputMinimumSizeHeight);

        Size adjustedSize = size;
        switch (type) {
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_7X9:
                adjustedSize = new Size(7 * sizeRect / 9, sizeRect);
                break;
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_4X5:
                adjustedSize = new Size(4 * sizeRect / 5, sizeRect);
                break;
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_3X4:
                adjustedSize = new Size(3 * sizeRect / 4, sizeRect);
                break;
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_2X3:
                adjustedSize = new Size(2 * sizeRect / 3, sizeRect);
                break;
            case OUTPUT_IMAGE_CROP_ASPECT_RATIO_1X1:
                adjustedSize = new Size(sizeRect, sizeRect);
                break;
            default:
                break;
        }
        return adjustedSize;
    }

    public OutputImageCrop(OutputImageCropAspectRatio type) {
        this.type = type;
    }

    public OutputImageCrop(OutputImageCropAspectRatio type, Size size) {
        this.type = type;
        this.size = fitToAspectRatio(type, size);
    }

    public OutputImageCrop(OutputImageCropAspectRatio type, Size size, Integer padColor) {
        this.type = type;
        this.size = fitToAspectRatio(type, size);
        this.padColor = padColor;
    }

    /**
     * Only this constructor sets returnOriginalRect, so isReturnOriginalRect returns null for
     * objects built any other way.
     */
    public OutputImageCrop(OutputImageCropAspectRatio type, Size size, Integer padColor, boolean returnOriginalRect) {
        this.type = type;
        this.size = fitToAspectRatio(type, size);
        this.padColor = padColor;
        this.returnOriginalRect = returnOriginalRect;
    }

    public Integer getPadColor() {
        return padColor;
    }

    public Size getSize() {
        return size;
    }

    public OutputImageCropAspectRatio getType() {
        return type;
    }

    public Boolean isReturnOriginalRect() {
        return returnOriginalRect;
    }

}
