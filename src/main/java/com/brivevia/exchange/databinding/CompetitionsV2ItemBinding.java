/*
 * Binds the competitions_v2_item layout into typed references for a CardView root and seven
 * children, one of them a nested CardView. Either inflate overload inflates the layout without
 * attaching it and passes the root to bind. bind looks up each child among the root's descendants
 * and returns a binding only if all are found. The first id not found is turned into its resource
 * name and reported in a NullPointerException, so a binding never holds a null field.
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

public final class CompetitionsV2ItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  /**
   * A second CardView inside the root, found by id like the others and distinct from rootView.
   */
  @NonNull
  public final CardView cvStatus;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalReward;

  @NonNull
  public final AppCompatTextView tvValidityDate;

  private CompetitionsV2ItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull CardView cvStatus,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTotalReward,
      @NonNull AppCompatTextView tvValidityDate) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cvStatus = cvStatus;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvStatus = tvStatus;
    this.tvTotalReward = tvTotalReward;
    this.tvValidityDate = tvValidityDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionsV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation builds no layout params for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionsV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The addView below does the attaching and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.competitions_v2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if cvStatus is missing but contentLayout exists, the first lookup passes and id
   * becomes R.id.cvStatus. That lookup returns null, and the error names cvStatus without checking
   * ivCoin or any later id.
   */
  @NonNull
  public static CompetitionsV2ItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cvStatus;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalReward;
      AppCompatTextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      id = R.id.tvValidityDate;
      AppCompatTextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a CardView makes the cast
      // throw.
      return new CompetitionsV2ItemBinding((CardView) rootView, contentLayout, cvStatus, ivCoin,
          tvCoin, tvStatus, tvTotalReward, tvValidityDate);
    }
    // Only a break from the block reaches this line, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
