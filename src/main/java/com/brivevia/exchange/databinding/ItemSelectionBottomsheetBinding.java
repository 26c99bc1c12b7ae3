/*
 * Exposes tvOption, the one text child of the item_selection_bottomsheet layout, through a binding
 * built by bind after inflation; the root is kept privately and returned by getRoot as its
 * LinearLayoutCompat type.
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

public final class ItemSelectionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvOption;

  private ItemSelectionBottomsheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selection_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBottomsheetBinding bind(@NonNull View rootView) {
    int id = R.id.tvOption;
    AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
    if (tvOption == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if bind receives a root that is not a LinearLayoutCompat,
    // even after tvOption was found.
    return new ItemSelectionBottomsheetBinding((LinearLayoutCompat) rootView, tvOption);
  }
}
