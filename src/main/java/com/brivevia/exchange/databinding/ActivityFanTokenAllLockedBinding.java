/*
 * Binds the fan token locked list layout, whose root is a NestedScrollView. bind finds a header
 * view, an empty-state text and container, a linear layout, two image views, a RecyclerView and
 * four title texts by id. The header is wrapped in a FanTokenHeaderBinding before the other
 * lookups run. Both inflate overloads end in bind, which checks ids in a fixed order. It throws on
 * the first missing one with its resource name, so every public field of a returned binding is
 * set.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityFanTokenAllLockedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FanTokenHeaderBinding clOffer;

  @NonNull
  public final TextView eventsEmptyInfo;

  @NonNull
  public final LinearLayoutCompat fantokenlockedLL;

  @NonNull
  public final LinearLayout itemEmptyLl;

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
  public final TextView tvUnlockDateTitle;

  private ActivityFanTokenAllLockedBinding(@NonNull NestedScrollView rootView,
      @NonNull FanTokenHeaderBinding clOffer, @NonNull TextView eventsEmptyInfo,
      @NonNull LinearLayoutCompat fantokenlockedLL, @NonNull LinearLayout itemEmptyLl,
      @NonNull ImageView ivOfferLogo, @NonNull ImageView ivOfferLogo2,
      @NonNull RecyclerView rvFanTokenAllLocked, @NonNull TextView tvLockAmountTitle,
      @NonNull TextView tvStakeAmountTitle, @NonNull TextView tvTeam,
      @NonNull TextView tvUnlockDateTitle) {
    this.rootView = rootView;
    this.clOffer = clOffer;
    this.eventsEmptyInfo = eventsEmptyInfo;
    this.fantokenlockedLL = fantokenlockedLL;
    this.itemEmptyLl = itemEmptyLl;
    this.ivOfferLogo = ivOfferLogo;
    this.ivOfferLogo2 = ivOfferLogo2;
    this.rvFanTokenAllLocked = rvFanTokenAllLocked;
    this.tvLockAmountTitle = tvLockAmountTitle;
    this.tvStakeAmountTitle = tvStakeAmountTitle;
    this.tvTeam = tvTeam;
    this.tvUnlockDateTitle = tvUnlockDateTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanTokenAllLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attach and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanTokenAllLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root can be bound first. A non-null parent still lets
    // the inflater create layout params for it.
    View root = inflater.inflate(R.layout.activity_fan_token_all_locked, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanTokenAllLockedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.clOffer;
      // Looked up as a plain View because it is only handed to FanTokenHeaderBinding.bind.
      View clOffer = ViewBindings.findChildViewById(rootView, id);
      if (clOffer == null) {
        break missingId;
      }
      // This runs before the eleven remaining lookups, so anything it throws propagates before
      // eventsEmptyInfo or any later id is checked.
      FanTokenHeaderBinding binding_clOffer = FanTokenHeaderBinding.bind(clOffer);

      id = R.id.eventsEmptyInfo;
      TextView eventsEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventsEmptyInfo == null) {
        break missingId;
      }

      id = R.id.fantokenlockedLL;
      LinearLayoutCompat fantokenlockedLL = ViewBindings.findChildViewById(rootView, id);
      if (fantokenlockedLL == null) {
        break missingId;
      }

      // The layout id item_empty_ll maps to the field itemEmptyLl. A change to the resource name
      // must be matched here.
      id = R.id.item_empty_ll;
      LinearLayout itemEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyLl == null) {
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

      // Lookups follow declaration order. If rvFanTokenAllLocked and tvUnlockDateTitle are both
      // missing, only rvFanTokenAllLocked is reported.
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

      id = R.id.tvUnlockDateTitle;
      TextView tvUnlockDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDateTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException. The arguments
      // follow the constructor's order, with the header passed as its binding.
      return new ActivityFanTokenAllLockedBinding((NestedScrollView) rootView, binding_clOffer,
          eventsEmptyInfo, fantokenlockedLL, itemEmptyLl, ivOfferLogo, ivOfferLogo2,
          rvFanTokenAllLocked, tvLockAmountTitle, tvStakeAmountTitle, tvTeam, tvUnlockDateTitle);
    }
    // id holds the lookup that failed. getResourceName gives its full package:type/entry name, so
    // the exception names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
