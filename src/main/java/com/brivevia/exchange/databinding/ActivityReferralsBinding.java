/*
 * Wraps the referrals layout as one object exposing its LinearLayoutCompat root and 26 child views
 * as final, non-null fields: buttons, seek bars, two WrapContentListview lists and many text
 * views. Callers either inflate through one of the two inflate overloads or pass an already
 * inflated root to bind; both paths end in bind. bind resolves every required id in turn and calls
 * the private constructor only when all of them were found. When a view is missing, it throws
 * NullPointerException naming the first missing id. Adding or removing a view means changing the
 * field, the constructor parameter and assignment, and the lookup in bind together, because the
 * constructor's positional argument list must line up with bind's call.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

/**
 * An instance holds only view references and no other state. Every field is assigned once in the
 * constructor from lookups that bind has already checked for null, so callers can read the fields
 * without null checks.
 */
public final class ActivityReferralsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view object bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBuyExen;

  @NonNull
  public final AppCompatTextView commissionRateTxt;

  @NonNull
  public final AppCompatButton createReferralBtn;

  /**
   * Both list fields are typed as the project's WrapContentListview. Because bind assigns the
   * generic lookup result to that type, a layout that declares some other view class under these
   * ids fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final WrapContentListview referenceLinksListview;

  @NonNull
  public final WrapContentListview referralLevelsListview;

  /**
   * The same type rule applies to the two AppCompatSeekBar fields. Each id must map to a view
   * assignable to AppCompatSeekBar, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatSeekBar sbDemoLevel;

  @NonNull
  public final AppCompatSeekBar sbDemoPercent;

  @NonNull
  public final AppCompatTextView tvActiveLevel;

  @NonNull
  public final AppCompatTextView tvDemoLevelAmount;

  @NonNull
  public final AppCompatTextView tvDemoPersonalProPercent;

  @NonNull
  public final AppCompatTextView tvDemoPersonalResellPercent;

  @NonNull
  public final AppCompatTextView tvDemoReferrer;

  @NonNull
  public final AppCompatTextView tvDemoReferrerProPercent;

  @NonNull
  public final AppCompatTextView tvDemoReferrerResellPercent;

  @NonNull
  public final AppCompatTextView tvDemoTrader;

  @NonNull
  public final AppCompatTextView tvDemoTraderProPercent;

  @NonNull
  public final AppCompatTextView tvDemoTraderResellPercent;

  @NonNull
  public final AppCompatTextView tvExenCount;

  @NonNull
  public final AppCompatTextView tvFirstInfo;

  @NonNull
  public final AppCompatTextView tvFriends;

  @NonNull
  public final AppCompatTextView tvLockExenDescription;

  @NonNull
  public final AppCompatTextView tvLockedAmount;

  @NonNull
  public final AppCompatTextView tvReferralLink;

  @NonNull
  public final AppCompatTextView tvTodayEarningAmount;

  @NonNull
  public final AppCompatTextView tvTotalEarningAmount;

  @NonNull
  public final AppCompatTextView tvUnlock;

  /**
   * Performs no checks of its own and relies on bind having rejected every null. Several
   * parameters share the type AppCompatTextView, so swapping two arguments in bind's call would
   * still compile but would put each view into the wrong field.
   */
  private ActivityReferralsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBuyExen, @NonNull AppCompatTextView commissionRateTxt,
      @NonNull AppCompatButton createReferralBtn, @NonNull WrapContentListview referenceLinksListview,
      @NonNull WrapContentListview referralLevelsListview, @NonNull AppCompatSeekBar sbDemoLevel,
      @NonNull AppCompatSeekBar sbDemoPercent, @NonNull AppCompatTextView tvActiveLevel,
      @NonNull AppCompatTextView tvDemoLevelAmount,
      @NonNull AppCompatTextView tvDemoPersonalProPercent,
      @NonNull AppCompatTextView tvDemoPersonalResellPercent,
      @NonNull AppCompatTextView tvDemoReferrer, @NonNull AppCompatTextView tvDemoReferrerProPercent,
      @NonNull AppCompatTextView tvDemoReferrerResellPercent,
      @NonNull AppCompatTextView tvDemoTrader, @NonNull AppCompatTextView tvDemoTraderProPercent,
      @NonNull AppCompatTextView tvDemoTraderResellPercent, @NonNull AppCompatTextView tvExenCount,
      @NonNull AppCompatTextView tvFirstInfo, @NonNull AppCompatTextView tvFriends,
      @NonNull AppCompatTextView tvLockExenDescription, @NonNull AppCompatTextView tvLockedAmount,
      @NonNull AppCompatTextView tvReferralLink, @NonNull AppCompatTextView tvTodayEarningAmount,
      @NonNull AppCompatTextView tvTotalEarningAmount, @NonNull AppCompatTextView tvUnlock) {
    this.rootView = rootView;
    this.btnBuyExen = btnBuyExen;
    this.commissionRateTxt = commissionRateTxt;
    this.createReferralBtn = createReferralBtn;
    this.referenceLinksListview = referenceLinksListview;
    this.referralLevelsListview = referralLevelsListview;
    this.sbDemoLevel = sbDemoLevel;
    this.sbDemoPercent = sbDemoPercent;
    this.tvActiveLevel = tvActiveLevel;
    this.tvDemoLevelAmount = tvDemoLevelAmount;
    this.tvDemoPersonalProPercent = tvDemoPersonalProPercent;
    this.tvDemoPersonalResellPercent = tvDemoPersonalResellPercent;
    this.tvDemoReferrer = tvDemoReferrer;
    this.tvDemoReferrerProPercent = tvDemoReferrerProPercent;
    this.tvDemoReferrerResellPercent = tvDemoReferrerResellPercent;
    this.tvDemoTrader = tvDemoTrader;
    this.tvDemoTraderProPercent = tvDemoTraderProPercent;
    this.tvDemoTraderResellPercent = tvDemoTraderResellPercent;
    this.tvExenCount = tvExenCount;
    this.tvFirstInfo = tvFirstInfo;
    this.tvFriends = tvFriends;
    this.tvLockExenDescription = tvLockExenDescription;
    this.tvLockedAmount = tvLockedAmount;
    this.tvReferralLink = tvReferralLink;
    this.tvTodayEarningAmount = tvTodayEarningAmount;
    this.tvTotalEarningAmount = tvTotalEarningAmount;
    this.tvUnlock = tvUnlock;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the root's layout attributes from the layout
   * file are not turned into LayoutParams until the view is later added somewhere.
   */
  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so bind below always receives the layout's own root. A
    // non-null parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_referrals, parent, false);
    // Attaching happens here instead, and only when requested. A true flag with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, and each one overwrites id
      // before searching. For example, if both tvFriends and tvUnlock are absent, the loop stops
      // at tvFriends, and the seven later ids, tvFriends through tvUnlock excluded after it, are
      // never looked up.
      id = R.id.btnBuyExen;
      AppCompatButton btnBuyExen = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyExen == null) {
        break missingId;
      }

      id = R.id.commission_rate_txt;
      AppCompatTextView commissionRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (commissionRateTxt == null) {
        break missingId;
      }

      id = R.id.create_referral_btn;
      AppCompatButton createReferralBtn = ViewBindings.findChildViewById(rootView, id);
      if (createReferralBtn == null) {
        break missingId;
      }

      id = R.id.reference_links_listview;
      WrapContentListview referenceLinksListview = ViewBindings.findChildViewById(rootView, id);
      if (referenceLinksListview == null) {
        break missingId;
      }

      id = R.id.referral_levels_listview;
      WrapContentListview referralLevelsListview = ViewBindings.findChildViewById(rootView, id);
      if (referralLevelsListview == null) {
        break missingId;
      }

      id = R.id.sbDemoLevel;
      AppCompatSeekBar sbDemoLevel = ViewBindings.findChildViewById(rootView, id);
      if (sbDemoLevel == null) {
        break missingId;
      }

      id = R.id.sbDemoPercent;
      AppCompatSeekBar sbDemoPercent = ViewBindings.findChildViewById(rootView, id);
      if (sbDemoPercent == null) {
        break missingId;
      }

      id = R.id.tvActiveLevel;
      AppCompatTextView tvActiveLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLevel == null) {
        break missingId;
      }

      id = R.id.tvDemoLevelAmount;
      AppCompatTextView tvDemoLevelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoLevelAmount == null) {
        break missingId;
      }

      id = R.id.tvDemoPersonalProPercent;
      AppCompatTextView tvDemoPersonalProPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoPersonalProPercent == null) {
        break missingId;
      }

      id = R.id.tvDemoPersonalResellPercent;
      AppCompatTextView tvDemoPersonalResellPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoPersonalResellPercent == null) {
        break missingId;
      }

      id = R.id.tvDemoReferrer;
      AppCompatTextView tvDemoReferrer = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoReferrer == null) {
        break missingId;
      }

      id = R.id.tvDemoReferrerProPercent;
      AppCompatTextView tvDemoReferrerProPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoReferrerProPercent == null) {
        break missingId;
      }

      id = R.id.tvDemoReferrerResellPercent;
      AppCompatTextView tvDemoReferrerResellPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoReferrerResellPercent == null) {
        break missingId;
      }

      id = R.id.tvDemoTrader;
      AppCompatTextView tvDemoTrader = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoTrader == null) {
        break missingId;
      }

      id = R.id.tvDemoTraderProPercent;
      AppCompatTextView tvDemoTraderProPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoTraderProPercent == null) {
        break missingId;
      }

      id = R.id.tvDemoTraderResellPercent;
      AppCompatTextView tvDemoTraderResellPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoTraderResellPercent == null) {
        break missingId;
      }

      id = R.id.tvExenCount;
      AppCompatTextView tvExenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExenCount == null) {
        break missingId;
      }

      id = R.id.tvFirstInfo;
      AppCompatTextView tvFirstInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstInfo == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      AppCompatTextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvLockExenDescription;
      AppCompatTextView tvLockExenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLockExenDescription == null) {
        break missingId;
      }

      id = R.id.tvLockedAmount;
      AppCompatTextView tvLockedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedAmount == null) {
        break missingId;
      }

      id = R.id.tvReferralLink;
      AppCompatTextView tvReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralLink == null) {
        break missingId;
      }

      id = R.id.tvTodayEarningAmount;
      AppCompatTextView tvTodayEarningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEarningAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalEarningAmount;
      AppCompatTextView tvTotalEarningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningAmount == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      AppCompatTextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // This line is reached only after all 26 lookups returned non-null views. The cast requires
      // the layout's root to be a LinearLayoutCompat, otherwise it throws ClassCastException.
      return new ActivityReferralsBinding((LinearLayoutCompat) rootView, btnBuyExen,
          commissionRateTxt, createReferralBtn, referenceLinksListview, referralLevelsListview,
          sbDemoLevel, sbDemoPercent, tvActiveLevel, tvDemoLevelAmount, tvDemoPersonalProPercent,
          tvDemoPersonalResellPercent, tvDemoReferrer, tvDemoReferrerProPercent,
          tvDemoReferrerResellPercent, tvDemoTrader, tvDemoTraderProPercent,
          tvDemoTraderResellPercent, tvExenCount, tvFirstInfo, tvFriends, tvLockExenDescription,
          tvLockedAmount, tvReferralLink, tvTodayEarningAmount, tvTotalEarningAmount, tvUnlock);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tvUnlock yields a message ending in id/tvUnlock, which lets the missing view be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
