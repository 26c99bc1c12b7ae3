/*
 * Connects ExtendReferenceCodeDialog to its inflated layout and later undoes the connection. The
 * constructor looks up the five text views by id and stores them in the dialog's fields, then
 * finds the close, cancel and approve views, keeps each in its own field and forwards their clicks
 * to the matching handler methods. unbind reverses both steps and may run only once per binding.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ExtendReferenceCodeDialog_ViewBinding implements Unbinder {
  private ExtendReferenceCodeDialog target;

  private View view2131362695;

  private View view2131362097;

  private View view2131362094;

  @UiThread
  public ExtendReferenceCodeDialog_ViewBinding(final ExtendReferenceCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", AppCompatTextView.class);
    target.tvReferrerPercent = Utils.findRequiredViewAsType(source, R.id.tvReferrerPercent, "field 'tvReferrerPercent'", AppCompatTextView.class);
    target.tvTraderPercent = Utils.findRequiredViewAsType(source, R.id.tvTraderPercent, "field 'tvTraderPercent'", AppCompatTextView.class);
    target.tvUpdateAmountTitle = Utils.findRequiredViewAsType(source, R.id.tvUpdateAmountTitle, "field 'tvUpdateAmountTitle'", AppCompatTextView.class);
    target.tvUpdateAmount = Utils.findRequiredViewAsType(source, R.id.tvUpdateAmount, "field 'tvUpdateAmount'", AppCompatTextView.class);
    // The click views are kept in fields only so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
    view2131362695 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelButtonClicked'");
    view2131362097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "method 'onApproveButtonClicked'");
    view2131362094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendReferenceCodeDialog target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the dialog drop its references to the destroyed view hierarchy.
    target.tvQuestion = null;
    target.tvReferrerPercent = null;
    target.tvTraderPercent = null;
    target.tvUpdateAmountTitle = null;
    target.tvUpdateAmount = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // call into the dialog.
    view2131362695.setOnClickListener(null);
    view2131362695 = null;
    view2131362097.setOnClickListener(null);
    view2131362097 = null;
    view2131362094.setOnClickListener(null);
    view2131362094 = null;
  }
}
