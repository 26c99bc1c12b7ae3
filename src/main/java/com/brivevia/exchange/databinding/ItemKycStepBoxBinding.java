/*
 * Binds a layout that exposes no child views by id. The binding holds only the inflated root,
 * typed as plain View. inflate builds the tree and bind wraps whatever root it receives.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

/** Root-only binding for {@code item_kyc_step_box.xml}. */
public final class ItemKycStepBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemKycStepBoxBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycStepBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycStepBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kyc_step_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycStepBoxBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so without this check a null root would only fail later; instead
    // bind fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view is accepted, with no cast and no check that it came from this layout.
    return new ItemKycStepBoxBinding(rootView);
  }
}
