/*
 * Connects BuyIEOBottomSheetDialog to its inflated layout. The constructor looks up each bound
 * view, stores it in the dialog's fields and wires the buy button to onBuyBtnClicked. unbind
 * reverses all of this and may be called only once.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BuyIEOBottomSheetDialog_ViewBinding implements Unbinder {
  private BuyIEOBottomSheetDialog target;

  /**
   * Holds the buy button so unbind can remove its click listener.
   */
  private View view7f0a0145;

  @UiThread
  public BuyIEOBottomSheetDialog_ViewBinding(BuyIEOBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.availableTryBalanceTxt = Utils.findRequiredViewAsType(source, R.id.available_try_balance_txt, "field 'availableTryBalanceTxt'", AppCompatTextView.class);
    target.singleIeoBalanceTxt = Utils.findRequiredViewAsType(source, R.id.single_ieo_balance_txt, "field 'singleIeoBalanceTxt'", AppCompatTextView.class);
    target.ieoCountTil = Utils.findRequiredViewAsType(source, R.id.ieo_count_til, "field 'ieoCountTil'", TextInputLayout.class);
    target.ieoCountTxt = Utils.findRequiredViewAsType(source, R.id.ieo_count_txt, "field 'ieoCountTxt'", TextInputEditText.class);
    target.minOrderAmountTxt = Utils.findRequiredViewAsType(source, R.id.min_order_amount_txt, "field 'minOrderAmountTxt'", AppCompatTextView.class);
    target.maxOrderAmountTxt = Utils.findRequiredViewAsType(source, R.id.max_order_amount_txt, "field 'maxOrderAmountTxt'", AppCompatTextView.class);
    target.lockTimeTxt = Utils.findRequiredViewAsType(source, R.id.lock_time_txt, "field 'lockTimeTxt'", AppCompatTextView.class);
    target.spendAmountTxt = Utils.findRequiredViewAsType(source, R.id.spend_amount_txt, "field 'spendAmountTxt'", AppCompatTextView.class);
    target.feeTxt = Utils.findRequiredViewAsType(source, R.id.fee_txt, "field 'feeTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onBuyBtnClicked'");
    view7f0a0145 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not normally submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyIEOBottomSheetDialog target = this.target;
    // A second unbind throws. target is set to null before the fields are cleared, so every later
    // call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.availableTryBalanceTxt = null;
    target.singleIeoBalanceTxt = null;
    target.ieoCountTil = null;
    target.ieoCountTxt = null;
    target.minOrderAmountTxt = null;
    target.maxOrderAmountTxt = null;
    target.lockTimeTxt = null;
    target.spendAmountTxt = null;
    target.feeTxt = null;

    // Removing the listener drops its reference to the dialog, which the anonymous class holds
    // through target.
    view7f0a0145.setOnClickListener(null);
    view7f0a0145 = null;
  }
}
