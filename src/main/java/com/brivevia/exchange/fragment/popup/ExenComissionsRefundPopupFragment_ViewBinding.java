/*
 * Fills the four view fields of an ExenComissionsRefundPopupFragment from its layout and nulls
 * them again on unbind. No click listeners are wired, so the binding needs no view references of
 * its own.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class ExenComissionsRefundPopupFragment_ViewBinding implements Unbinder {
  private ExenComissionsRefundPopupFragment target;

  public ExenComissionsRefundPopupFragment_ViewBinding(ExenComissionsRefundPopupFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails as soon as the view is bound.
    target.exenBalanceTxt = Utils.findRequiredViewAsType(source, R.id.exen_balance_txt, "field 'exenBalanceTxt'", AppCompatTextView.class);
    target.seeDetailTxt = Utils.findRequiredViewAsType(source, R.id.see_detail_txt, "field 'seeDetailTxt'", AppCompatTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WrapContentListview.class);
    target.briveviaCoinBalanceTxt = Utils.findRequiredViewAsType(source, R.id.brivevia_coin_balance_txt, "field 'briveviaCoinBalanceTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExenComissionsRefundPopupFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exenBalanceTxt = null;
    target.seeDetailTxt = null;
    target.listView = null;
    target.briveviaCoinBalanceTxt = null;
  }
}
