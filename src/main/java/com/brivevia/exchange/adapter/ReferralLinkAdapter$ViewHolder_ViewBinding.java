/*
 * Wires the six fields of ReferralLinkAdapter.ViewHolder to the views of one referral link row by
 * id, and clears them again on unbind. ButterKnife.bind in the ViewHolder constructor finds this
 * class by name. Each lookup throws, naming the field, if the id is missing or the view has
 * another type, and unbind throws if it is called a second time.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ReferralLinkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferralLinkAdapter.ViewHolder target;

  public ReferralLinkAdapter$ViewHolder_ViewBinding(ReferralLinkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tvTimeLimit, "field 'tvTimeLimit'", AppCompatTextView.class);
    target.tvPercents = Utils.findRequiredViewAsType(source, R.id.tvPercents, "field 'tvPercents'", AppCompatTextView.class);
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tvFriends, "field 'tvFriends'", AppCompatTextView.class);
    target.ivCopyLink = Utils.findRequiredViewAsType(source, R.id.ivCopyLink, "field 'ivCopyLink'", AppCompatImageView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.ivDetail, "field 'ivDetail'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ReferralLinkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes the binding single-use.
    this.target = null;

    target.layout = null;
    target.tvTimeLimit = null;
    target.tvPercents = null;
    target.tvFriends = null;
    target.ivCopyLink = null;
    target.ivDetail = null;
  }
}
