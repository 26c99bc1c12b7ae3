package com.ralnevio.facesdk.api;

import android.graphics.Point;

/**
 *  Simple class which holds a pair of points
 */
public class PointPair {
    /**
     * Both points stay null until assigned.
     */
    public Point first;
    public Point second;
}
