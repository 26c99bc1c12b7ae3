/*
 * Draws an oval outline plus one filled band just outside it that marks the target sector, and
 * animates the band around the oval when the sector changes. setOvalRectF derives the outer
 * rectangle from the oval. onDraw builds the band between that rectangle and baseRect, and
 * setSectorNumber moves sectorAngle.
 */
package com.ralnevio.facesdk.api;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

public class OvalSectorView extends OverlayView {
    private Paint fillPaint;
    private Paint ovalPaint;
    private float sectorAngle;

    public OvalSectorView(Context context) {
        super(context);
        initPaints();
    }

    @Override
    protected void initPaints() {
        fillPaint = new Paint();
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

        ovalPaint = new Paint();
        ovalPaint.setStrokeWidth(strokeWidth);
        ovalPaint.setStyle(Paint.Style.STROKE);
        ovalPaint.setAntiAlias(true);
    }

    public void setOvalColor(int color) {
        ovalPaint.setColor(color);
    }

    @Override
    public void setOvalRectF(final RectF rect) {
        super.setOvalRectF(rect);
        if (ovalRect == null) return;
        // The outer arc rectangle is the oval grown by sectorPadding on every side; for example,
        // oval (100,100,300,400) with padding 20 gives (80,80,320,420).
        float inflate = sectorPadding;
        arcRect = new RectF(
                ovalRect.left - inflate,
                ovalRect.top - inflate,
                ovalRect.right + inflate,
                ovalRect.bottom + inflate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until an oval rectangle has been set.
        if (ovalRect == null) return;
        // The outer arc runs forward and the inner arc runs back along baseRect, so the path
        // closes into a band one sweepAngle wide.
        arcPath.reset();
        arcPath.arcTo(arcRect, sectorAngle, sweepAngle);
        arcPath.arcTo(baseRect, sectorAngle + sweepAngle, -sweepAngle);
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawOval(ovalRect, ovalPaint);
    }

    @Override
    public void setSectorNumber(int sectorNumber) {
        int tempSector = this.sectorNumber;
        super.setSectorNumber(sectorNumber);
        // The first sector number, when the previous value is -1, is placed at once without
        // animation.
        if (tempSector == -1) {
            sectorAngle = -sectorNumber * sweepAngle + startOffset;
            return;
        }
        // Otherwise the angle moves from old to new over 60 steps in 500 ms. For example, with
        // sweepAngle 30 and offset 0, moving from sector 1 to 3 gives start -30 and diff -60; step
        // k sets -30 - k, ending at -90.
        float start = -tempSector * sweepAngle + startOffset;
        float diff = -sectorNumber * sweepAngle + startOffset - start;
        int count = 60;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, count);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            float mul = (Integer) animation.getAnimatedValue() * diff / count;
            sectorAngle = start + mul;
            invalidate();
        });
        valueAnimator.start();
    }

    public void setTargetSectorColor(int color) {
        fillPaint.setColor(color);
    }
}
