/*
 * Wires the views of SendTransferInformationActivity's layout into its fields and connects four
 * clickable rows to its handlers, then undoes both on unbind. The constructor looks up each id in
 * the given root view, casts it to the field's type, and keeps the four clickable views so unbind
 * can detach their listeners. unbind may run only once: it clears target first, throws if called
 * again, then nulls every bound field.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputLayout;

public class SendTransferInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private SendTransferInformationActivity target;

  /**
   * Kept only so unbind can remove the click listener set on each of these views.
   */
  private View btnDoneView;
  private View llMineOrOtherView;
  private View llIdentityView;
  private View llBirthdayView;

  @UiThread
  public SendTransferInformationActivity_ViewBinding(SendTransferInformationActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTransferInformationActivity_ViewBinding(final SendTransferInformationActivity target,
      View source) {
    this.target = target;

    // The findRequiredView helpers throw when the id is missing from source, so a layout without
    // one of these ids fails at bind time rather than at first use.
    target.wclInfo = Utils.findRequiredViewAsType(source, R.id.wclInfo, "field 'wclInfo'", WrapContentListview.class);
    View view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'btnDoneClickListener'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", AppCompatTextView.class);
    btnDoneView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on Done
    // reaches btnDoneClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDoneClickListener();
      }
    });
    target.tvSelectedIdentity = Utils.findRequiredViewAsType(source, R.id.tvSelectedIdentity, "field 'tvSelectedIdentity'", AppCompatTextView.class);
    target.tvSelectedOwner = Utils.findRequiredViewAsType(source, R.id.tvSelectedOwner, "field 'tvSelectedOwner'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llMineOrOther, "field 'llMineOrOther' and method 'addressOwnerClickListener'");
    target.llMineOrOther = Utils.castView(view, R.id.llMineOrOther, "field 'llMineOrOther'", LinearLayout.class);
    llMineOrOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressOwnerClickListener();
      }
    });
    target.etAddressOwner = Utils.findRequiredViewAsType(source, R.id.etAddressOwner, "field 'etAddressOwner'", EditText.class);
    target.llAddressOwner = Utils.findRequiredViewAsType(source, R.id.llAddressOwner, "field 'llAddressOwner'", LinearLayout.class);
    // The llIdentity row opens the identity-type dialog through onIdentityTypeClick.
    view = Utils.findRequiredView(source, R.id.llIdentity, "field 'llIdentity' and method 'onIdentityTypeClick'");
    target.llIdentity = Utils.castView(view, R.id.llIdentity, "field 'llIdentity'", LinearLayout.class);
    llIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdentityTypeClick();
      }
    });
    target.llIdentityInput = Utils.findRequiredViewAsType(source, R.id.llIdentityInput, "field 'llIdentityInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llBirthday, "field 'llBirthday' and method 'llBirthdayClick'");
    target.llBirthday = Utils.castView(view, R.id.llBirthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llBirthdayClick();
      }
    });
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.etIdentity, "field 'etIdentity'", EditText.class);
    target.etBirthdayPlace = Utils.findRequiredViewAsType(source, R.id.etBirthdayPlace, "field 'etBirthdayPlace'", AppCompatTextView.class);
    target.inputLayoutDifference = Utils.findRequiredViewAsType(source, R.id.inputLayoutDifference, "field 'inputLayoutDifference'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendTransferInformationActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wclInfo = null;
    target.btnDone = null;
    target.tvSelectedIdentity = null;
    target.tvSelectedOwner = null;
    target.llMineOrOther = null;
    target.etAddressOwner = null;
    target.llAddressOwner = null;
    target.llIdentity = null;
    target.llIdentityInput = null;
    target.llBirthday = null;
    target.etIdentity = null;
    target.etBirthdayPlace = null;
    target.inputLayoutDifference = null;

    // Listeners are removed through the saved views, since the target's fields were already nulled
    // above.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    llMineOrOtherView.setOnClickListener(null);
    llMineOrOtherView = null;
    llIdentityView.setOnClickListener(null);
    llIdentityView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
  }
}
