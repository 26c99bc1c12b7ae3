/*
 * Wraps an inflated layout whose root is a LinearLayoutCompat and exposes its single text child as
 * a typed field. Both inflate overloads hand the new root to bind, and only a successful bind
 * reaches the private constructor, so every instance holds non-null views.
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

public final class ItemWithdrawImportantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvInfo;

  private ItemWithdrawImportantInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawImportantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawImportantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the root without attaching it, so
    // inflate returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_withdraw_important_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawImportantInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemWithdrawImportantInfoBinding((LinearLayoutCompat) rootView, tvInfo);
    }
    // Reached only through the break, so id still holds the ID that was not found, and
    // getResourceName turns it into a name such as package:id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
