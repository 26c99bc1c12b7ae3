/*
 * Inflates my_assets_custom_view and exposes its views: a visibility icon, a deposit card, and
 * three text views for a hidden amount, assets and currency. Its root LinearLayoutCompat is also
 * published as llMyAssets. bind resolves the children by id in a fixed order and throws a
 * NullPointerException naming the first missing id. Both inflate overloads finish by calling bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class MyAssetsCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivVisibility;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat llMyAssets;

  @NonNull
  public final CardView mcvDeposit;

  @NonNull
  public final AppCompatTextView tvAmountHidden;

  @NonNull
  public final AppCompatTextView tvAssets;

  @NonNull
  public final AppCompatTextView tvCurrency;

  private MyAssetsCustomViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivVisibility, @NonNull LinearLayoutCompat llMyAssets,
      @NonNull CardView mcvDeposit, @NonNull AppCompatTextView tvAmountHidden,
      @NonNull AppCompatTextView tvAssets, @NonNull AppCompatTextView tvCurrency) {
    this.rootView = rootView;
    this.ivVisibility = ivVisibility;
    this.llMyAssets = llMyAssets;
    this.mcvDeposit = mcvDeposit;
    this.tvAmountHidden = tvAmountHidden;
    this.tvAssets = tvAssets;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAssetsCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAssetsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true, the view is added through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_assets_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAssetsCustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivVisibility;
      AppCompatImageView ivVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivVisibility == null) {
        break missingId;
      }

      // No id is set or searched for here: llMyAssets is the root itself, so this step cannot
      // break out, and a missing id reported later is always one of the child views. The cast
      // throws ClassCastException when the root is another type.
      LinearLayoutCompat llMyAssets = (LinearLayoutCompat) rootView;

      id = R.id.mcvDeposit;
      CardView mcvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (mcvDeposit == null) {
        break missingId;
      }

      id = R.id.tvAmountHidden;
      AppCompatTextView tvAmountHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHidden == null) {
        break missingId;
      }

      id = R.id.tvAssets;
      AppCompatTextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // rootView and llMyAssets are passed as two arguments but hold the same view, so changes
      // through either field affect one object.
      return new MyAssetsCustomViewBinding((LinearLayoutCompat) rootView, ivVisibility, llMyAssets,
          mcvDeposit, tvAmountHidden, tvAssets, tvCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
