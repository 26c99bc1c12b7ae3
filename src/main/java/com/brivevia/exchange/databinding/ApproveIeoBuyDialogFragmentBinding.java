/*
 * Binds the approve_ieo_buy_dialog_fragment layout to typed fields. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each of the nine required children by id, in a
 * fixed order, and hands them to the private constructor. Every instance therefore holds a
 * complete, non-null set of views under a LinearLayoutCompat root. The fields are final, so a
 * binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ApproveIeoBuyDialogFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayoutCompat lockedDaysLayout;

  @NonNull
  public final AppCompatTextView lockedDaysTxt;

  @NonNull
  public final LinearLayoutCompat messageLayout;

  @NonNull
  public final AppCompatTextView messageTxt;

  @NonNull
  public final LinearLayoutCompat priceLayout;

  @NonNull
  public final AppCompatTextView priceTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private ApproveIeoBuyDialogFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatButton btnCancel,
      @NonNull LinearLayoutCompat lockedDaysLayout, @NonNull AppCompatTextView lockedDaysTxt,
      @NonNull LinearLayoutCompat messageLayout, @NonNull AppCompatTextView messageTxt,
      @NonNull LinearLayoutCompat priceLayout, @NonNull AppCompatTextView priceTxt,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.lockedDaysLayout = lockedDaysLayout;
    this.lockedDaysTxt = lockedDaysTxt;
    this.messageLayout = messageLayout;
    this.messageTxt = messageTxt;
    this.priceLayout = priceLayout;
    this.priceTxt = priceTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no container, so layout params
   * from its layout_* attributes are not resolved against a parent.
   */
  @NonNull
  public static ApproveIeoBuyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveIeoBuyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_* attributes are resolved against it. Attachment
    // is still false here and done by hand below, so LayoutInflater returns the inflated root
    // itself and not the parent.
    View root = inflater.inflate(R.layout.approve_ieo_buy_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree from this layout, whether it was inflated here or elsewhere. rootView must be
   * a LinearLayoutCompat, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ApproveIeoBuyDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The search stops at the first miss.
      id = R.id.btnApprove;
      // findChildViewById is generic, so a view found under this id but of another class fails the
      // assignment with ClassCastException instead of reaching the missing-id message.
      AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.locked_days_layout;
      LinearLayoutCompat lockedDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockedDaysLayout == null) {
        break missingId;
      }

      id = R.id.locked_days_txt;
      AppCompatTextView lockedDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (lockedDaysTxt == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayoutCompat messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_txt;
      AppCompatTextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayoutCompat priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_txt;
      AppCompatTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ApproveIeoBuyDialogFragmentBinding((LinearLayoutCompat) rootView, btnApprove,
          btnCancel, lockedDaysLayout, lockedDaysTxt, messageLayout, messageTxt, priceLayout,
          priceTxt, titleTxt);
    }
    // For example, if btnApprove is found but btnCancel is not, id still holds R.id.btnCancel. The
    // message then ends with that id's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
