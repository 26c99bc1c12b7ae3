/*
 * Binds the name text, amount text and container layout of a distribution row to its ViewHolder
 * and clears them on unbind, which may run only once.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class DistributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistributionAdapter.ViewHolder target;

  /**
   * Each lookup fails at construction when the layout lacks the id or holds a view of another
   * type.
   */
  public DistributionAdapter$ViewHolder_ViewBinding(DistributionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.distributionNameTxt = Utils.findRequiredViewAsType(source, R.id.distribution_name_txt, "field 'distributionNameTxt'", AppCompatTextView.class);
    target.distributionAmountTxt = Utils.findRequiredViewAsType(source, R.id.distribution_amount_txt, "field 'distributionAmountTxt'", AppCompatTextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DistributionAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distributionNameTxt = null;
    target.distributionAmountTxt = null;
    target.containerView = null;
  }
}
