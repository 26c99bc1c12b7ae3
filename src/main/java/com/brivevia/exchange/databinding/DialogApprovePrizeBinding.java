/*
 * Binds the views of the dialog_approve_prize layout to typed final fields. The layout sits in a
 * CardView and holds cancel and confirm buttons, burn and lock rows each with a title and an
 * amount, and an info section. Both inflate overloads route to bind. bind checks eleven children
 * by id in a fixed order and throws a NullPointerException with the first missing id's resource
 * name. When all are present it builds the instance through the private constructor, so each field
 * of a returned binding refers to a found view.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogApprovePrizeBinding implements ViewBinding {
  /**
   * Root card of the dialog, returned by getRoot; it is the view given to bind, not a child found
   * by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat llBurnRow;

  @NonNull
  public final LinearLayoutCompat llInfoSection;

  @NonNull
  public final LinearLayoutCompat llLockRow;

  @NonNull
  public final TextView tvApproveMessage;

  @NonNull
  public final TextView tvBurnAmount;

  @NonNull
  public final TextView tvBurnTitle;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvLockAmount;

  @NonNull
  public final TextView tvLockTitle;

  /**
   * Private, so bind is the sole creator and passes only views it has confirmed exist.
   */
  private DialogApprovePrizeBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayoutCompat llBurnRow,
      @NonNull LinearLayoutCompat llInfoSection, @NonNull LinearLayoutCompat llLockRow,
      @NonNull TextView tvApproveMessage, @NonNull TextView tvBurnAmount,
      @NonNull TextView tvBurnTitle, @NonNull TextView tvInfoText, @NonNull TextView tvLockAmount,
      @NonNull TextView tvLockTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llBurnRow = llBurnRow;
    this.llInfoSection = llInfoSection;
    this.llLockRow = llLockRow;
    this.tvApproveMessage = tvApproveMessage;
    this.tvBurnAmount = tvBurnAmount;
    this.tvBurnTitle = tvBurnTitle;
    this.tvInfoText = tvInfoText;
    this.tvLockAmount = tvLockAmount;
    this.tvLockTitle = tvLockTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the root's placement, for instance as
   * a dialog's content, to the caller.
   */
  @NonNull
  public static DialogApprovePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprovePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false while parent is still passed, so the root gets layout params
    // from parent without being added. Attaching happens by hand below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_approve_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after any attach, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogApprovePrizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The order sets the report: if llLockRow and tvBurnTitle are both missing, llLockRow is
      // named and tvBurnTitle is never looked up.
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

      id = R.id.llBurnRow;
      LinearLayoutCompat llBurnRow = ViewBindings.findChildViewById(rootView, id);
      if (llBurnRow == null) {
        break missingId;
      }

      id = R.id.llInfoSection;
      LinearLayoutCompat llInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (llInfoSection == null) {
        break missingId;
      }

      id = R.id.llLockRow;
      LinearLayoutCompat llLockRow = ViewBindings.findChildViewById(rootView, id);
      if (llLockRow == null) {
        break missingId;
      }

      id = R.id.tvApproveMessage;
      TextView tvApproveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveMessage == null) {
        break missingId;
      }

      id = R.id.tvBurnAmount;
      TextView tvBurnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnAmount == null) {
        break missingId;
      }

      id = R.id.tvBurnTitle;
      TextView tvBurnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvLockAmount;
      TextView tvLockAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAmount == null) {
        break missingId;
      }

      id = R.id.tvLockTitle;
      TextView tvLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded. Only now is the root cast, so a root that is not a CardView
      // gives a ClassCastException instead of the missing-view message.
      return new DialogApprovePrizeBinding((CardView) rootView, btnCancel, btnConfirm, llBurnRow,
          llInfoSection, llLockRow, tvApproveMessage, tvBurnAmount, tvBurnTitle, tvInfoText,
          tvLockAmount, tvLockTitle);
    }
    // id is still the failed lookup; getResourceName gives its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
