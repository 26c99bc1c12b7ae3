package com.ralnevio.facesdk.api;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for the face SDK's base of the oval overlay views (sector, oval-sector and face hint
 * views): it keeps the oval the views draw around (ovalRect, with baseRect/arcRect for the sector
 * arcs and frameRect for icons), the sector geometry (count, sweep, current sector) and the
 * stroke sizes, and asks subclasses to set up their paints.
 */
public abstract class OverlayView extends View {

    protected final Path arcPath = new Path();
    protected RectF ovalRect;
    protected RectF baseRect;
    protected RectF arcRect;
    protected RectF frameRect;
    protected float strokeWidth;
    protected float sectorPadding;
    protected float sweepAngle;
    protected float startOffset = -90f;
    protected int sectorNumber = -1;

    protected OverlayView(Context context) {
        super(context);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
        sectorPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        initPaints();
    }

    /** Sets up the subclass's paints (called once from the constructor). */
    protected void initPaints() {
    }

    /** Brings the view back to its first state. */
    protected void reset() {
    }

    /** The oval to draw around; null hides the drawing. */
    public void setOvalRectF(RectF rect) {
        ovalRect = rect;
        baseRect = rect == null ? null : new RectF(rect);
        arcRect = rect == null ? null : new RectF(rect);
        frameRect = rect == null ? null : new RectF(rect);
        invalidate();
    }

    /** Splits the oval into the given number of sectors. */
    public void setNumSectors(int numSectors) {
        sweepAngle = numSectors > 0 ? 360f / numSectors : 0f;
        invalidate();
    }

    public void setSectorNumber(int sectorNumber) {
        this.sectorNumber = sectorNumber;
        invalidate();
    }

    public int getSectorNumber() {
        return sectorNumber;
    }
}
