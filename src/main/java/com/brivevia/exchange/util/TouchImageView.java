/*
 * One Matrix holds the image transform. resetZoom fits the drawable into the padded view with
 * ScaleToFit.CENTER. zoomBy and dragBy post a scale or a translation onto that matrix, and
 * keepInside then posts a correcting shift before each result is applied. onTouchEvent feeds every
 * event to the pinch and double-tap detectors, tracks one active pointer for drags, and drags only
 * while zoomed above 1x with no pinch running. currentScale is measured against the fitted matrix,
 * so every refit (new drawable, new size) sets it back to 1.
 */
package com.brivevia.exchange.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for the full-screen image viewer: the image starts fitted and centred, can be
 * zoomed with two fingers (1x to 4x) or a double tap, and dragged while zoomed without leaving
 * the view.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Changed in place by every zoom and drag. Being a final field, it is still null while the
     * superclass constructor runs, which is what resetZoom checks for.
     */
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /** Zoom on top of the fitted size. */
    private float currentScale = 1f;
    private float lastX;
    private float lastY;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only with the MATRIX scale type does the view draw through setImageMatrix; the other
        // scale types compute their own matrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor is the change since the previous onScale event, so successive
                // calls compound on currentScale.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: any zoom above 1x goes back to the fitted image, while at 1x
                // it zooms to 2x around the tapped point.
                if (currentScale > MIN_SCALE) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    /** Back to the whole image fitted in the view and centred. */
    public void resetZoom() {
        if (imageMatrix == null) {
            // Called from the superclass constructor (an android:src), before the fields exist;
            // onSizeChanged fits the image later.
            return;
        }
        currentScale = 1f;
        Drawable drawable = getDrawable();
        // The content area without padding, which is what the image is fitted into.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // If there is no drawable, the view is not laid out yet (size 0), or the drawable has no
        // intrinsic size, the matrix is left as it was. currentScale has already been reset to 1
        // in every case.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // For example, a 1000x500 image in a 400x400 area is scaled by 0.4 to 400x200 and moved
        // down 100 to be centred.
        imageMatrix.setRectToRect(
                new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight),
                Matrix.ScaleToFit.CENTER);
        setImageMatrix(imageMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The zoom is clamped to 1x..4x, and only the ratio actually allowed is posted. At 3x, a
        // factor of 2 asks for 6x, so the target is 4 and the applied factor is 4/3. At 1x, a
        // factor of 0.5 gives a target of 1 and an applied factor of 1, so nothing changes.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale * factor));
        float applied = target / currentScale;
        currentScale = target;
        // Scaling about the focus point keeps the image point under the fingers or the tap in
        // place.
        imageMatrix.postScale(applied, applied, focusX, focusY);
        keepInside();
        setImageMatrix(imageMatrix);
    }

    private void dragBy(float dx, float dy) {
        imageMatrix.postTranslate(dx, dy);
        keepInside();
        setImageMatrix(imageMatrix);
    }

    /** Centres an image smaller than the view and keeps a larger one covering the view. */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // mapRect turns the drawable's own bounds into where it is drawn now.
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float dx = 0;
        float dy = 0;
        // On each axis, an image no larger than the view is centred; a larger one has any gap at
        // one edge closed. For example, in a 400-wide view, a 200-wide image at left 50 gets dx =
        // 100 - 50 = 50, and an 800-wide image at left 30 gets dx = -30.
        if (bounds.width() <= viewWidth) {
            dx = (viewWidth - bounds.width()) / 2 - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < viewWidth) {
            dx = viewWidth - bounds.right;
        }
        if (bounds.height() <= viewHeight) {
            dy = (viewHeight - bounds.height()) / 2 - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < viewHeight) {
            dy = viewHeight - bounds.bottom;
        }
        // Posted after the scale or translation, so the matrix that the caller applies next
        // already includes the correction.
        imageMatrix.postTranslate(dx, dy);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, including the ones the switch below also acts on.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first finger becomes the drag pointer, and its position is kept so that
                // later moves become deltas.
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                // findPointerIndex returns -1 when the tracked pointer is not in this event, for
                // example after ACTION_UP has reset it; such a move is ignored.
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // The last position is updated even when no drag happens, so a drag that starts
                // after a pinch does not jump by the distance moved during the pinch.
                if (!scaleDetector.isInProgress() && currentScale > MIN_SCALE) {
                    dragBy(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // ACTION_POINTER_UP means at least two pointers are down. When the tracked one
                    // lifts, the other of the first two takes over, and its position becomes the
                    // new starting point.
                    int newIndex = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so that a later move with a stale pointer id finds no index.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        // Zoomed in, the view keeps the gesture from a parent pager or scroll view.
        if (getParent() != null) {
            // At 1x this passes false, so the parent may take the gesture again, for example a
            // horizontal swipe in a pager.
            getParent().requestDisallowInterceptTouchEvent(currentScale > MIN_SCALE);
        }
        // Returning true keeps the rest of the gesture coming to this view, even while the
        // detectors ignore it.
        return true;
    }
}
