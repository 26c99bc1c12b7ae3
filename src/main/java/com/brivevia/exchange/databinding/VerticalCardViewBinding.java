/*
 * Binds the vertical_card_view layout and gives typed access to its LinearLayout root, one
 * AppCompatImageView and one AppCompatTextView. inflate builds the tree and passes it to bind,
 * which finds both children by id. The instance is built only when both exist; otherwise bind
 * throws with the resource name of the first one missing.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class VerticalCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView vcvImg;

  @NonNull
  public final AppCompatTextView vcvTxt;

  private VerticalCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView vcvImg, @NonNull AppCompatTextView vcvTxt) {
    this.rootView = rootView;
    this.vcvImg = vcvImg;
    this.vcvTxt = vcvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attachment happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vertical_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // vcv_img is checked first, so if both children are absent the message names vcv_img.
      id = R.id.vcv_img;
      AppCompatImageView vcvImg = ViewBindings.findChildViewById(rootView, id);
      if (vcvImg == null) {
        break missingId;
      }

      id = R.id.vcv_txt;
      AppCompatTextView vcvTxt = ViewBindings.findChildViewById(rootView, id);
      if (vcvTxt == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new VerticalCardViewBinding((LinearLayout) rootView, vcvImg, vcvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
