/*
 * Binds a waiting screen layout: a start button, a list of info bullets, an info title and a
 * waiting time text, all below a LinearLayoutCompat root. Both inflate overloads hand the inflated
 * view to bind, which resolves the four children in order and constructs the binding only when
 * every one is present. The public final fields give callers direct access to each view, while the
 * root stays behind getRoot.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FrameKycVideoCallWaitingForCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnStart;

  /**
   * Found as a plain view; the binding sets no adapter or layout manager, so the caller supplies
   * both before the list shows any items.
   */
  @NonNull
  public final RecyclerView rvInfoBullets;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvWaitingCallTime;

  private FrameKycVideoCallWaitingForCallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnStart, @NonNull RecyclerView rvInfoBullets,
      @NonNull AppCompatTextView tvInfoTitle, @NonNull AppCompatTextView tvWaitingCallTime) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.rvInfoBullets = rvInfoBullets;
    this.tvInfoTitle = tvInfoTitle;
    this.tvWaitingCallTime = tvWaitingCallTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameKycVideoCallWaitingForCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameKycVideoCallWaitingForCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attachment is left to addView, so bind always
    // receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.frame_kyc_video_call_waiting_for_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameKycVideoCallWaitingForCallBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the ID of the missing view.
    int id;
    // Example: if btnStart, rvInfoBullets and tvInfoTitle are found but tvWaitingCallTime is not,
    // the last check breaks out with id equal to R.id.tvWaitingCallTime, and the exception names
    // that view.
    missingId: {
      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.rvInfoBullets;
      RecyclerView rvInfoBullets = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoBullets == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitingCallTime;
      AppCompatTextView tvWaitingCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCallTime == null) {
        break missingId;
      }

      return new FrameKycVideoCallWaitingForCallBinding((LinearLayoutCompat) rootView, btnStart,
          rvInfoBullets, tvInfoTitle, tvWaitingCallTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
