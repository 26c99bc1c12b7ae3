/*
 * Binds the withdrawal summary dialog's views and click handlers, implementing ButterKnife's
 * Unbinder. The constructor finds each view by id in the inflated layout, assigns it to the
 * dialog's field and attaches click listeners that call onCancelTxtClicked and
 * onApproveTxtClicked. unbind reverses all of this and may run only once.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class WithdrawRequestSummaryFragmentDialog_ViewBinding implements Unbinder {
  private WithdrawRequestSummaryFragmentDialog target;

  private View cancelTxtView;
  private View approveTxtView;

  @UiThread
  public WithdrawRequestSummaryFragmentDialog_ViewBinding(
      WithdrawRequestSummaryFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the error message names the field.
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", TextView.class);
    target.destinationTagTitleTxt = Utils.findRequiredViewAsType(source, R.id.destination_tag_title_txt, "field 'destinationTagTitleTxt'", TextView.class);
    target.destinationTagTxt = Utils.findRequiredViewAsType(source, R.id.destination_tag_txt, "field 'destinationTagTxt'", TextView.class);
    target.destinationTagLayout = Utils.findRequiredViewAsType(source, R.id.destination_tag_layout, "field 'destinationTagLayout'", LinearLayout.class);
    // The cancel view is looked up once, cast into the field and also kept here, so that unbind
    // can later remove its listener.
    view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onCancelTxtClicked'");
    target.cancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'cancelTxt'", AppCompatTextView.class);
    cancelTxtView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, which keeps a double tap from
    // running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_txt, "field 'approveTxt' and method 'onApproveTxtClicked'");
    target.approveTxt = Utils.castView(view, R.id.approve_txt, "field 'approveTxt'", AppCompatTextView.class);
    approveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveTxtClicked();
      }
    });
    target.emptyDestinationTagDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.empty_destination_tag_description_txt, "field 'emptyDestinationTagDescriptionTxt'", TextView.class);
    target.emptyDestinationTagLayout = Utils.findRequiredViewAsType(source, R.id.empty_destination_tag_layout, "field 'emptyDestinationTagLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRequestSummaryFragmentDialog target = this.target;
    // The target is cleared before the fields, so a second unbind call fails with
    // IllegalStateException instead of touching a released dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTxt = null;
    target.amountTxt = null;
    target.destinationTagTitleTxt = null;
    target.destinationTagTxt = null;
    target.destinationTagLayout = null;
    target.cancelTxt = null;
    target.approveTxt = null;
    target.emptyDestinationTagDescriptionTxt = null;
    target.emptyDestinationTagLayout = null;

    // Listeners are detached so the views no longer hold anonymous classes that reference the
    // dialog.
    cancelTxtView.setOnClickListener(null);
    cancelTxtView = null;
    approveTxtView.setOnClickListener(null);
    approveTxtView = null;
  }
}
