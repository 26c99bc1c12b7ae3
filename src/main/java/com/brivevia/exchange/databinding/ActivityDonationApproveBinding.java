/*
 * Holds typed references to the activity_donation_approve layout, whose root must be a
 * LinearLayoutCompat. The inflate overloads create the tree and pass it to bind. bind looks up
 * five required ids in order and builds an instance only when all are found. Otherwise it throws a
 * NullPointerException with the resource name of the first absent id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

/**
 * Each field is final and non-null once built, because bind never calls the constructor while any
 * lookup has returned null.
 */
public final class ActivityDonationApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView accountImage;

  @NonNull
  public final AppCompatTextView accountNameTxt;

  @NonNull
  public final AppCompatButton approveBtn;

  @NonNull
  public final WrapContentListview listView;

  @NonNull
  public final AppCompatTextView totalTryDonateTxt;

  /**
   * The order of parameters matches bind's call. Because accountNameTxt and totalTryDonateTxt are
   * both AppCompatTextView, swapping them compiles without error.
   */
  private ActivityDonationApproveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView accountImage, @NonNull AppCompatTextView accountNameTxt,
      @NonNull AppCompatButton approveBtn, @NonNull WrapContentListview listView,
      @NonNull AppCompatTextView totalTryDonateTxt) {
    this.rootView = rootView;
    this.accountImage = accountImage;
    this.accountNameTxt = accountNameTxt;
    this.approveBtn = approveBtn;
    this.listView = listView;
    this.totalTryDonateTxt = totalTryDonateTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater its layout params without attaching; attaching follows only
    // when requested. A null parent with attach requested throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_donation_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationApproveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.account_image;
      AppCompatImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.account_name_txt;
      AppCompatTextView accountNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTxt == null) {
        break missingId;
      }

      id = R.id.approve_btn;
      AppCompatButton approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      // The id is named listView and must resolve to a WrapContentListview; another view class
      // under this id throws ClassCastException here.
      id = R.id.listView;
      WrapContentListview listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.total_try_donate_txt;
      AppCompatTextView totalTryDonateTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTryDonateTxt == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException only after every child lookup succeeds.
      return new ActivityDonationApproveBinding((LinearLayoutCompat) rootView, accountImage,
          accountNameTxt, approveBtn, listView, totalTryDonateTxt);
    }
    // After a break, id names the failed lookup; for example, a missing approve_btn gives a name
    // ending in ":id/approve_btn", whatever else is absent later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
