/*
 * Gives typed access to the dialog_withdraw_verify layout: its LinearLayoutCompat root, two
 * buttons, an edit text and two text views. Each inflate overload inflates the layout, can add it
 * to a parent, and then passes the root to bind. bind resolves every child by id and builds the
 * object only when all five are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogWithdrawVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatEditText edtVerifyCode;

  @NonNull
  public final AppCompatTextView tvRemaining;

  @NonNull
  public final AppCompatTextView tvTopDescription;

  /**
   * btnApprove and btnCancel share a type, as do tvRemaining and tvTopDescription. A call that
   * swaps either pair would compile and mis-assign the views.
   */
  private DialogWithdrawVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatEditText edtVerifyCode, @NonNull AppCompatTextView tvRemaining,
      @NonNull AppCompatTextView tvTopDescription) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.edtVerifyCode = edtVerifyCode;
    this.tvRemaining = tvRemaining;
    this.tvTopDescription = tvTopDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is this layout rather than the
    // parent. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawVerifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order decides which id is reported. Example: with both edtVerifyCode and
    // tvRemaining missing, the break happens at edtVerifyCode, and only that name appears in the
    // message.
    missingId: {
      id = R.id.btnApprove;
      AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edtVerifyCode;
      AppCompatEditText edtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      AppCompatTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvTopDescription;
      AppCompatTextView tvTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new DialogWithdrawVerifyBinding((LinearLayoutCompat) rootView, btnApprove, btnCancel,
          edtVerifyCode, tvRemaining, tvTopDescription);
    }
    // The resource name of the id that failed, used only in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
