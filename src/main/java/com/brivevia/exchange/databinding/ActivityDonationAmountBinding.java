/*
 * Holds typed references to the activity_donation_amount layout, whose root must be a
 * LinearLayoutCompat. Inflating passes the new tree to bind. bind resolves six ids in a fixed
 * order and stops at the first one that is absent. All fields are set once, so an instance either
 * has every view or is never created.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * Instances come only from bind, through the inflate overloads or a direct call, because the
 * constructor is private.
 */
public final class ActivityDonationAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final CardView donationCard;

  @NonNull
  public final AppCompatButton everythingDonateBtn;

  @NonNull
  public final AppCompatTextView noBalanceTxt;

  @NonNull
  public final AppCompatTextView totalTryBalanceTxt;

  /**
   * Argument order must match bind's call. continueBtn and everythingDonateBtn share a type, as do
   * noBalanceTxt and totalTryBalanceTxt, so swapping either pair compiles and misroutes clicks or
   * text.
   */
  private ActivityDonationAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat amountLayout, @NonNull AppCompatButton continueBtn,
      @NonNull CardView donationCard, @NonNull AppCompatButton everythingDonateBtn,
      @NonNull AppCompatTextView noBalanceTxt, @NonNull AppCompatTextView totalTryBalanceTxt) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.continueBtn = continueBtn;
    this.donationCard = donationCard;
    this.everythingDonateBtn = everythingDonateBtn;
    this.noBalanceTxt = noBalanceTxt;
    this.totalTryBalanceTxt = totalTryBalanceTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attach happens afterwards. A null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_donation_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationAmountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.amount_layout;
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // donation_card must be a CardView; a view of any other class under this id throws
      // ClassCastException instead of breaking out of the block.
      id = R.id.donation_card;
      CardView donationCard = ViewBindings.findChildViewById(rootView, id);
      if (donationCard == null) {
        break missingId;
      }

      id = R.id.everything_donate_btn;
      AppCompatButton everythingDonateBtn = ViewBindings.findChildViewById(rootView, id);
      if (everythingDonateBtn == null) {
        break missingId;
      }

      id = R.id.no_balance_txt;
      AppCompatTextView noBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (noBalanceTxt == null) {
        break missingId;
      }

      id = R.id.total_try_balance_txt;
      AppCompatTextView totalTryBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTryBalanceTxt == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast then requires the root to be a
      // LinearLayoutCompat or throws ClassCastException.
      return new ActivityDonationAmountBinding((LinearLayoutCompat) rootView, amountLayout,
          continueBtn, donationCard, everythingDonateBtn, noBalanceTxt, totalTryBalanceTxt);
    }
    // For example, if no_balance_txt is missing, the first four lookups succeed, id stays at
    // R.id.no_balance_txt, and the message ends with ":id/no_balance_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
