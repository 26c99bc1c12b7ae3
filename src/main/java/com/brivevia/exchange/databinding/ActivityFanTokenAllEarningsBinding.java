/*
 * Binds the fan token earnings layout, whose root is a NestedScrollView. bind finds a header view,
 * a linear layout, two image views, a RecyclerView and four text views by id. The header view is
 * wrapped in its own FanTokenHeaderBinding rather than kept as a raw view. Both inflate overloads
 * end in bind, which checks ids one by one in a fixed order. The first missing id aborts with its
 * resource name, so every field of a returned binding is set.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityFanTokenAllEarningsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FanTokenHeaderBinding clOffer;

  @NonNull
  public final LinearLayoutCompat earningsLL;

  @NonNull
  public final ImageView ivOfferLogo;

  @NonNull
  public final ImageView ivOfferLogo2;

  @NonNull
  public final RecyclerView rvFanTokenAllLocked;

  @NonNull
  public final TextView tvLockAmountTitle;

  @NonNull
  public final TextView tvStakeAmountTitle;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotalPrizeCellTitle;

  private ActivityFanTokenAllEarningsBinding(@NonNull NestedScrollView rootView,
      @NonNull FanTokenHeaderBinding clOffer, @NonNull LinearLayoutCompat earningsLL,
      @NonNull ImageView ivOfferLogo, @NonNull ImageView ivOfferLogo2,
      @NonNull RecyclerView rvFanTokenAllLocked, @NonNull TextView tvLockAmountTitle,
      @NonNull TextView tvStakeAmountTitle, @NonNull TextView tvTeam,
      @NonNull TextView tvTotalPrizeCellTitle) {
    this.rootView = rootView;
    this.clOffer = clOffer;
    this.earningsLL = earningsLL;
    this.ivOfferLogo = ivOfferLogo;
    this.ivOfferLogo2 = ivOfferLogo2;
    this.rvFanTokenAllLocked = rvFanTokenAllLocked;
    this.tvLockAmountTitle = tvLockAmountTitle;
    this.tvStakeAmountTitle = tvStakeAmountTitle;
    this.tvTeam = tvTeam;
    this.tvTotalPrizeCellTitle = tvTotalPrizeCellTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanTokenAllEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanTokenAllEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so binding happens before any attach. A supplied parent still
    // lets the inflater create layout params for the root.
    View root = inflater.inflate(R.layout.activity_fan_token_all_earnings, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanTokenAllEarningsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.clOffer;
      // Found as a plain View because it is only passed to FanTokenHeaderBinding.bind, not stored
      // directly.
      View clOffer = ViewBindings.findChildViewById(rootView, id);
      if (clOffer == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws propagates before
      // earningsLL and the following ids are checked.
      FanTokenHeaderBinding binding_clOffer = FanTokenHeaderBinding.bind(clOffer);

      // Lookups continue in declaration order. If tvTeam and tvTotalPrizeCellTitle are both
      // absent, only tvTeam appears in the message.
      id = R.id.earningsLL;
      LinearLayoutCompat earningsLL = ViewBindings.findChildViewById(rootView, id);
      if (earningsLL == null) {
        break missingId;
      }

      id = R.id.ivOfferLogo;
      ImageView ivOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferLogo == null) {
        break missingId;
      }

      id = R.id.ivOfferLogo2;
      ImageView ivOfferLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferLogo2 == null) {
        break missingId;
      }

      id = R.id.rvFanTokenAllLocked;
      RecyclerView rvFanTokenAllLocked = ViewBindings.findChildViewById(rootView, id);
      if (rvFanTokenAllLocked == null) {
        break missingId;
      }

      id = R.id.tvLockAmountTitle;
      TextView tvLockAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvStakeAmountTitle;
      TextView tvStakeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTotalPrizeCellTitle;
      TextView tvTotalPrizeCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrizeCellTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException. The
      // constructor receives the header binding, not the raw header view.
      return new ActivityFanTokenAllEarningsBinding((NestedScrollView) rootView, binding_clOffer,
          earningsLL, ivOfferLogo, ivOfferLogo2, rvFanTokenAllLocked, tvLockAmountTitle,
          tvStakeAmountTitle, tvTeam, tvTotalPrizeCellTitle);
    }
    // id still holds the last id tried, which is the one that was missing. Its full resource name
    // is put in the message instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
