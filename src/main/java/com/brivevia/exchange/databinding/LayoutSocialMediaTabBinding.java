/*
 * Inflates layout_social_media_tab straight into a required parent and binds its two tab text
 * views, tvTabCurrent and tvTabPast, found under that parent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class LayoutSocialMediaTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTabCurrent;

  @NonNull
  public final TextView tvTabPast;

  private LayoutSocialMediaTabBinding(@NonNull View rootView, @NonNull TextView tvTabCurrent,
      @NonNull TextView tvTabPast) {
    this.rootView = rootView;
    this.tvTabCurrent = tvTabCurrent;
    this.tvTabPast = tvTabPast;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialMediaTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message parent instead of
    // failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent, so parent itself is
    // then bound and becomes the holder's root. getRoot therefore returns the container passed in,
    // not a view created here.
    inflater.inflate(R.layout.layout_social_media_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSocialMediaTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvTabCurrent;
      TextView tvTabCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCurrent == null) {
        break missingId;
      }

      id = R.id.tvTabPast;
      TextView tvTabPast = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPast == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since it is whatever container or view was
      // handed to inflate or bind.
      return new LayoutSocialMediaTabBinding(rootView, tvTabCurrent, tvTabPast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
