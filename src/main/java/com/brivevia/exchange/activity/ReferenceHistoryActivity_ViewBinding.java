// Generated code from Butter Knife. Do not modify!
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brivevia.exchange.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up three views of ReferenceHistoryActivity by id and writes them into its fields; unbind
 * writes null back so the activity no longer refers to those views.
 */
public class ReferenceHistoryActivity_ViewBinding implements Unbinder {
  private ReferenceHistoryActivity target;

  @UiThread
  public ReferenceHistoryActivity_ViewBinding(ReferenceHistoryActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceHistoryActivity_ViewBinding(ReferenceHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // class; the quoted field name appears in that error.
    target.referenceHistoryListview = Utils.findRequiredViewAsType(source, R.id.reference_history_listview, "field 'referenceHistoryListview'", ListView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", AppCompatTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceHistoryActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referenceHistoryListview = null;
    target.noDataTxt = null;
    target.swipeRefreshLayout = null;
  }
}
