/*
 * Binds a layout with no ID-bearing children to track, so the binding only wraps its
 * LinearLayoutCompat root. Inflation goes through bind as usual, but bind only checks for a null
 * root before the cast and the constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

public final class FrameKycVideoCallNoAvailableAgentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FrameKycVideoCallNoAvailableAgentsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameKycVideoCallNoAvailableAgentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameKycVideoCallNoAvailableAgentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_kyc_video_call_no_available_agents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameKycVideoCallNoAvailableAgentsBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass through the cast unchanged and yield a binding
    // whose getRoot returns null. Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrameKycVideoCallNoAvailableAgentsBinding((LinearLayoutCompat) rootView);
  }
}
