/*
 * Binds the views of the fragment_call layout, a video-call screen with local and remote WebRTC
 * renderers and four image buttons, to typed final fields. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up each required child by ID
 * and fails with the missing ID's resource name if any child is absent. getRoot hands the root
 * ConstraintLayout to the caller that hosts the screen.
 */
package ai.amani.videosdk.databinding;

import ai.amani.videosdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.webrtc.SurfaceViewRenderer;

public final class FragmentCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView cameraOnOffBtn;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final SurfaceViewRenderer localSurfaceView;

    @NonNull
    public final ImageView meetingHangupBtn;

    @NonNull
    public final ImageView muteBtn;

    /**
     * Not looked up by ID: bind fills it with the same root view object that it puts in
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout relativeLayout;

    @NonNull
    public final SurfaceViewRenderer remoteSurfaceView;

    @NonNull
    public final ImageView switchCameraBtn;

    public FragmentCallBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView cameraOnOffBtn,
            @NonNull Guideline guideline3,
            @NonNull Guideline guideline5,
            @NonNull SurfaceViewRenderer localSurfaceView,
            @NonNull ImageView meetingHangupBtn,
            @NonNull ImageView muteBtn,
            @NonNull ConstraintLayout relativeLayout,
            @NonNull SurfaceViewRenderer remoteSurfaceView,
            @NonNull ImageView switchCameraBtn) {
        this.rootLayout = rootLayout;
        this.cameraOnOffBtn = cameraOnOffBtn;
        this.guideline3 = guideline3;
        this.guideline5 = guideline5;
        this.localSurfaceView = localSurfaceView;
        this.meetingHangupBtn = meetingHangupBtn;
        this.muteBtn = muteBtn;
        this.relativeLayout = relativeLayout;
        this.remoteSurfaceView = remoteSurfaceView;
        this.switchCameraBtn = switchCameraBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build the root's layout
        // params, so the caller must size the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the child's ID in id before the lookup, so a break out of this labeled
        // block leaves id naming the first missing view and the code after the block can report
        // it.
        missingId: {
            id = R.id.cameraOnOffBtn;
            ImageView cameraOnOffBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraOnOffBtn == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.localSurfaceView;
            SurfaceViewRenderer localSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (localSurfaceView == null) {
                break missingId;
            }

            id = R.id.meetingHangupBtn;
            ImageView meetingHangupBtn = ViewBindings.findChildViewById(rootView, id);
            if (meetingHangupBtn == null) {
                break missingId;
            }

            id = R.id.muteBtn;
            ImageView muteBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteBtn == null) {
                break missingId;
            }

            // The root itself is cast here rather than searched for, so bind needs a
            // ConstraintLayout as rootView or the cast throws ClassCastException.
            ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

            id = R.id.remoteSurfaceView;
            SurfaceViewRenderer remoteSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (remoteSurfaceView == null) {
                break missingId;
            }

            id = R.id.switchCameraBtn;
            ImageView switchCameraBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraBtn == null) {
                break missingId;
            }

            return new FragmentCallBinding((ConstraintLayout) rootView, cameraOnOffBtn, guideline3,
                    guideline5, localSurfaceView, meetingHangupBtn, muteBtn, relativeLayout,
                    remoteSurfaceView, switchCameraBtn);
        }
        // getResourceName turns the integer ID into its readable package:type/entry name for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
