/*
 * A GL view that shows AnimationRenderer's face mesh for one sector at a time and hides itself
 * when done. startAnimation makes the view visible, resumes rendering and starts the sector
 * animation; a second call is ignored while animating is set. stopAnimation hides the view at
 * once. finishAnimation fades the mesh out first and then pauses and hides the view. showSector
 * and hideSector map onto these calls, and setNumSectors sets the angle that sector indices are
 * multiplied by.
 */
package com.ralnevio.facesdk.animation;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class AnimationSurfaceView extends GLSurfaceView {
    private AnimationRenderer renderer;
    /**
     * Default of 45 degrees corresponds to 8 sectors until setNumSectors changes it.
     */
    private float sectorAngle = 45.0f;
    private boolean animating = false;

    public AnimationSurfaceView(Context context) {
        super(context);
        initRenderer(context);
    }

    public AnimationSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer(context);
    }

    private void initRenderer(Context context) {
        renderer = new AnimationRenderer(context);
        setEGLContextClientVersion(2);
        // Requests 8 bits per RGBA channel so the surface can be translucent, with a 16-bit depth
        // buffer and no stencil.
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        setRenderer(renderer);
    }

    public void startAnimation(int sectorNum, boolean isBad) {
        // The fade-out end in finishAnimation and stopAnimation clear this flag.
        if (animating) return;
        animating = true;
        setVisibility(VISIBLE);
        onResume();
        renderer.startSectorAnimation(sectorNum, sectorAngle, isBad);
    }

    public void stopAnimation() {
        renderer.cancelAnimations();
        // Pauses the GL thread and hides the view immediately, with no fade.
        onPause();
        setVisibility(GONE);
        animating = false;
    }

    public void finishAnimation() {
        renderer.cancelAnimations();
        renderer.startFadeOut(() -> {
            onPause();
            setVisibility(GONE);
            animating = false;
        });
    }

    public void showSector(int sectorNum, boolean success) {
        // A failed sector is drawn with the bad animation, so success is inverted.
        startAnimation(sectorNum, !success);
    }

    public void hideSector() {
        finishAnimation();
    }

    public void setNumSectors(int numSectors) {
        // Float division: 8 sectors gives 45, 7 gives about 51.43. Zero gives
        // Infinity.
        this.sectorAngle = 360f / numSectors;
    }
}
