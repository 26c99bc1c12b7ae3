/*
 * Connects a DonationApproveDialog to its inflated layout. The constructor fills the dialog's
 * amount text field and routes clicks on the approve button and the back image to the dialog's
 * handlers. It keeps both clicked views so that unbind can detach their listeners later. Unbind
 * clears the dialog's field and both listeners, and it may run only once per binding.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class DonationApproveDialog_ViewBinding implements Unbinder {
  private DonationApproveDialog target;

  private View approveBtnView;

  private View backImgView;

  public DonationApproveDialog_ViewBinding(final DonationApproveDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the field if the layout
    // lacks this id or the view is not an AppCompatTextView.
    target.totalTryDonationAmountTxt = Utils.findRequiredViewAsType(source, R.id.total_try_donation_amount_txt, "field 'totalTryDonationAmountTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.approve_btn, "method 'onApproveButtonClicked'");
    approveBtnView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onApproveButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DonationApproveDialog target = this.target;
    // Clearing target first makes any second unbind call fail here, before it can touch the view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalTryDonationAmountTxt = null;

    approveBtnView.setOnClickListener(null);
    approveBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
