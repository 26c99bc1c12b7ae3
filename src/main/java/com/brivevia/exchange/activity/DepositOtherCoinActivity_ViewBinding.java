/*
 * Binds the views of DepositOtherCoinActivity's layout to the activity's fields and wires one
 * click handler, in the form ButterKnife generates. The constructor finds each view by resource id
 * under a root view and casts it to the field's type; a missing or wrongly typed view throws an
 * error that names the field. unbind undoes this by nulling every bound field and detaching the
 * click listener, and it may run only once for each binding.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class DepositOtherCoinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private DepositOtherCoinActivity target;

  /**
   * Keeps the clickable view separately so unbind can still remove its listener after the matching
   * field on the target is nulled.
   */
  private View addAnotherAddressView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups will fail.
   */
  public DepositOtherCoinActivity_ViewBinding(DepositOtherCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositOtherCoinActivity_ViewBinding(final DepositOtherCoinActivity target, View source) {
    this.target = target;

    target.coinDepositDescriptionListview = Utils.findRequiredViewAsType(source, R.id.coin_deposit_description_listview, "field 'coinDepositDescriptionListview'", WrapContentListview.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.qrImgAddress = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImgAddress'", AppCompatImageView.class);
    target.coinNameWalletInfoTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_wallet_info_txt, "field 'coinNameWalletInfoTxt'", AppCompatTextView.class);
    target.walletAddressTxt = Utils.findRequiredViewAsType(source, R.id.wallet_address_txt, "field 'walletAddressTxt'", AppCompatTextView.class);
    target.qrImgDestinationTag = Utils.findRequiredViewAsType(source, R.id.qr_img_destination_tag, "field 'qrImgDestinationTag'", AppCompatImageView.class);
    target.coinNameDestinationTagInfoTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_destination_tag_info_txt, "field 'coinNameDestinationTagInfoTxt'", AppCompatTextView.class);
    target.destinationTagTxt = Utils.findRequiredViewAsType(source, R.id.destination_tag_txt, "field 'destinationTagTxt'", AppCompatTextView.class);
    target.hasAddressLayout = Utils.findRequiredViewAsType(source, R.id.has_address_layout, "field 'hasAddressLayout'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the error text for a missing view
    // names both.
    View view = Utils.findRequiredView(source, R.id.add_another_address_txt, "field 'addAnotherAddressTxt' and method 'onViewClicked'");
    target.addAnotherAddressTxt = Utils.castView(view, R.id.add_another_address_txt, "field 'addAnotherAddressTxt'", AppCompatTextView.class);
    addAnotherAddressView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so onViewClicked is not triggered
    // several times by one quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.lastCoinDepositProcessListviewTitleTxt = Utils.findRequiredViewAsType(source, R.id.last_coin_deposit_process_listview_title_txt, "field 'lastCoinDepositProcessListviewTitleTxt'", AppCompatTextView.class);
    target.lastDepositProcessListview = Utils.findRequiredViewAsType(source, R.id.last_deposit_process_listview, "field 'lastDepositProcessListview'", WrapContentListview.class);
    target.destinationTagLayout = Utils.findRequiredViewAsType(source, R.id.destination_tag_layout, "field 'destinationTagLayout'", LinearLayout.class);
    target.memoWarningLayout = Utils.findRequiredViewAsType(source, R.id.memo_warning_layout, "field 'memoWarningLayout'", LinearLayout.class);
    target.noAddressTxt = Utils.findRequiredViewAsType(source, R.id.no_address_txt, "field 'noAddressTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    DepositOtherCoinActivity target = this.target;
    // A second unbind call fails here, before it can null anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.coinDepositDescriptionListview = null;
    target.recyclerView = null;
    target.qrImgAddress = null;
    target.coinNameWalletInfoTxt = null;
    target.walletAddressTxt = null;
    target.qrImgDestinationTag = null;
    target.coinNameDestinationTagInfoTxt = null;
    target.destinationTagTxt = null;
    target.hasAddressLayout = null;
    target.addAnotherAddressTxt = null;
    target.lastCoinDepositProcessListviewTitleTxt = null;
    target.lastDepositProcessListview = null;
    target.destinationTagLayout = null;
    target.memoWarningLayout = null;
    target.noAddressTxt = null;

    // Removing the listener drops the anonymous class's hold on the activity, which would
    // otherwise stay reachable through the view.
    addAnotherAddressView.setOnClickListener(null);
    addAnotherAddressView = null;
  }
}
