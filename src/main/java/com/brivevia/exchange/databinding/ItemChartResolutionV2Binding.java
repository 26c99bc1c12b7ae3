/*
 * Binds a cell that has one text view: inflate builds the tree from its layout and bind finds the
 * required text view. The resulting binding exposes that text view and the LinearLayoutCompat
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

/** Chart resolution cell. Generated from {@code item_chart_resolution_v2.xml}. */
public final class ItemChartResolutionV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvResolution;

  private ItemChartResolutionV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvResolution) {
    this.rootView = rootView;
    this.tvResolution = tvResolution;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartResolutionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartResolutionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chart_resolution_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartResolutionV2Binding bind(@NonNull View rootView) {
    // With a single child there is no chain of lookups to exit from, so a failed lookup throws at
    // once, naming tvResolution's resource name.
    int id = R.id.tvResolution;
    AppCompatTextView tvResolution = ViewBindings.findChildViewById(rootView, id);
    if (tvResolution == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(id));
    }
    // A root of any other type than LinearLayoutCompat fails this cast with ClassCastException.
    return new ItemChartResolutionV2Binding((LinearLayoutCompat) rootView, tvResolution);
  }
}
