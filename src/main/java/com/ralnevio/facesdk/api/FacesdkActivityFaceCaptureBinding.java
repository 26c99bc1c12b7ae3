/*
 * Inflates the face capture screen layout and looks up each required child view by id, wrapping
 * nested include layouts with their own binding classes. inflate checks the views one at a time in
 * a fixed order and stops at the first one that is absent, turning its id into a resource name for
 * a NullPointerException. When all are found, the constructor receives most of the views, and the
 * preview, controls, results, overlay and onboarding views are assigned to public fields
 * afterwards. The root view is a ConstraintLayout, and both getRoot and getRootLayout return it.
 */
package com.ralnevio.facesdk.api;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevio.facesdk.R;
import com.ralnevio.facesdk.animation.AnimationSurfaceView;
import com.ralnevio.facesdk.view.FaceAreaView;

public final class FacesdkActivityFaceCaptureBinding implements ViewBinding {
    public final AnimationSurfaceView animationSurface;
    public final ConstraintLayout cameraConstraintLayout;
    public final FrameLayout cameraFrameLayout;
    /**
     * Holds the same object as rootLayout, because inflate passes the root view for both.
     */
    public final ConstraintLayout faceCaptureLayout;
    public final LinearLayout copyrightLayout;
    public final FaceAreaView faceOverlayLayout;
    public final StartLayoutBinding startLayout;
    public final FrameLayout uiCustomLayout;
    public final ConstraintLayout uiCustomizationBackLayout;
    public final ConstraintLayout uiCustomizationLayout;
    public final FrameLayout uiFrameLayout;
    public final UnavailableLayoutBinding unavailableLayout;
    /**
     * These five fields are neither final nor set by the constructor. inflate assigns them right
     * after construction, so they are set on every binding it returns.
     */
    public ConstraintLayout previewLayout;
    public ConstraintLayout controlsLayout;
    public ConstraintLayout resultsLayout;
    public StageOverlayView overlayView;
    public OnboardingLayoutBinding onboardingLayout;
    private final ConstraintLayout rootLayout;

    /**
     * Private, so instances come only from inflate.
     */
    private FacesdkActivityFaceCaptureBinding(ConstraintLayout rootLayout, AnimationSurfaceView animationSurface, ConstraintLayout cameraConstraintLayout, FrameLayout cameraFrameLayout, ConstraintLayout faceCaptureLayout, LinearLayout copyrightLayout, TextView debugInfoTxt, FaceAreaView faceOverlayLayout, StartLayoutBinding startLayout, FrameLayout uiCustomLayout, ConstraintLayout uiCustomizationBackLayout, ConstraintLayout uiCustomizationLayout, FrameLayout uiFrameLayout, UnavailableLayoutBinding unavailableLayout) {
        this.rootLayout = rootLayout;
        this.animationSurface = animationSurface;
        this.cameraConstraintLayout = cameraConstraintLayout;
        this.cameraFrameLayout = cameraFrameLayout;
        this.faceCaptureLayout = faceCaptureLayout;
        this.copyrightLayout = copyrightLayout;
        this.faceOverlayLayout = faceOverlayLayout;
        this.startLayout = startLayout;
        this.uiCustomLayout = uiCustomLayout;
        this.uiCustomizationBackLayout = uiCustomizationBackLayout;
        this.uiCustomizationLayout = uiCustomizationLayout;
        this.uiFrameLayout = uiFrameLayout;
        this.unavailableLayout = unavailableLayout;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no parent and the
     * caller must add it to a container. Every child lookup must succeed; if one fails, the method
     * throws rather than returning a partial binding.
     */
    public static FacesdkActivityFaceCaptureBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.facesdk_activity_face_capture, null, false);
        
        // Updated before each lookup so that after a break it still names the view that was
        // missing. For example, if cameraFrameLayout is absent, id equals R.id.cameraFrameLayout
        // when the block exits.
        int id;
        // Any missing child view leaves this block and reports its id below.
        missingId: {
            id = R.id.animationSurface;
            AnimationSurfaceView animationSurface = ViewBindings.findChildViewById(rootView, id);
            if (animationSurface == null) break missingId;
            
            id = R.id.cameraConstraintLayout;
            ConstraintLayout cameraConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraConstraintLayout == null) break missingId;
            
            id = R.id.cameraFrameLayout;
            FrameLayout cameraFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraFrameLayout == null) break missingId;
            
            id = R.id.copyrightLayout;
            LinearLayout copyrightLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyrightLayout == null) break missingId;
            
            id = R.id.debugInfoTxt;
            TextView debugInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (debugInfoTxt == null) break missingId;
            
            id = R.id.faceOverlayLayout;
            FaceAreaView faceAreaView = ViewBindings.findChildViewById(rootView, id);
            if (faceAreaView == null) break missingId;
            
            id = R.id.startLayout;
            // Include layouts are looked up as plain Views and then wrapped by their own binding
            // class through bind.
            View startView = ViewBindings.findChildViewById(rootView, id);
            if (startView == null) break missingId;
            StartLayoutBinding startLayout = StartLayoutBinding.bind(startView);
            
            id = R.id.uiCustomLayout;
            FrameLayout uiCustomLayout = ViewBindings.findChildViewById(rootView, id);
            if (uiCustomLayout == null) break missingId;
            
            id = R.id.uiCustomizationBackLayout;
            ConstraintLayout uiCustomizationBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (uiCustomizationBackLayout == null) break missingId;
            
            id = R.id.uiCustomizationLayout;
            ConstraintLayout uiCustomizationLayout = ViewBindings.findChildViewById(rootView, id);
            if (uiCustomizationLayout == null) break missingId;
            
            id = R.id.uiFrameLayout;
            FrameLayout uiFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (uiFrameLayout == null) break missingId;
            
            id = R.id.unavailableLayout;
            View unavailableView = ViewBindings.findChildViewById(rootView, id);
            if (unavailableView == null) break missingId;
            UnavailableLayoutBinding unavailableLayout = UnavailableLayoutBinding.bind(unavailableView);
            
            id = R.id.previewLayout;
            ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) break missingId;

            id = R.id.controlsLayout;
            ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) break missingId;

            id = R.id.resultsLayout;
            ConstraintLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultsLayout == null) break missingId;

            id = R.id.overlayView;
            StageOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) break missingId;

            id = R.id.onboardingLayout;
            View onboardingView = ViewBindings.findChildViewById(rootView, id);
            if (onboardingView == null) break missingId;

            // Casts the root to ConstraintLayout, so a layout whose root is another type fails
            // here with a ClassCastException. The same root fills both rootLayout and
            // faceCaptureLayout.
            FacesdkActivityFaceCaptureBinding binding = new FacesdkActivityFaceCaptureBinding((ConstraintLayout) rootView, animationSurface, cameraConstraintLayout, cameraFrameLayout, (ConstraintLayout) rootView, copyrightLayout, debugInfoTxt, faceAreaView, startLayout, uiCustomLayout, uiCustomizationBackLayout, uiCustomizationLayout, uiFrameLayout, unavailableLayout);
            binding.previewLayout = previewLayout;
            binding.controlsLayout = controlsLayout;
            binding.resultsLayout = resultsLayout;
            binding.overlayView = overlayView;
            binding.onboardingLayout = OnboardingLayoutBinding.bind(onboardingView);
            return binding;
        }
        // Reached only through a break. getResourceName gives the qualified resource name, so the
        // message shows which view is missing rather than a bare integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Implements ViewBinding and returns the same root as getRootLayout.
     */
    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
