package com.ralnevio.facesdk.api;

import java.util.List;

/**
 *  A model which keeps face detection results of an image
 */
public class ImageDetections {
    /**
     * faces stays null and both counts stay 0 until assigned.
     */
    public List<PointPair> faces;
    public int numSteps;
    public int numSectors;
}
