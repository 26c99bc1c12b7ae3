/*
 * Inflates or binds the dialog_create_referral_code layout and holds final, typed references to
 * its ScrollView root and seven child views. Both inflate overloads end in bind, which looks up
 * every required child by id. A caller therefore gets either a binding whose fields are all
 * non-null or a NullPointerException naming the first absent view.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogCreateReferralCodeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvReferrerPercent;

  @NonNull
  public final AppCompatTextView tvTraderPercent;

  @NonNull
  public final AppCompatTextView tvUpdateAmount;

  @NonNull
  public final AppCompatTextView tvUpdateAmountTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogCreateReferralCodeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvReferrerPercent,
      @NonNull AppCompatTextView tvTraderPercent, @NonNull AppCompatTextView tvUpdateAmount,
      @NonNull AppCompatTextView tvUpdateAmountTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.tvReferrerPercent = tvReferrerPercent;
    this.tvTraderPercent = tvTraderPercent;
    this.tvUpdateAmount = tvUpdateAmount;
    this.tvUpdateAmountTitle = tvUpdateAmountTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because with true inflate would return parent
    // instead of this layout's root, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_create_referral_code, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateReferralCodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btnApprove;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id.
      AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvReferrerPercent;
      AppCompatTextView tvReferrerPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrerPercent == null) {
        break missingId;
      }

      id = R.id.tvTraderPercent;
      AppCompatTextView tvTraderPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderPercent == null) {
        break missingId;
      }

      id = R.id.tvUpdateAmount;
      AppCompatTextView tvUpdateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAmount == null) {
        break missingId;
      }

      id = R.id.tvUpdateAmountTitle;
      AppCompatTextView tvUpdateAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAmountTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new DialogCreateReferralCodeBinding((ScrollView) rootView, btnApprove, btnCancel,
          ivClose, tvReferrerPercent, tvTraderPercent, tvUpdateAmount, tvUpdateAmountTitle);
    }
    // id still holds the id whose lookup failed; with btnCancel and tvTraderPercent both missing,
    // the block breaks at btnCancel, so the message ends with btnCancel's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
