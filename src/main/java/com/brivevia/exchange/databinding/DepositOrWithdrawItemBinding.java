/*
 * Binds the views of the deposit_or_withdraw_item layout to typed final fields, so callers reach
 * each child without their own lookups. Both inflate overloads end in bind. bind resolves every
 * child by resource id and throws a NullPointerException naming the first absent one, and only
 * after all checks pass does it call the private constructor. So any instance holds a full set of
 * non-null views. The layout field is the root view itself, the same object that getRoot returns.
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

public final class DepositOrWithdrawItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, handed out by getRoot; bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final LinearLayoutCompat cancelLayout;

  @NonNull
  public final AppCompatTextView cancelTxt;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  @NonNull
  public final View colorView;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView feeTxt;

  /**
   * Not a child: bind sets this from the root view cast to LinearLayoutCompat, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final LinearLayoutCompat llScheduledSendTime;

  @NonNull
  public final AppCompatTextView statusTxt;

  @NonNull
  public final AppCompatTextView tvMustInfo;

  @NonNull
  public final AppCompatTextView tvRemainingTime;

  @NonNull
  public final AppCompatTextView tvScheduledSendTime;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private DepositOrWithdrawItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView amountTxt, @NonNull LinearLayoutCompat cancelLayout,
      @NonNull AppCompatTextView cancelTxt, @NonNull AppCompatTextView coinNameTxt,
      @NonNull View colorView, @NonNull AppCompatTextView dateTxt,
      @NonNull AppCompatTextView feeTxt, @NonNull LinearLayoutCompat layout,
      @NonNull LinearLayoutCompat llScheduledSendTime, @NonNull AppCompatTextView statusTxt,
      @NonNull AppCompatTextView tvMustInfo, @NonNull AppCompatTextView tvRemainingTime,
      @NonNull AppCompatTextView tvScheduledSendTime) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.cancelLayout = cancelLayout;
    this.cancelTxt = cancelTxt;
    this.coinNameTxt = coinNameTxt;
    this.colorView = colorView;
    this.dateTxt = dateTxt;
    this.feeTxt = feeTxt;
    this.layout = layout;
    this.llScheduledSendTime = llScheduledSendTime;
    this.statusTxt = statusTxt;
    this.tvMustInfo = tvMustInfo;
    this.tvRemainingTime = tvRemainingTime;
    this.tvScheduledSendTime = tvScheduledSendTime;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayoutCompat without casting
   * it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params built from
   * a parent.
   */
  @NonNull
  public static DepositOrWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositOrWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build the root's
    // layout params from that parent. When attachToParent is true the root is added by hand next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.deposit_or_withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DepositOrWithdrawItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if both cancelTxt and dateTxt are absent,
      // cancelTxt is the one named in the message.
      id = R.id.amountTxt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      LinearLayoutCompat cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      AppCompatTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.coinNameTxt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.feeTxt;
      AppCompatTextView feeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeTxt == null) {
        break missingId;
      }

      // This cast sits midway through the checks. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, after the first seven lookups succeed, instead of the
      // missing-view exception.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.llScheduledSendTime;
      LinearLayoutCompat llScheduledSendTime = ViewBindings.findChildViewById(rootView, id);
      if (llScheduledSendTime == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      AppCompatTextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.tvMustInfo;
      AppCompatTextView tvMustInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMustInfo == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      AppCompatTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvScheduledSendTime;
      AppCompatTextView tvScheduledSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledSendTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast again for the
      // rootView field.
      return new DepositOrWithdrawItemBinding((LinearLayoutCompat) rootView, amountTxt, cancelLayout,
          cancelTxt, coinNameTxt, colorView, dateTxt, feeTxt, layout, llScheduledSendTime,
          statusTxt, tvMustInfo, tvRemainingTime, tvScheduledSendTime);
    }
    // id still holds the failed lookup; getResourceName turns it into a full name such as
    // com.brivevia.exchange:id/feeTxt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
