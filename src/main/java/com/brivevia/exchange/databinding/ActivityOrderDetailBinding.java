/*
 * Binds the order detail layout, a RelativeLayout root with a ListView and a TextView, and exposes
 * both as fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds both children by ID and throws a NullPointerException naming the first missing one.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView notFoundTxt;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ListView listview,
      @NonNull TextView notFoundTxt) {
    this.rootView = rootView;
    this.listview = listview;
    this.notFoundTxt = notFoundTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with parent for layout params, then adds the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // Checked after listview, so not_found_txt is named in the error only when the list was
      // found and this text view was not.
      id = R.id.not_found_txt;
      TextView notFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, listview, notFoundTxt);
    }
    // Looks up the name for whichever ID was current when the block was left, for example one
    // ending in id/listview if the list was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
