/*
 * Clears the bound capture activity's messageInProgress flag when an animation ends; Android also
 * calls onAnimationEnd after a cancel, so a cancelled animation clears it too.
 */
package com.ralnevio.facesdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {

    final BaseFaceCaptureActivity activity;

    AnimationEndListener(BaseFaceCaptureActivity faceCaptureActivity) {
        super();
        activity = faceCaptureActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.messageInProgress = false;
    }
}
