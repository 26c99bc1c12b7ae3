/*
 * Assigns a locked-balance row holder's balance and date text views from the row by id and nulls
 * them on unbind, failing at once if either view is missing or not an AppCompatTextView.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class LockedBalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LockedBalanceAdapter.ViewHolder target;

  public LockedBalanceAdapter$ViewHolder_ViewBinding(LockedBalanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTxt'", AppCompatTextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LockedBalanceAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceTxt = null;
    target.dateTxt = null;
  }
}
