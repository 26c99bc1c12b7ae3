/*
 * Binds the five child views of the fragment_pro_trade_my_assets layout, whose root must be a
 * LinearLayoutCompat, to final fields. inflate inflates the layout and calls bind. bind looks each
 * id up in turn and builds an instance only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FragmentProTradeMyAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llSeeAll;

  @NonNull
  public final RecyclerView rvMyAssets;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has checked
   * for null.
   */
  private FragmentProTradeMyAssetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivEmpty,
      @NonNull LinearLayoutCompat llSeeAll, @NonNull RecyclerView rvMyAssets,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivEmpty = ivEmpty;
    this.llSeeAll = llSeeAll;
    this.rvMyAssets = rvMyAssets;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProTradeMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProTradeMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens once, through
    // addView, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pro_trade_my_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProTradeMyAssetsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llSeeAll;
      LinearLayoutCompat llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.rvMyAssets;
      RecyclerView rvMyAssets = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAssets == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so every field of the new instance is
      // non-null.
      return new FragmentProTradeMyAssetsBinding((LinearLayoutCompat) rootView, ivArrow, ivEmpty,
          llSeeAll, rvMyAssets, tvEmpty);
    }
    // id still holds the lookup that broke out, e.g. "com.brivevia.exchange:id/rvMyAssets" once
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // With both rvMyAssets and tvEmpty absent, only rvMyAssets is named, because its lookup runs
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
