// Stand-in for MPAndroidChart's Highlight (library not served): which entry of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public int getDataSetIndex() { return dataSetIndex; }

    /** Pixel position where the highlighted value was drawn. */
    public void setDraw(float px, float py) { drawX = px; drawY = py; }

    public float getDrawX() { return drawX; }

    public float getDrawY() { return drawY; }
}
