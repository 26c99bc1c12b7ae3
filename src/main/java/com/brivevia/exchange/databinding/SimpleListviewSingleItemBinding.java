/*
 * Binds the simple_listview_single_item layout and exposes an image, a text and the row layout.
 * The layout field is the root view itself rather than a looked-up child, so getRoot and layout
 * return the same LinearLayout.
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

public final class SimpleListviewSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView txt;

  private SimpleListviewSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView img, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListviewSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListviewSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation and only when attachToParent is true,
    // so the binding always wraps the item root. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_listview_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListviewSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This field has no id check because findChildViewById only searches descendants, so the
      // root is taken by cast. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      // id is reassigned only before a lookup, so if txt is missing the message names R.id.txt,
      // not the earlier img id.
      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new SimpleListviewSingleItemBinding((LinearLayout) rootView, img, layout, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
