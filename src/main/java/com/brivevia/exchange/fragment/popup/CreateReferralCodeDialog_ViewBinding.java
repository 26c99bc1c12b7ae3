/*
 * Attaches a CreateReferralCodeDialog to its layout. Four text views are assigned to the dialog's
 * fields, and the close icon, cancel button and approve button each get a debounced listener that
 * calls the matching handler. These three views are referenced here only so unbind can remove
 * their listeners. unbind clears the dialog's fields and may run once.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class CreateReferralCodeDialog_ViewBinding implements Unbinder {
  private CreateReferralCodeDialog target;

  /**
   * The three clickable views have no fields in the dialog; these references exist only for
   * unbind.
   */
  private View ivCloseView;

  private View btnCancelView;

  private View btnApproveView;

  public CreateReferralCodeDialog_ViewBinding(CreateReferralCodeDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is not an AppCompatTextView,
    // so the layout and the fields must match.
    target.tvReferrerPercent = Utils.findRequiredViewAsType(source, R.id.tvReferrerPercent, "field 'tvReferrerPercent'", AppCompatTextView.class);
    target.tvTraderPercent = Utils.findRequiredViewAsType(source, R.id.tvTraderPercent, "field 'tvTraderPercent'", AppCompatTextView.class);
    target.tvUpdateAmountTitle = Utils.findRequiredViewAsType(source, R.id.tvUpdateAmountTitle, "field 'tvUpdateAmountTitle'", AppCompatTextView.class);
    target.tvUpdateAmount = Utils.findRequiredViewAsType(source, R.id.tvUpdateAmount, "field 'tvUpdateAmount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelButtonClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApprove, "method 'onApproveButtonClicked'");
    btnApproveView = view;
    // Debouncing guards against a fast double tap calling onApproveButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateReferralCodeDialog target = this.target;
    // A repeated unbind throws here, because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferrerPercent = null;
    target.tvTraderPercent = null;
    target.tvUpdateAmountTitle = null;
    target.tvUpdateAmount = null;

    // Detaching the listeners drops the views' references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
  }
}
