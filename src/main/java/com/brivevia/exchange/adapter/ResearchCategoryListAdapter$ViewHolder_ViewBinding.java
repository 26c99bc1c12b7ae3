/*
 * Finds the title, the underlined link and the nested horizontal list of a research category row
 * and stores them on its holder. unbind nulls them and throws if it is called a second time.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ResearchCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResearchCategoryListAdapter.ViewHolder target;

  public ResearchCategoryListAdapter$ViewHolder_ViewBinding(
      ResearchCategoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws at bind time, with the quoted field name in the
    // message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
    target.sellAllTxt = Utils.findRequiredViewAsType(source, R.id.sell_all_txt, "field 'sellAllTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResearchCategoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.sellAllTxt = null;
    target.recyclerView = null;
  }
}
