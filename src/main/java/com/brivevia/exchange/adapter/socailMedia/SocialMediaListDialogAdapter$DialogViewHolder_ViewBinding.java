/*
 * Binds the three views of a disconnect-dialog row to a
 * SocialMediaListDialogAdapter.DialogViewHolder and later clears them. The constructor looks up
 * each view by id in the given row and stores it in the holder. unbind nulls the same three fields
 * and drops the holder reference, so a second unbind throws instead of running twice.
 */
package com.brivevia.exchange.adapter.socailMedia;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SocialMediaListDialogAdapter$DialogViewHolder_ViewBinding implements Unbinder {
  private SocialMediaListDialogAdapter.DialogViewHolder target;

  @UiThread
  public SocialMediaListDialogAdapter$DialogViewHolder_ViewBinding(
      SocialMediaListDialogAdapter.DialogViewHolder target, View source) {
    this.target = target;

    // The field imgSocailMediaIcon is filled from the id imgSocailMedia, and tvUserName from
    // tvUserNameDialog, so the field names and the ids differ.
    target.imgSocailMediaIcon = Utils.findRequiredViewAsType(source, R.id.imgSocailMedia, "field 'imgSocailMediaIcon'", AppCompatImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserNameDialog, "field 'tvUserName'", AppCompatTextView.class);
    target.cvDisconnect = Utils.findRequiredViewAsType(source, R.id.cvDisconnect, "field 'cvDisconnect'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialMediaListDialogAdapter.DialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSocailMediaIcon = null;
    target.tvUserName = null;
    target.cvDisconnect = null;
  }
}
