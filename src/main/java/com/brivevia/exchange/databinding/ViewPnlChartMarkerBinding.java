/*
 * Binds the single text view of the view_pnl_chart_marker layout. Inflation leads to bind, which
 * returns the binding when tvMarkerContent exists and otherwise throws, naming that id.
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

public final class ViewPnlChartMarkerBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a plain LinearLayout, so bind's cast succeeds for a
   * LinearLayout or any subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMarkerContent;

  private ViewPnlChartMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMarkerContent) {
    this.rootView = rootView;
    this.tvMarkerContent = tvMarkerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPnlChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static ViewPnlChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pnl_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the only failure is a missing tvMarkerContent, and the message then names
   * exactly that resource.
   */
  @NonNull
  public static ViewPnlChartMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMarkerContent;
      TextView tvMarkerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerContent == null) {
        break missingId;
      }

      return new ViewPnlChartMarkerBinding((LinearLayout) rootView, tvMarkerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
