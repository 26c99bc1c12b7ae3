/*
 * Wraps the locked balance row layout, whose root is a LinearLayoutCompat holding balance and date
 * text views. Both inflate overloads expand the layout and end in bind. Bind finds the two views
 * by id and builds the instance through the private constructor.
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

public final class LockedBalanceSingleItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts to it, not to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView balanceTxt;

  @NonNull
  public final AppCompatTextView dateTxt;

  private LockedBalanceSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView balanceTxt, @NonNull AppCompatTextView dateTxt) {
    this.rootView = rootView;
    this.balanceTxt = balanceTxt;
    this.dateTxt = dateTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LockedBalanceSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockedBalanceSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.locked_balance_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockedBalanceSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // balance_txt is checked before date_txt, and id keeps the one that failed. So the exception
    // names only the first missing view.
    missingId: {
      id = R.id.balance_txt;
      AppCompatTextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      return new LockedBalanceSingleItemBinding((LinearLayoutCompat) rootView, balanceTxt, dateTxt);
    }
    // getResourceName converts the id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
