package com.brivevia.exchange.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

/**
 * Fills the view holder fields by view id. A missing or wrongly typed view throws.
 */
public class NetworkTypeHorizontalViewHolder_ViewBinding implements Unbinder {
  private NetworkTypeHorizontalViewHolder target;

  public NetworkTypeHorizontalViewHolder_ViewBinding(NetworkTypeHorizontalViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NetworkTypeHorizontalViewHolder target = this.target;
    // Bindings can be cleared only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.parentLayout = null;
    target.text = null;
  }
}
