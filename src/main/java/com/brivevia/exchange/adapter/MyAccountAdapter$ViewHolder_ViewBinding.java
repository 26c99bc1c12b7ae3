/*
 * Looks up each view of one account row by resource id and stores it in the matching field of a
 * MyAccountAdapter.ViewHolder, then drops those references again in unbind. The constructor has to
 * run before any holder field is read. unbind clears the stored target before nulling the fields,
 * so a second unbind finds no target and throws instead of silently repeating.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class MyAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set by the constructor and nulled by unbind, which is how a
   * repeated unbind is detected.
   */
  private MyAccountAdapter.ViewHolder target;

  public MyAccountAdapter$ViewHolder_ViewBinding(MyAccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or the view is not of
    // the given class. The quoted field name is the label used in that error, so the layout and
    // these ids must stay in step.
    target.coinImg = Utils.findRequiredViewAsType(source, R.id.coin_img, "field 'coinImg'", ImageView.class);
    target.currencyNameTxt = Utils.findRequiredViewAsType(source, R.id.currency_name_txt, "field 'currencyNameTxt'", AppCompatTextView.class);
    target.depositTxt = Utils.findRequiredViewAsType(source, R.id.deposit_txt, "field 'depositTxt'", AppCompatTextView.class);
    target.withdrawTxt = Utils.findRequiredViewAsType(source, R.id.withdraw_txt, "field 'withdrawTxt'", AppCompatTextView.class);
    target.tradeTxt = Utils.findRequiredViewAsType(source, R.id.trade_txt, "field 'tradeTxt'", AppCompatTextView.class);
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", AppCompatTextView.class);
    target.waitingOrdersTxt = Utils.findRequiredViewAsType(source, R.id.waiting_orders_txt, "field 'waitingOrdersTxt'", AppCompatTextView.class);
    target.nearlyTryAmountTxt = Utils.findRequiredViewAsType(source, R.id.nearly_try_amount_txt, "field 'nearlyTryAmountTxt'", AppCompatTextView.class);
    // The field name and the layout id differ here (availableBalanceTxt is bound to
    // useful_balance_txt), so renaming one side does not rename the other.
    target.availableBalanceTxt = Utils.findRequiredViewAsType(source, R.id.useful_balance_txt, "field 'availableBalanceTxt'", AppCompatTextView.class);
    target.lockedBalance = Utils.findRequiredViewAsType(source, R.id.locked_balance, "field 'lockedBalance'", AppCompatTextView.class);
    target.lockedAmountLayout = Utils.findRequiredViewAsType(source, R.id.locked_amount_layout, "field 'lockedAmountLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MyAccountAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second call lands here because the target was nulled
    // on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so the holder can be released even
    // though its fields are nulled afterwards.
    this.target = null;

    target.coinImg = null;
    target.currencyNameTxt = null;
    target.depositTxt = null;
    target.withdrawTxt = null;
    target.tradeTxt = null;
    target.balanceTxt = null;
    target.waitingOrdersTxt = null;
    target.nearlyTryAmountTxt = null;
    target.availableBalanceTxt = null;
    target.lockedBalance = null;
    target.lockedAmountLayout = null;
  }
}
