/*
 * Inflates or binds the dialog_extend_reference_code layout, keeping final references to a
 * LinearLayoutCompat root and eight children: two buttons, a close image and five text views.
 * Control runs from either inflate overload into bind. bind looks each child up in a fixed order
 * and builds the binding only when all eight exist; otherwise it throws a NullPointerException
 * naming the first absent id. The private constructor sets the fields once, and they are never
 * reassigned.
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

public final class DialogExtendReferenceCodeBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, which returns it as a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvReferrerPercent;

  @NonNull
  public final AppCompatTextView tvTraderPercent;

  @NonNull
  public final AppCompatTextView tvUpdateAmount;

  @NonNull
  public final AppCompatTextView tvUpdateAmountTitle;

  private DialogExtendReferenceCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvReferrerPercent, @NonNull AppCompatTextView tvTraderPercent,
      @NonNull AppCompatTextView tvUpdateAmount, @NonNull AppCompatTextView tvUpdateAmountTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.tvQuestion = tvQuestion;
    this.tvReferrerPercent = tvReferrerPercent;
    this.tvTraderPercent = tvTraderPercent;
    this.tvUpdateAmount = tvUpdateAmount;
    this.tvUpdateAmountTitle = tvUpdateAmountTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtendReferenceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false, so no
    // container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendReferenceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose: with true, inflate would return parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_extend_reference_code, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendReferenceCodeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btnApprove;
      // A null result means rootView has no descendant with this id.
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

      id = R.id.tvQuestion;
      // tvQuestion is checked before tvReferrerPercent, so if both are missing the error names
      // tvQuestion.
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new DialogExtendReferenceCodeBinding((LinearLayoutCompat) rootView, btnApprove,
          btnCancel, ivClose, tvQuestion, tvReferrerPercent, tvTraderPercent, tvUpdateAmount,
          tvUpdateAmountTitle);
    }
    // id holds the last id assigned before the break, which is always the missing one, since each
    // lookup sets id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
