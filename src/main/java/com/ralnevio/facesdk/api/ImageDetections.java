package com.ralnevio.facesdk.api;

import java.util.List;

/**
 *  A model which keeps face detection results of an image
 */
public class ImageDetections {
    /**
     * faces stays null and both sizes stay 0 until assigned.
     */
    public List<PointPair> faces;
    public int height;
    public int width;
}
