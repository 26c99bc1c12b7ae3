/*
 * Gives typed access to the views of the activity_fan_token layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which looks up each required child by id
 * in a fixed order, wraps the clOffer child in its own FanTokenHeaderBinding, and passes
 * everything to the private constructor. The resulting object holds only final references, so it
 * reflects the view tree found at bind time and never looks views up again. If any id is absent,
 * bind stops at the first one and throws a NullPointerException naming that id, so no partly
 * filled binding is ever returned.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Instances come only from the static factories, since the constructor is private; each one is
 * tied to the single inflated tree it was bound against.
 */
public final class ActivityFanTokenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field, because bind passes the
   * cast rootView for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as FanTokenHeaderBinding, not as a View: bind wraps the view found under R.id.clOffer
   * with FanTokenHeaderBinding.bind before storing it.
   */
  @NonNull
  public final FanTokenHeaderBinding clOffer;

  @NonNull
  public final TextView eventsEmptyInfo;

  @NonNull
  public final LinearLayoutCompat fantokencontainer;

  @NonNull
  public final FrameLayout flOfferBanner;

  @NonNull
  public final FrameLayout flTeamBanner;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final LinearLayout infoLL;

  @NonNull
  public final TextView infoTvHeader;

  @NonNull
  public final LinearLayout itemEmptyLl;

  @NonNull
  public final ImageView ivOfferBanner;

  @NonNull
  public final ImageView ivOfferLogo;

  @NonNull
  public final ImageView ivTeamBanner;

  @NonNull
  public final LinearLayoutCompat resultlocked;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it duplicates the private rootView.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvFanTokenLock;

  @NonNull
  public final RecyclerView rvFanTokenOffer;

  @NonNull
  public final AppCompatButton totalLockedCoinBtn;

  @NonNull
  public final AppCompatButton totalPriceBtn;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEarnedPoint;

  @NonNull
  public final TextView tvLockAmount;

  @NonNull
  public final TextView tvLockAmountTitle;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeAmount;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTeamTitle;

  /**
   * Only bind calls this, and each argument lands in the field of the same name. The argument
   * order in bind must follow this parameter list, and because many parameters share a type,
   * swapping two of them would still compile but wire the wrong view.
   */
  private ActivityFanTokenBinding(@NonNull NestedScrollView rootView,
      @NonNull FanTokenHeaderBinding clOffer, @NonNull TextView eventsEmptyInfo,
      @NonNull LinearLayoutCompat fantokencontainer, @NonNull FrameLayout flOfferBanner,
      @NonNull FrameLayout flTeamBanner, @NonNull TextView headerTitle, @NonNull ImageView infoIv,
      @NonNull LinearLayout infoLL, @NonNull TextView infoTvHeader,
      @NonNull LinearLayout itemEmptyLl, @NonNull ImageView ivOfferBanner,
      @NonNull ImageView ivOfferLogo, @NonNull ImageView ivTeamBanner,
      @NonNull LinearLayoutCompat resultlocked, @NonNull NestedScrollView root,
      @NonNull RecyclerView rvFanTokenLock, @NonNull RecyclerView rvFanTokenOffer,
      @NonNull AppCompatButton totalLockedCoinBtn, @NonNull AppCompatButton totalPriceBtn,
      @NonNull TextView tvCategory, @NonNull TextView tvEarnedPoint, @NonNull TextView tvLockAmount,
      @NonNull TextView tvLockAmountTitle, @NonNull TextView tvOfferTitle, @NonNull TextView tvPrize,
      @NonNull TextView tvPrizeAmount, @NonNull TextView tvTeam, @NonNull TextView tvTeamTitle) {
    this.rootView = rootView;
    this.clOffer = clOffer;
    this.eventsEmptyInfo = eventsEmptyInfo;
    this.fantokencontainer = fantokencontainer;
    this.flOfferBanner = flOfferBanner;
    this.flTeamBanner = flTeamBanner;
    this.headerTitle = headerTitle;
    this.infoIv = infoIv;
    this.infoLL = infoLL;
    this.infoTvHeader = infoTvHeader;
    this.itemEmptyLl = itemEmptyLl;
    this.ivOfferBanner = ivOfferBanner;
    this.ivOfferLogo = ivOfferLogo;
    this.ivTeamBanner = ivTeamBanner;
    this.resultlocked = resultlocked;
    this.root = root;
    this.rvFanTokenLock = rvFanTokenLock;
    this.rvFanTokenOffer = rvFanTokenOffer;
    this.totalLockedCoinBtn = totalLockedCoinBtn;
    this.totalPriceBtn = totalPriceBtn;
    this.tvCategory = tvCategory;
    this.tvEarnedPoint = tvEarnedPoint;
    this.tvLockAmount = tvLockAmount;
    this.tvLockAmountTitle = tvLockAmountTitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPrize = tvPrize;
    this.tvPrizeAmount = tvPrizeAmount;
    this.tvTeam = tvTeam;
    this.tvTeamTitle = tvTeamTitle;
  }

  /**
   * Satisfies ViewBinding, typed as NestedScrollView rather than plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive the root's layout params,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityFanTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself (with layout params
    // from parent when one is given) and not the parent. Attachment is the separate addView step.
    View root = inflater.inflate(R.layout.activity_fan_token, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a NestedScrollView holding every
   * required id; a root of another type fails with ClassCastException at the casts below.
   */
  @NonNull
  public static ActivityFanTokenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and the first null ends the block with id still holding that
    // lookup's id. For example, if eventsEmptyInfo is absent, the break at its check leaves id
    // equal to R.id.eventsEmptyInfo even though clOffer was found.
    missingId: {
      id = R.id.clOffer;
      View clOffer = ViewBindings.findChildViewById(rootView, id);
      if (clOffer == null) {
        break missingId;
      }
      // Any exception from FanTokenHeaderBinding.bind propagates from here, before the remaining
      // ids are checked.
      FanTokenHeaderBinding binding_clOffer = FanTokenHeaderBinding.bind(clOffer);

      id = R.id.eventsEmptyInfo;
      TextView eventsEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventsEmptyInfo == null) {
        break missingId;
      }

      id = R.id.fantokencontainer;
      LinearLayoutCompat fantokencontainer = ViewBindings.findChildViewById(rootView, id);
      if (fantokencontainer == null) {
        break missingId;
      }

      id = R.id.flOfferBanner;
      FrameLayout flOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (flOfferBanner == null) {
        break missingId;
      }

      id = R.id.flTeamBanner;
      FrameLayout flTeamBanner = ViewBindings.findChildViewById(rootView, id);
      if (flTeamBanner == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.info_Iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.info_LL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.info_Tv_header;
      TextView infoTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoTvHeader == null) {
        break missingId;
      }

      id = R.id.item_empty_ll;
      LinearLayout itemEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (itemEmptyLl == null) {
        break missingId;
      }

      id = R.id.ivOfferBanner;
      ImageView ivOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferBanner == null) {
        break missingId;
      }

      id = R.id.ivOfferLogo;
      ImageView ivOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferLogo == null) {
        break missingId;
      }

      id = R.id.ivTeamBanner;
      ImageView ivTeamBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBanner == null) {
        break missingId;
      }

      id = R.id.resultlocked;
      LinearLayoutCompat resultlocked = ViewBindings.findChildViewById(rootView, id);
      if (resultlocked == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so this step never changes id. A wrong
      // root type throws ClassCastException rather than the missing-view error.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.rvFanTokenLock;
      RecyclerView rvFanTokenLock = ViewBindings.findChildViewById(rootView, id);
      if (rvFanTokenLock == null) {
        break missingId;
      }

      id = R.id.rvFanTokenOffer;
      RecyclerView rvFanTokenOffer = ViewBindings.findChildViewById(rootView, id);
      if (rvFanTokenOffer == null) {
        break missingId;
      }

      id = R.id.total_locked_coin_btn;
      AppCompatButton totalLockedCoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (totalLockedCoinBtn == null) {
        break missingId;
      }

      id = R.id.total_price_btn;
      AppCompatButton totalPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceBtn == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEarnedPoint;
      TextView tvEarnedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedPoint == null) {
        break missingId;
      }

      id = R.id.tvLockAmount;
      TextView tvLockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmount == null) {
        break missingId;
      }

      id = R.id.tvLockAmountTitle;
      TextView tvLockAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvPrizeAmount;
      TextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeAmount == null) {
        break missingId;
      }

      id = R.id.tvTeam;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tvTeamTitle;
      TextView tvTeamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private field, so
      // both root references point at one object.
      return new ActivityFanTokenBinding((NestedScrollView) rootView, binding_clOffer,
          eventsEmptyInfo, fantokencontainer, flOfferBanner, flTeamBanner, headerTitle, infoIv,
          infoLL, infoTvHeader, itemEmptyLl, ivOfferBanner, ivOfferLogo, ivTeamBanner, resultlocked,
          root, rvFanTokenLock, rvFanTokenOffer, totalLockedCoinBtn, totalPriceBtn, tvCategory,
          tvEarnedPoint, tvLockAmount, tvLockAmountTitle, tvOfferTitle, tvPrize, tvPrizeAmount,
          tvTeam, tvTeamTitle);
    }
    // Reached only through a break. getResourceName expands the int id to its full name of the
    // form package:id/entry, so if tvTeamTitle is the first view missing, the message ends in
    // :id/tvTeamTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
