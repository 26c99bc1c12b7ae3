/*
 * Binds the five row views of a leaderboard ViewHolder from an inflated row and clears them again
 * on unbind; the constructor must run first, and unbind may run only once per binding.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class CompetitionLeaderBoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompetitionLeaderBoardAdapter.ViewHolder target;

  /**
   * Each lookup requires its id to exist in source with the stated view type, so a layout missing
   * one of these ids fails here rather than later in getView.
   */
  public CompetitionLeaderBoardAdapter$ViewHolder_ViewBinding(
      CompetitionLeaderBoardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.orderAndMailTxt = Utils.findRequiredViewAsType(source, R.id.order_and_mail_txt, "field 'orderAndMailTxt'", TextView.class);
    target.exenCountTxt = Utils.findRequiredViewAsType(source, R.id.exen_count_txt, "field 'exenCountTxt'", TextView.class);
    target.volumeTxt = Utils.findRequiredViewAsType(source, R.id.volume_txt, "field 'volumeTxt'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.orderText = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'orderText'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionLeaderBoardAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAndMailTxt = null;
    target.exenCountTxt = null;
    target.volumeTxt = null;
    target.layout = null;
    target.orderText = null;
  }
}
