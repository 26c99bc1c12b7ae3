/*
 * Binds item_competition_detail, a layout whose root is itself the only view, an
 * AppCompatTextView. tvDetail and the root therefore refer to the same object, and no child lookup
 * or missing-id path exists.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

public final class ItemCompetitionDetailBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvDetail;

  private ItemCompetitionDetailBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvDetail) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionDetailBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only case checked. It is reported as a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the detail text, so it is cast rather than searched for. A root of another class
    // throws ClassCastException.
    AppCompatTextView tvDetail = (AppCompatTextView) rootView;

    return new ItemCompetitionDetailBinding((AppCompatTextView) rootView, tvDetail);
  }
}
