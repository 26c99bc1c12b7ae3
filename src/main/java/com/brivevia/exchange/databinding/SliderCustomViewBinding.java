/*
 * Binds slider_custom_view, a ConstraintLayout root holding a ViewPager2 and a LinearLayoutCompat
 * used as a dot indicator. bind checks the indicator first, then the pager, and throws for the
 * first one missing. A layout lacking both therefore reports custom_dot_indicator.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivevia.exchange.R;

public final class SliderCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat customDotIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private SliderCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat customDotIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.customDotIndicator = customDotIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters without being attached to during
    // inflation.
    View root = inflater.inflate(R.layout.slider_custom_view, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderCustomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.custom_dot_indicator;
      LinearLayoutCompat customDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customDotIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Both children were found. The root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new SliderCustomViewBinding((ConstraintLayout) rootView, customDotIndicator,
          viewPager2);
    }
    // id holds whichever of the two ids failed last, which is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
