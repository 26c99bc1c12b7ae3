/*
 * Connects a last-process row holder's time, status icon, price, quantity and container fields to
 * the views with matching ids, and clears them on unbind. Each lookup fails at once if the view is
 * missing or has another type, naming the field in the message.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class LastProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LastProcessAdapter.ViewHolder target;

  public LastProcessAdapter$ViewHolder_ViewBinding(LastProcessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.processTime = Utils.findRequiredViewAsType(source, R.id.process_time, "field 'processTime'", TextView.class);
    target.processStatusImg = Utils.findRequiredViewAsType(source, R.id.process_status_img, "field 'processStatusImg'", ImageView.class);
    target.processPriceTxt = Utils.findRequiredViewAsType(source, R.id.process_price_txt, "field 'processPriceTxt'", TextView.class);
    target.processQuantityTxt = Utils.findRequiredViewAsType(source, R.id.process_quantity_txt, "field 'processQuantityTxt'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LastProcessAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target; the fields are then nulled so the
    // holder no longer references the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processTime = null;
    target.processStatusImg = null;
    target.processPriceTxt = null;
    target.processQuantityTxt = null;
    target.layout = null;
  }
}
