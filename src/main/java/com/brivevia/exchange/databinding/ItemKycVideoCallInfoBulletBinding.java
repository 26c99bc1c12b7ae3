/*
 * Binds a row layout with one required text view: inflate builds the tree from its layout and bind
 * finds the text view by id. The resulting binding exposes that view and the LinearLayoutCompat
 * root.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/** One bullet text row of the video call info. */
public final class ItemKycVideoCallInfoBulletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBulletText;

  private ItemKycVideoCallInfoBulletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBulletText) {
    this.rootView = rootView;
    this.tvBulletText = tvBulletText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycVideoCallInfoBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycVideoCallInfoBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; attaching happens via addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kyc_video_call_info_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycVideoCallInfoBulletBinding bind(@NonNull View rootView) {
    // A single lookup, so a missing view throws directly with the resource name of tvBulletText
    // rather than breaking out of a labeled block.
    int id = R.id.tvBulletText;
    AppCompatTextView tvBulletText = ViewBindings.findChildViewById(rootView, id);
    if (tvBulletText == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    // The root must be a LinearLayoutCompat; any other root type fails this cast with
    // ClassCastException.
    return new ItemKycVideoCallInfoBulletBinding((LinearLayoutCompat) rootView, tvBulletText);
  }
}
