/*
 * Binds SelectMarketActivity's search box and market list by id, taken from the activity's decor
 * view or from a given root view, and clears both fields on unbind.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SelectMarketActivity_ViewBinding implements Unbinder {
  private SelectMarketActivity target;

  public SelectMarketActivity_ViewBinding(SelectMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMarketActivity_ViewBinding(SelectMarketActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view has a
    // different type.
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", AppCompatEditText.class);
    target.selectMarketListview = Utils.findRequiredViewAsType(source, R.id.select_market_listview, "field 'selectMarketListview'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectMarketActivity target = this.target;
    // Unbinding is allowed only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdt = null;
    target.selectMarketListview = null;
  }
}
