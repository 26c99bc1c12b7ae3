/*
 * Draws a single sector band outside baseRect whose thickness follows a progress value, and fades
 * it in or out by state. setProgress animates the band from the old to the new thickness, and
 * setState picks alpha and colour. onDraw skips drawing while hidden or while the band has no
 * thickness. progress is stored even before baseRect exists and is applied when the view is shown.
 */
package com.ralnevio.facesdk.api;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.DecelerateInterpolator;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.R;

@SuppressWarnings("WeakerAccess")
public class SectorView extends OverlayView {
    private int targetColor;
    private boolean target;
    private Paint paint;
    private float progress;
    private int state = State.HIDE;

    public SectorView(Context context) {
        super(context);
    }

    /**
     * Grows baseRect by the given amount on every side. For example, baseRect (100,100,300,400)
     * with sectorPadding 20 and progress 0.5 gives amount 10 and (90,90,310,410).
     */
    private RectF inflateRect(float multiplier) {
        return new RectF(
                baseRect.left - multiplier,
                baseRect.top - multiplier,
                baseRect.right + multiplier,
                baseRect.bottom + multiplier);
    }

    @Override
    protected void initPaints() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.facesdk_sector_view_current_sector_fill));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An arcRect equal to baseRect means zero thickness, as at progress 0, so nothing is
        // drawn.
        if (baseRect == null || baseRect.equals(arcRect)) return;
        if (state == State.HIDE) {
            return;
        }
        arcPath.reset();
        // Sector n starts at -n * sweepAngle + startOffset and spans one sweepAngle.
        float startAngle = -sectorNumber * sweepAngle + startOffset;
        arcPath.arcTo(arcRect, startAngle, sweepAngle);
        arcPath.arcTo(baseRect, startAngle + sweepAngle, -sweepAngle);
        canvas.drawPath(arcPath, paint);
    }

    /**
     * Returns to the hidden state with the default fill; setProgress(0) also animates the band
     * back to zero thickness when baseRect exists.
     */
    public void resetView() {
        RegulaLog.d("Reset sector view");
        paint.setColor(getResources().getColor(R.color.facesdk_sector_view_current_sector_fill));
        setAlpha(0f);
        setProgress(0f);
        state = State.HIDE;
    }

    /**
     * Plain int constants, so they work as switch labels and as setState arguments.
     */
    private class State {
        static final int SHOW = 0;
        static final int HIDE = 1;
    }

    /**
     * target decides whether SHOW uses targetColor or the default fill. SHOW fades in over 500 ms
     * and rebuilds arcRect from the stored progress, while HIDE fades out over 250 ms.
     */
    public void setState(int state, boolean target) {
        this.target = target;
        RegulaLog.d("Set state: " + state + " is target: " + target + " sector: " + sectorNumber);
        this.state = state;
        clearAnimation();
        switch (state) {
            case State.SHOW:
                animate().alpha(1).setDuration(500);
                if (baseRect != null) {
                    paint.setColor(target ? targetColor : getResources().getColor(R.color.facesdk_sector_view_current_sector_fill));
                    arcRect = inflateRect(sectorPadding * progress);
                }
                break;
            case State.HIDE:
                animate().alpha(0).setDuration(250);
                if (baseRect != null)
                    paint.setColor(getResources().getColor(R.color.facesdk_sector_view_current_sector_fill));
                break;
        }
    }

    /**
     * The new colour is always stored but is painted only while this sector is the target.
     */
    public void setColor(int color) {
        this.targetColor = color;
        paint.setColor(target ? color : getResources().getColor(R.color.facesdk_sector_view_current_sector_fill));
    }

    public void setProgress(float progress) {
        RegulaLog.d("Progress in view: " + progress + " prev progress: " + this.progress + " sector: " + sectorNumber + " alpha: " + getAlpha());
        float from = this.progress;
        this.progress = progress;
        // Without baseRect the value is stored but not animated.
        if (baseRect == null) return;
        float diff = progress - from;
        int animSteps = 60;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, animSteps);
        valueAnimator.setDuration(100);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> updateArc(from, diff, animation));
        valueAnimator.start();
    }

    private void updateArc(float from, float diff, ValueAnimator animation) {
        // Step k of 60 sets the thickness to from + k * diff / 60; for example, going from 0.2 to
        // 0.8, step 30 gives 0.5 of sectorPadding.
        float mul = (Integer) animation.getAnimatedValue() * diff / 60.0f;
        arcRect = inflateRect(sectorPadding * (from + mul));
        invalidate();
    }

}
