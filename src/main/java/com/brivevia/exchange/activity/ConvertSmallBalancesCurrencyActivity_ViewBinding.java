/*
 * Binds the views of ConvertSmallBalancesCurrencyActivity's layout into that activity's fields,
 * and sends clicks on the select-all and convert buttons to the activity's handler methods. The
 * constructor looks up each view under the given root and fails if a view is missing or has the
 * wrong type. It keeps the two clickable views so that unbind can detach their listeners later.
 * unbind clears every field and listener, and a second call throws.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.MultiSwipeRefreshLayout;

public class ConvertSmallBalancesCurrencyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ConvertSmallBalancesCurrencyActivity target;

  /**
   * The select-all button, kept only so that unbind can remove its click listener.
   */
  private View view2131363323;

  /**
   * The convert button, kept for the same reason.
   */
  private View view2131362284;

  public ConvertSmallBalancesCurrencyActivity_ViewBinding(
      ConvertSmallBalancesCurrencyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConvertSmallBalancesCurrencyActivity_ViewBinding(
      final ConvertSmallBalancesCurrencyActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.totalExenEstimateTxt = Utils.findRequiredViewAsType(source, R.id.total_exen_estimate_txt, "field 'totalExenEstimateTxt'", AppCompatTextView.class);
    // The lookup and the cast are separate because one view serves both as the typed field and as
    // the listener holder; the description string names both if the lookup fails.
    view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'selectAllBtn' and method 'onSelectAllBtnClicked'");
    target.selectAllBtn = Utils.castView(view, R.id.select_all_btn, "field 'selectAllBtn'", AppCompatButton.class);
    view2131363323 = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap calls
    // onSelectAllBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.convert_btn, "field 'convertBtn' and method 'onConverBtnClicked'");
    target.convertBtn = Utils.castView(view, R.id.convert_btn, "field 'convertBtn'", AppCompatButton.class);
    view2131362284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConverBtnClicked();
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayoutCompat.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", AppCompatTextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", AppCompatTextView.class);
    target.exenEquivalentTxt = Utils.findRequiredViewAsType(source, R.id.exen_equivalent_txt, "field 'exenEquivalentTxt'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ConvertSmallBalancesCurrencyActivity target = this.target;
    // Rejects a second unbind, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listview = null;
    target.totalExenEstimateTxt = null;
    target.selectAllBtn = null;
    target.convertBtn = null;
    target.contentLayout = null;
    target.noDataTxt = null;
    target.descriptionTxt = null;
    target.exenEquivalentTxt = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131363323.setOnClickListener(null);
    view2131363323 = null;
    view2131362284.setOnClickListener(null);
    view2131362284 = null;
  }
}
