/*
 * Finds the five views of a referred-friend row for ReferenceFriendAdapter.ViewHolder: background
 * layout, account id, status, poked label and poke icon. unbind nulls the same fields so the
 * holder no longer references the row.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ReferenceFriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReferenceFriendAdapter.ViewHolder target;

  public ReferenceFriendAdapter$ViewHolder_ViewBinding(ReferenceFriendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must match a view of the stated class in the row layout. Otherwise binding
    // throws with the quoted field name.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayoutCompat.class);
    target.tvAccountID = Utils.findRequiredViewAsType(source, R.id.tvAccountID, "field 'tvAccountID'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.tvPoked = Utils.findRequiredViewAsType(source, R.id.tvPoked, "field 'tvPoked'", AppCompatTextView.class);
    target.ivPoke = Utils.findRequiredViewAsType(source, R.id.ivPoke, "field 'ivPoke'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ReferenceFriendAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tvAccountID = null;
    target.tvStatus = null;
    target.tvPoked = null;
    target.ivPoke = null;
  }
}
