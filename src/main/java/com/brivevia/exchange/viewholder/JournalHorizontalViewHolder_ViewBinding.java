package com.brivevia.exchange.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

/**
 * Fills the view holder fields by view id. A missing or wrongly typed view throws.
 */
public class JournalHorizontalViewHolder_ViewBinding implements Unbinder {
  private JournalHorizontalViewHolder target;

  public JournalHorizontalViewHolder_ViewBinding(JournalHorizontalViewHolder target, View source) {
    this.target = target;

    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    JournalHorizontalViewHolder target = this.target;
    // Bindings can be cleared only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTxt = null;
    target.img = null;
    target.text = null;
  }
}
