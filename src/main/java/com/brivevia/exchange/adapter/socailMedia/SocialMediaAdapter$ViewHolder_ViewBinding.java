/*
 * Binds the three views of a social media row to a SocialMediaAdapter.ViewHolder and later clears
 * them. The constructor looks up each view by id inside the given row and stores it in the
 * holder's field. unbind nulls those fields and drops the holder reference, so each binding can be
 * unbound only once.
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

public class SocialMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialMediaAdapter.ViewHolder target;

  @UiThread
  public SocialMediaAdapter$ViewHolder_ViewBinding(SocialMediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class; the quoted field name appears in that error message.
    target.imgSocailMedia = Utils.findRequiredViewAsType(source, R.id.imgSocailMedia, "field 'imgSocailMedia'", AppCompatImageView.class);
    target.cvConnect = Utils.findRequiredViewAsType(source, R.id.cvConnect, "field 'cvConnect'", CardView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialMediaAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSocailMedia = null;
    target.cvConnect = null;
    target.tvUserName = null;
  }
}
