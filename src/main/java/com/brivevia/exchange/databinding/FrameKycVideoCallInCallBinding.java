/*
 * Binds a layout whose LinearLayoutCompat root holds a single FragmentContainerView, exposed as
 * containerVideoCall for hosting a fragment. With only one child to find, bind needs no labeled
 * block and throws directly when the lookup fails.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FrameKycVideoCallInCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView containerVideoCall;

  private FrameKycVideoCallInCallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView containerVideoCall) {
    this.rootView = rootView;
    this.containerVideoCall = containerVideoCall;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameKycVideoCallInCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameKycVideoCallInCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_kyc_video_call_in_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameKycVideoCallInCallBinding bind(@NonNull View rootView) {
    // A single lookup needs no running id, so the NullPointerException is built right away from
    // this ID's resource name. A missing container is therefore reported under the
    // containerVideoCall entry.
    int id = R.id.containerVideoCall;
    FragmentContainerView containerVideoCall = ViewBindings.findChildViewById(rootView, id);
    if (containerVideoCall == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Only reached when the container was found; the root must be a LinearLayoutCompat or the cast
    // throws ClassCastException.
    return new FrameKycVideoCallInCallBinding((LinearLayoutCompat) rootView, containerVideoCall);
  }
}
