// Stand-in for MPAndroidChart's ChartTouchListener (library not served): only the gesture kinds the charts report.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, SINGLE_TAP }
}
