/*
 * Draws a stroked outline as four arcs of the oval inscribed in a frame rectangle, with gaps
 * between the arcs that close as progress rises from 0 to 1. setOvalRectF enlarges the given
 * rectangle and resets progress. setProgress animates progress toward a target, redrawing on each
 * step. A view animation starts four seconds after construction, and the animating flag makes
 * repeated start or stop calls no-ops.
 */
package com.ralnevio.facesdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import com.ralnevio.common.utils.RegulaLog;
import com.ralnevio.facesdk.R;

public class StrokeFrameView extends View {

    private Paint paint;

    private final Path path;
    /**
     * When null, onDraw draws nothing.
     */
    private RectF frameRect;
    /**
     * Scratch result of computeStrokeRect, which setOvalRectF reads right after computing it.
     */
    private RectF strokeRect;
    private boolean animating;
    private final float strokeOffset;
    private float progress = 0;
    private final Handler handler;

    public StrokeFrameView(Context context) {
        super(context);
        path = new Path();
        handler = new Handler();
        strokeOffset = context.getResources().getDimension(R.dimen.facesdk_stroke_frame_view_stroke_offset);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(getResources().getDimension(R.dimen.facesdk_stroke_frame_view_stroke_width_default));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        handler.postDelayed(this::startFrameAnimation, 4000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (frameRect == null) {
            return;
        }

        path.reset();

        final int degrees = 20;

        // Four quarter arcs whose gaps shrink as progress grows towards 1
        float currentDegrees = degrees - (degrees * progress);
        for (int angle = 0; angle < 4; angle++) {
            path.addArc(frameRect, currentDegrees + angle * 90, 90 - 2 * currentDegrees);
        }

        canvas.drawPath(path, paint);
    }

    /**
     * Updates strokeRect and the paint width, but frameRect keeps its old bounds until
     * setOvalRectF is called again.
     */
    void updateFrame(RectF frame, float strokeWidth) {
        computeStrokeRect(frame, strokeWidth);
        paint.setStrokeWidth(strokeWidth);
    }

    public void startFrameAnimation() {
        if (animating) return;

        animating = true;
        RegulaLog.d("startEaseInOutAnimation");

        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.stroke_frame));
    }

    void computeStrokeRect(RectF frame, float strokeWidth) {
        if (frame == null) {
            return;
        }

        // Grows the rectangle by half the stroke on each side, e.g. left 100 with width 8 becomes
        // 96.
        strokeRect = new RectF(frame.left - strokeWidth / 2, frame.top - strokeWidth / 2,
                frame.right + strokeWidth / 2, frame.bottom + strokeWidth / 2);
    }

    public void stopFrameAnimation() {
        if (!animating) return;

        animating = false;
        RegulaLog.d("stopEaseInOutAnimation");
        clearAnimation();
    }

    void setBorderColor(int color) {
        paint.setColor(color);
    }

    public void setOvalRectF(RectF frame) {
        if (frame == null) {
            frameRect = null;
            return;
        }
        computeStrokeRect(frame, paint.getStrokeWidth());
        progress = 0;
        // Adds the fixed offset on every side of the stroke rectangle.
        frameRect = new RectF(strokeRect.left - strokeOffset, strokeRect.top - strokeOffset,
                strokeRect.right + strokeOffset, strokeRect.bottom + strokeOffset);
    }

    public void setProgress(float p) {
        RegulaLog.d("Progress: " + p);
        final float from = progress;
        final float diff = p - progress;
        // Each tick maps the int value to a fraction of diff, e.g. from 0.2 to 0.8 at value 30
        // gives 0.5. The first value is 1, so progress never starts exactly at from.
        final ValueAnimator animator = ValueAnimator.ofInt(1, 60);
        animator.setDuration(100);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> updateProgress(from, diff, animation));
        animator.start();
    }

    private void updateProgress(float from, float diff, ValueAnimator animation) {
        progress = from + diff * (int) animation.getAnimatedValue() / 60.0f;
        invalidate();
    }
}
