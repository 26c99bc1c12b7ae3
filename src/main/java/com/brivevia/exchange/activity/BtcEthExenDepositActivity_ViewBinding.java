/*
 * Connects the deposit activity's annotated fields to views in its layout and wires the
 * add-address tap to onViewClicked, then undoes both in unbind. The one-argument constructor
 * searches the window's decor view. Each required lookup fails if an id is missing or has the
 * wrong type. unbind can run only once per binding.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class BtcEthExenDepositActivity_ViewBinding implements Unbinder {
  private BtcEthExenDepositActivity target;

  /**
   * Holds the add-address view so that unbind can remove its click listener.
   */
  private View view7f0a00a0;

  public BtcEthExenDepositActivity_ViewBinding(BtcEthExenDepositActivity target) {
    // Uses the window's decor view, so the content view must already be set; onCreate binds right
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BtcEthExenDepositActivity_ViewBinding(final BtcEthExenDepositActivity target, View source) {
    this.target = target;

    View view;
    target.coinAdressListview = Utils.findRequiredViewAsType(source, R.id.coin_adress_listview, "field 'coinAdressListview'", WrapContentListview.class);
    view = Utils.findRequiredView(source, R.id.add_another_address_txt, "field 'addAnotherAddressTxt' and method 'onViewClicked'");
    target.addAnotherAddressTxt = Utils.castView(view, R.id.add_another_address_txt, "field 'addAnotherAddressTxt'", AppCompatTextView.class);
    view7f0a00a0 = view;
    // ButterKnife's debouncing listener lets one click through at a time, so a quick double tap
    // does not start two add-address requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.coinDepositDescriptionListview = Utils.findRequiredViewAsType(source, R.id.coin_deposit_description_listview, "field 'coinDepositDescriptionListview'", WrapContentListview.class);
    target.lastCoinDepositProcessListviewTitleTxt = Utils.findRequiredViewAsType(source, R.id.last_coin_deposit_process_listview_title_txt, "field 'lastCoinDepositProcessListviewTitleTxt'", AppCompatTextView.class);
    target.lastDepositProcessListview = Utils.findRequiredViewAsType(source, R.id.last_deposit_process_listview, "field 'lastDepositProcessListview'", WrapContentListview.class);
  }

  @Override
  public void unbind() {
    BtcEthExenDepositActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinAdressListview = null;
    target.addAnotherAddressTxt = null;
    target.coinDepositDescriptionListview = null;
    target.lastCoinDepositProcessListviewTitleTxt = null;
    target.lastDepositProcessListview = null;

    // Removing the listener stops taps from reaching the activity after its view fields have been
    // set to null.
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
  }
}
