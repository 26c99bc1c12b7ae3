/*
 * Wraps a layout whose root is itself a single AppCompatTextView, so the binding holds no child
 * fields and getRoot is the only handle to the view. Inflate expands the layout and passes it to
 * bind, which only checks for null and casts.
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

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemTeamBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // Null fails here with the message "rootView". A non-null view that is not an
    // AppCompatTextView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTeamBinding((AppCompatTextView) rootView);
  }
}
