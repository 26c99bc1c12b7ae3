/*
 * Wraps the video-call layout. inflate builds R.layout.activity_kyc_video_call and hands its root
 * to bind, which finds four child frames by ID and wraps each in its own frame binding. The result
 * holds the root DetailView and the four nested bindings in final fields, so callers reach each
 * frame's views through those bindings. The first absent frame stops bind with a
 * NullPointerException that names its ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityKycVideoCallBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final FrameKycVideoCallEnterSmsCodeBinding enterSmsCode;

  @NonNull
  public final FrameKycVideoCallInCallBinding inCall;

  @NonNull
  public final FrameKycVideoCallNoAvailableAgentsBinding noAvailableAgent;

  @NonNull
  public final FrameKycVideoCallWaitingForCallBinding waitingForCall;

  /**
   * Private, so instances come only from bind, which has already checked each of the four frame
   * views for null.
   */
  private ActivityKycVideoCallBinding(@NonNull DetailView rootView,
      @NonNull FrameKycVideoCallEnterSmsCodeBinding enterSmsCode,
      @NonNull FrameKycVideoCallInCallBinding inCall,
      @NonNull FrameKycVideoCallNoAvailableAgentsBinding noAvailableAgent,
      @NonNull FrameKycVideoCallWaitingForCallBinding waitingForCall) {
    this.rootView = rootView;
    this.enterSmsCode = enterSmsCode;
    this.inCall = inCall;
    this.noAvailableAgent = noAvailableAgent;
    this.waitingForCall = waitingForCall;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attachToRoot false, so parent only supplies layout params and
    // the layout's own root is returned. Attaching is done separately below, and parent must be
    // non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_kyc_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycVideoCallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID being looked up, so after a break it names the absent view. For example, if
    // enterSmsCode and inCall are found but noAvailableAgent is not, the message reports
    // R.id.noAvailableAgent.
    missingId: {
      id = R.id.enterSmsCode;
      View enterSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (enterSmsCode == null) {
        break missingId;
      }
      // Each found view is passed to its frame binding's bind before the next lookup, so the
      // fields expose bindings rather than raw views.
      FrameKycVideoCallEnterSmsCodeBinding enterSmsCodeBinding = FrameKycVideoCallEnterSmsCodeBinding.bind(enterSmsCode);

      id = R.id.inCall;
      View inCall = ViewBindings.findChildViewById(rootView, id);
      if (inCall == null) {
        break missingId;
      }
      FrameKycVideoCallInCallBinding inCallBinding = FrameKycVideoCallInCallBinding.bind(inCall);

      id = R.id.noAvailableAgent;
      View noAvailableAgent = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableAgent == null) {
        break missingId;
      }
      FrameKycVideoCallNoAvailableAgentsBinding noAvailableAgentBinding = FrameKycVideoCallNoAvailableAgentsBinding.bind(noAvailableAgent);

      id = R.id.waitingForCall;
      View waitingForCall = ViewBindings.findChildViewById(rootView, id);
      if (waitingForCall == null) {
        break missingId;
      }
      FrameKycVideoCallWaitingForCallBinding waitingForCallBinding = FrameKycVideoCallWaitingForCallBinding.bind(waitingForCall);

      return new ActivityKycVideoCallBinding((DetailView) rootView, enterSmsCodeBinding, inCallBinding,
          noAvailableAgentBinding, waitingForCallBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
