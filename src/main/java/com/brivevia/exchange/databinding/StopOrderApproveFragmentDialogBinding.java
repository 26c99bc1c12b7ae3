/*
 * Binds the stop_order_approve_fragment_dialog layout and resolves fifteen views under its root.
 * These are the amount, limit price, trigger price and total rows with their value texts, limit
 * and market message layouts, a title text, two check boxes, and confirm and cancel buttons.
 * Fields are filled only after all fifteen lookups succeed, so code using the binding can reach
 * any of them without null checks. A layout that lacks any one of these ids cannot be bound at
 * all.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * All fields are final and set once in the private constructor, which only bind calls.
 */
public final class StopOrderApproveFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat amountLayout;

  @NonNull
  public final AppCompatTextView amountTxt;

  @NonNull
  public final AppCompatCheckBox approveCheck;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat limitMsgLayout;

  @NonNull
  public final LinearLayoutCompat limitPriceLayout;

  @NonNull
  public final AppCompatTextView limitPriceTxt;

  @NonNull
  public final LinearLayoutCompat marketMsgLayout;

  @NonNull
  public final AppCompatCheckBox neverShowAgainCheck;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final LinearLayoutCompat totalLayout;

  @NonNull
  public final AppCompatTextView totalTxt;

  @NonNull
  public final LinearLayoutCompat triggerPriceLayout;

  @NonNull
  public final AppCompatTextView triggerPriceTxt;

  /**
   * Stores references only and does no lookup or validation of its own; it relies on bind having
   * checked every argument.
   */
  private StopOrderApproveFragmentDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat amountLayout, @NonNull AppCompatTextView amountTxt,
      @NonNull AppCompatCheckBox approveCheck, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayoutCompat limitMsgLayout,
      @NonNull LinearLayoutCompat limitPriceLayout, @NonNull AppCompatTextView limitPriceTxt,
      @NonNull LinearLayoutCompat marketMsgLayout, @NonNull AppCompatCheckBox neverShowAgainCheck,
      @NonNull AppCompatTextView titleTxt, @NonNull LinearLayoutCompat totalLayout,
      @NonNull AppCompatTextView totalTxt, @NonNull LinearLayoutCompat triggerPriceLayout,
      @NonNull AppCompatTextView triggerPriceTxt) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTxt = amountTxt;
    this.approveCheck = approveCheck;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.limitMsgLayout = limitMsgLayout;
    this.limitPriceLayout = limitPriceLayout;
    this.limitPriceTxt = limitPriceTxt;
    this.marketMsgLayout = marketMsgLayout;
    this.neverShowAgainCheck = neverShowAgainCheck;
    this.titleTxt = titleTxt;
    this.totalLayout = totalLayout;
    this.totalTxt = totalTxt;
    this.triggerPriceLayout = triggerPriceLayout;
    this.triggerPriceTxt = triggerPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StopOrderApproveFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopOrderApproveFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog's own root rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.stop_order_approve_fragment_dialog, parent, false);
    // attachToParent true requires a non-null parent. The root is added carrying the layout params
    // the inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopOrderApproveFragmentDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The fifteen lookups run in field order. A layout missing both btnConfirm and title_txt
    // reports only btnConfirm, because it is checked fifth and the break skips the rest; once it
    // is restored, the next bind reports title_txt.
    missingId: {
      id = R.id.amount_layout;
      LinearLayoutCompat amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_txt;
      AppCompatTextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.approve_check;
      // Both check boxes are resolved like any other child. Their checked state is neither read
      // nor set here; only the references are kept.
      AppCompatCheckBox approveCheck = ViewBindings.findChildViewById(rootView, id);
      if (approveCheck == null) {
        break missingId;
      }

      // R.id.btnCancel and R.id.btnConfirm are camelCase names in the layout, unlike the
      // snake_case ids around them. Renaming them in the layout requires these references to
      // change too.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.limit_msg_layout;
      LinearLayoutCompat limitMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitMsgLayout == null) {
        break missingId;
      }

      id = R.id.limit_price_layout;
      LinearLayoutCompat limitPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitPriceLayout == null) {
        break missingId;
      }

      id = R.id.limit_price_txt;
      AppCompatTextView limitPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (limitPriceTxt == null) {
        break missingId;
      }

      id = R.id.market_msg_layout;
      LinearLayoutCompat marketMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketMsgLayout == null) {
        break missingId;
      }

      id = R.id.never_show_again_check;
      AppCompatCheckBox neverShowAgainCheck = ViewBindings.findChildViewById(rootView, id);
      if (neverShowAgainCheck == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayoutCompat totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total_txt;
      AppCompatTextView totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      id = R.id.trigger_price_layout;
      LinearLayoutCompat triggerPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceLayout == null) {
        break missingId;
      }

      id = R.id.trigger_price_txt;
      AppCompatTextView triggerPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceTxt == null) {
        break missingId;
      }

      // This is reached only when all fifteen references are non-null. The root must be a
      // LinearLayoutCompat or the cast throws ClassCastException.
      return new StopOrderApproveFragmentDialogBinding((LinearLayoutCompat) rootView, amountLayout,
          amountTxt, approveCheck, btnCancel, btnConfirm, limitMsgLayout, limitPriceLayout,
          limitPriceTxt, marketMsgLayout, neverShowAgainCheck, titleTxt, totalLayout, totalTxt,
          triggerPriceLayout, triggerPriceTxt);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name. The
    // message then names the view, for example the trigger_price_txt entry if that was the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
