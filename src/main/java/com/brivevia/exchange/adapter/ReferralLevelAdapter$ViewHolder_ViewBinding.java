/*
 * Wires the fields of ReferralLevelAdapter.ViewHolder to the views of one inflated referral level
 * row, and clears them again later. ButterKnife.bind, called from the ViewHolder constructor,
 * finds this class by its name and runs its constructor with the row as the source. unbind
 * reverses that work, so one binding holds one target from construction until its single unbind
 * call.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ReferralLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferralLevelAdapter.ViewHolder target;

  /**
   * Every lookup is required. If the row layout lacks an id, or the view there has another type,
   * ButterKnife throws with the quoted field name in the message, so layout ids and field names
   * must stay in step.
   */
  public ReferralLevelAdapter$ViewHolder_ViewBinding(ReferralLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llReferralLevel = Utils.findRequiredViewAsType(source, R.id.llReferralLevel, "field 'llReferralLevel'", LinearLayoutCompat.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", AppCompatTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", AppCompatTextView.class);
    target.tvReferrerProPercent = Utils.findRequiredViewAsType(source, R.id.tvReferrerProPercent, "field 'tvReferrerProPercent'", AppCompatTextView.class);
    target.tvReferrerResellPercent = Utils.findRequiredViewAsType(source, R.id.tvReferrerResellPercent, "field 'tvReferrerResellPercent'", AppCompatTextView.class);
    target.tvTraderProPercent = Utils.findRequiredViewAsType(source, R.id.tvTraderProPercent, "field 'tvTraderProPercent'", AppCompatTextView.class);
    target.tvTraderResellPercent = Utils.findRequiredViewAsType(source, R.id.tvTraderResellPercent, "field 'tvTraderResellPercent'", AppCompatTextView.class);
    // The divider is bound as a plain View, so no type check applies here; only its presence is
    // required.
    target.vReferralLevelDivider = Utils.findRequiredView(source, R.id.vReferralLevelDivider, "field 'vReferralLevelDivider'");
    target.llBottomLine = Utils.findRequiredViewAsType(source, R.id.llBottomLine, "field 'llBottomLine'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before the fields are cleared makes unbind single-use: a second call
    // finds null and throws.
    ReferralLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReferralLevel = null;
    target.tvLevel = null;
    target.tvAmount = null;
    target.tvReferrerProPercent = null;
    target.tvReferrerResellPercent = null;
    target.tvTraderProPercent = null;
    target.tvTraderResellPercent = null;
    target.vReferralLevelDivider = null;
    target.llBottomLine = null;
  }
}
