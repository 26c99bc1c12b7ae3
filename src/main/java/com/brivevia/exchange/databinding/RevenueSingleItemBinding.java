/*
 * Binds the revenue_single_item layout: three text views and an inner LinearLayout become typed
 * fields, with a LinearLayout root exposed through getRoot. The inflate overloads create the tree
 * and pass it to bind. bind finds the four children in order and either builds the binding or
 * throws naming the first absent id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class RevenueSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView burntTxt;

  /**
   * A child found under its own id, separate from the root; because both are LinearLayouts, the
   * root and this container are distinct objects.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final AppCompatTextView currencyNameTxt;

  @NonNull
  public final AppCompatTextView revenueTxt;

  private RevenueSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView burntTxt, @NonNull LinearLayout containerView,
      @NonNull AppCompatTextView currencyNameTxt, @NonNull AppCompatTextView revenueTxt) {
    this.rootView = rootView;
    this.burntTxt = burntTxt;
    this.containerView = containerView;
    this.currencyNameTxt = currencyNameTxt;
    this.revenueTxt = revenueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevenueSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevenueSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does when attachToParent is true, and that call requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.revenue_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevenueSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after the block, and id keeps the value of the failed
    // lookup.
    missingId: {
      id = R.id.burnt_txt;
      AppCompatTextView burntTxt = ViewBindings.findChildViewById(rootView, id);
      if (burntTxt == null) {
        break missingId;
      }

      id = R.id.containerView;
      // A view under containerView that is not a LinearLayout causes a ClassCastException at this
      // assignment, which is separate from the missing-view path.
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.currency_name_txt;
      AppCompatTextView currencyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTxt == null) {
        break missingId;
      }

      id = R.id.revenue_txt;
      AppCompatTextView revenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (revenueTxt == null) {
        break missingId;
      }

      // The root is only cast, never looked up, so the layout's top element must be a
      // LinearLayout.
      return new RevenueSingleItemBinding((LinearLayout) rootView, burntTxt, containerView,
          currencyNameTxt, revenueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
