/*
 * Draws an animated vector drawable over a detected face, or a static face icon inside the
 * inherited frame rectangle when no face is set. startAnimation stores the face bounds and loops
 * the animation by restarting it from its own end callback; calling it with show false clears the
 * bounds and stops the loop. onDraw picks between the two drawables each frame and invalidates
 * itself while the animation is shown, so the drawable keeps advancing.
 */
package com.ralnevio.facesdk.api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.ralnevio.facesdk.R;

public class AnimatedFaceOverlay extends OverlayView {
    protected RectF faceBounds;
    private Drawable fallbackIcon;
    /**
     * May be null if the drawable cannot be created, in which case startAnimation does nothing and
     * onDraw falls back to the icon.
     */
    private AnimatedVectorDrawableCompat brightnessAnimation;

    public AnimatedFaceOverlay(Context context) {
        super(context);
        loadDrawables(context);
    }

    private void loadDrawables(Context context) {
        fallbackIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_face_android);
        brightnessAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.brightness_animation);
    }

    @Override
    protected void reset() {

    }

    public void startAnimation(boolean show, RectF faceBounds) {
        if (brightnessAnimation == null) return;
        if (!show) {
            this.faceBounds = null;
            brightnessAnimation.stop();
            brightnessAnimation.clearAnimationCallbacks();
        } else {
            this.faceBounds = faceBounds;
            // Clears earlier callbacks first, so repeated calls leave one restart callback instead
            // of stacking several.
            brightnessAnimation.clearAnimationCallbacks();
            brightnessAnimation.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    // Restarts on every end, giving an endless loop until startAnimation is called
                    // with show false.
                    brightnessAnimation.start();
                }
            });
            brightnessAnimation.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (faceBounds != null && brightnessAnimation != null) {
            // Float bounds are truncated to ints, so a left edge of 10.9 draws at 10.
            brightnessAnimation.setBounds((int) faceBounds.left, (int) faceBounds.top, (int) faceBounds.right, (int) faceBounds.bottom);
            brightnessAnimation.draw(canvas);
            // Requests another draw at once so the animated drawable's frames keep rendering while
            // faceBounds is set.
            invalidate();
        } else if (frameRect != null && fallbackIcon != null) {
            fallbackIcon.setBounds((int) frameRect.left, (int) frameRect.top, (int) frameRect.right, (int) frameRect.bottom);
            fallbackIcon.draw(canvas);
        }
    }
}
