// Stand-in for MPAndroidChart's Legend (library not served): where the colour keys of the data sets are drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Fewer constants than the library, which adds CENTER here, RIGHT to the next enum and
     * VERTICAL to orientation.
     */
    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER }

    public enum LegendOrientation { HORIZONTAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment a) { verticalAlignment = a; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontalAlignment = a; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setOrientation(LegendOrientation o) { orientation = o; }
}
