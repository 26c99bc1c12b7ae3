/*
 * Looks up the row's image and two text views in the inflated view and stores them on the holder,
 * then nulls them on unbind. Unbinding twice throws, since the first call clears the target.
 */
package com.brivevia.exchange.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class PopupSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopupSelectorAdapter.ViewHolder target;

  public PopupSelectorAdapter$ViewHolder_ViewBinding(PopupSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", AppCompatTextView.class);
    target.txtSub = Utils.findRequiredViewAsType(source, R.id.txt_sub, "field 'txtSub'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PopupSelectorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt = null;
    target.txtSub = null;
  }
}
