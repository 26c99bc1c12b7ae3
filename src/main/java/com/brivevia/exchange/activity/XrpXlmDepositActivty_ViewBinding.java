/*
 * Connects each view field of the deposit activity to its layout view by resource id and later
 * clears those fields. The one-argument constructor uses the activity window's decor view as the
 * search root, and the two-argument constructor does the lookups. unbind releases the target and
 * nulls every field it set.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class XrpXlmDepositActivty_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private XrpXlmDepositActivty target;

  /**
   * Searches the window's decor view, so the layout must already be set. onCreate satisfies this
   * by calling setContentView before ButterKnife.bind.
   */
  public XrpXlmDepositActivty_ViewBinding(XrpXlmDepositActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the id inside source and casts the view to the given class. The quoted field
   * name is used in the error raised when a view is missing or has another type, so every id
   * listed must exist in the layout.
   */
  public XrpXlmDepositActivty_ViewBinding(XrpXlmDepositActivty target, View source) {
    this.target = target;

    target.coinDepositDescriptionListview = Utils.findRequiredViewAsType(source, R.id.coin_deposit_description_listview, "field 'coinDepositDescriptionListview'", WrapContentListview.class);
    target.tagCheckbox = Utils.findRequiredViewAsType(source, R.id.tag_checkbox, "field 'tagCheckbox'", CheckBox.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", AppCompatTextView.class);
    target.coinNameWalletInfoTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_wallet_info_txt, "field 'coinNameWalletInfoTxt'", AppCompatTextView.class);
    target.walletAddressTxt = Utils.findRequiredViewAsType(source, R.id.wallet_address_txt, "field 'walletAddressTxt'", AppCompatTextView.class);
    target.coinNameDestinationTagInfoTxt = Utils.findRequiredViewAsType(source, R.id.coin_name_destination_tag_info_txt, "field 'coinNameDestinationTagInfoTxt'", AppCompatTextView.class);
    target.destinationTagTxt = Utils.findRequiredViewAsType(source, R.id.destination_tag_txt, "field 'destinationTagTxt'", AppCompatTextView.class);
    target.lastCoinDepositProcessListviewTitleTxt = Utils.findRequiredViewAsType(source, R.id.last_coin_deposit_process_listview_title_txt, "field 'lastCoinDepositProcessListviewTitleTxt'", AppCompatTextView.class);
    target.lastDepositProcessListview = Utils.findRequiredViewAsType(source, R.id.last_deposit_process_listview, "field 'lastDepositProcessListview'", WrapContentListview.class);
    target.afterCheckLayout = Utils.findRequiredViewAsType(source, R.id.after_check_layout, "field 'afterCheckLayout'", LinearLayout.class);
    target.qrWallerAddressImg = Utils.findRequiredViewAsType(source, R.id.qr_waller_address_img, "field 'qrWallerAddressImg'", AppCompatImageView.class);
    target.qrDestinationTagImg = Utils.findRequiredViewAsType(source, R.id.qr_destination_tag_img, "field 'qrDestinationTagImg'", AppCompatImageView.class);
    target.addAnotherAddressTxt = Utils.findRequiredViewAsType(source, R.id.add_another_address_txt, "field 'addAnotherAddressTxt'", AppCompatTextView.class);
    target.hasAddressLayout = Utils.findRequiredViewAsType(source, R.id.has_address_layout, "field 'hasAddressLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XrpXlmDepositActivty target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any callback that touches them has to
    // run before unbind.
    target.coinDepositDescriptionListview = null;
    target.tagCheckbox = null;
    target.descriptionTxt = null;
    target.coinNameWalletInfoTxt = null;
    target.walletAddressTxt = null;
    target.coinNameDestinationTagInfoTxt = null;
    target.destinationTagTxt = null;
    target.lastCoinDepositProcessListviewTitleTxt = null;
    target.lastDepositProcessListview = null;
    target.afterCheckLayout = null;
    target.qrWallerAddressImg = null;
    target.qrDestinationTagImg = null;
    target.addAnotherAddressTxt = null;
    target.hasAddressLayout = null;
  }
}
