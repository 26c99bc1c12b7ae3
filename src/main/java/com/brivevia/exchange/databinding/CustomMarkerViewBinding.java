/*
 * Binds the custom_marker_view layout, a LinearLayoutCompat root holding two text views, the
 * amount first and the date second. inflate builds the tree and passes the root to bind, which
 * must find both ids before it returns a binding.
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

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCustomMarkerAmount;

  @NonNull
  public final AppCompatTextView tvCustomMarkerDate;

  private CustomMarkerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCustomMarkerAmount,
      @NonNull AppCompatTextView tvCustomMarkerDate) {
    this.rootView = rootView;
    this.tvCustomMarkerAmount = tvCustomMarkerAmount;
    this.tvCustomMarkerDate = tvCustomMarkerDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied and the view stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // The amount id is looked up before the date id; when both are absent the exception names
    // tvCustomMarkerAmount, because the first break skips the second lookup.
    missingId: {
      id = R.id.tvCustomMarkerAmount;
      AppCompatTextView tvCustomMarkerAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMarkerAmount == null) {
        break missingId;
      }

      id = R.id.tvCustomMarkerDate;
      AppCompatTextView tvCustomMarkerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMarkerDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, not the
      // missing-view exception.
      return new CustomMarkerViewBinding((LinearLayoutCompat) rootView, tvCustomMarkerAmount,
          tvCustomMarkerDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
