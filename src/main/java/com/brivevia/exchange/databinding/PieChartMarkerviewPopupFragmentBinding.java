/*
 * Binds the two text views of the pie_chart_markerview_popup_fragment layout, topview and
 * bottomview, to typed fields under a LinearLayout root. inflate creates the layout and passes its
 * root to bind, which requires both views before building the binding through the private
 * constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class PieChartMarkerviewPopupFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomview;

  @NonNull
  public final TextView topview;

  private PieChartMarkerviewPopupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomview, @NonNull TextView topview) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.topview = topview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieChartMarkerviewPopupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieChartMarkerviewPopupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. When attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pie_chart_markerview_popup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieChartMarkerviewPopupFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bottomview is checked before topview, so if both are absent the error reports bottomview.
    // When the block is left by break, id holds the last id tried.
    missingId: {
      id = R.id.bottomview;
      TextView bottomview = ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.topview;
      TextView topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new PieChartMarkerviewPopupFragmentBinding((LinearLayout) rootView, bottomview,
          topview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
