/*
 * Wraps the fan_token_winnings layout, whose LinearLayout root is the only view held, so no child
 * lookups are made. inflate creates the root, adds it to a parent when asked, and hands it to bind
 * to be checked and cast.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

public final class FanTokenWinningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FanTokenWinningsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanTokenWinningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanTokenWinningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fan_token_winnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanTokenWinningsBinding bind(@NonNull View rootView) {
    // The check stops a null root from producing a binding whose getRoot breaks its NonNull
    // annotation. A non-null root of another type fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FanTokenWinningsBinding((LinearLayout) rootView);
  }
}
