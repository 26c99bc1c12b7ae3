/*
 * Binds a DonationSmsDialog to its layout. It fills the input, text and button fields and routes
 * the clicks on remaining_txt, continue_btn and back_img to the dialog's handlers. The three
 * clicked views are kept so that unbind can detach their listeners. Unbind nulls the four view
 * fields on the dialog, so code that runs later must check them for null.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;

public class DonationSmsDialog_ViewBinding implements Unbinder {
  private DonationSmsDialog target;

  private View remainingTxtView;

  private View continueBtnView;

  private View backImgView;

  public DonationSmsDialog_ViewBinding(final DonationSmsDialog target, View source) {
    this.target = target;

    View view;
    target.auth_code_edt = Utils.findRequiredViewAsType(source, R.id.auth_code_edt, "field 'auth_code_edt'", TextInputEditText.class);
    // One lookup serves both the field and the click handler. castView then checks that the found
    // view is an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.remaining_txt, "field 'remaining_txt' and method 'resendSmsClick'");
    target.remaining_txt = Utils.castView(view, R.id.remaining_txt, "field 'remaining_txt'", AppCompatTextView.class);
    remainingTxtView = view;
    // The debounce here comes in addition to the 1500 ms guard inside continueClick and the
    // enabled check in resendSmsClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendSmsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'continueClick'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", AppCompatButton.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
    // description is bound only as a field. It has no click handler, so no view reference is kept
    // for it.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClickClose'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    DonationSmsDialog target = this.target;
    // Calling unbind twice throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.auth_code_edt = null;
    target.remaining_txt = null;
    target.continueBtn = null;
    target.description = null;

    remainingTxtView.setOnClickListener(null);
    remainingTxtView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
