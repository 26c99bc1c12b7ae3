/*
 * Fills nineteen view fields of an IeoActivity by id lookup in its window and clears them again on
 * unbind. No click listeners are attached here, so the binding keeps no views of its own and
 * unbind only has to null the activity's fields.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class IeoActivity_ViewBinding implements Unbinder {
  private IeoActivity target;

  /**
   * Uses the decor view as the search root, so it must be called after setContentView has attached
   * the activity's layout.
   */
  public IeoActivity_ViewBinding(IeoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a view missing from the layout, or of a different class than the
   * field expects, throws, and binding stops at that line.
   */
  public IeoActivity_ViewBinding(IeoActivity target, View source) {
    this.target = target;

    // The field description string only appears in the exception message if the lookup fails.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg'", AppCompatImageView.class);
    target.ieoCoinIconImg = Utils.findRequiredViewAsType(source, R.id.ieo_coin_icon_img, "field 'ieoCoinIconImg'", AppCompatImageView.class);
    target.counterCurrencyImg = Utils.findRequiredViewAsType(source, R.id.counter_currency_img, "field 'counterCurrencyImg'", AppCompatImageView.class);
    target.ieoCoinBalanceTxt = Utils.findRequiredViewAsType(source, R.id.ieo_coin_balance_txt, "field 'ieoCoinBalanceTxt'", AppCompatTextView.class);
    target.ieoCounterCurrencyBalanceTxt = Utils.findRequiredViewAsType(source, R.id.ieo_counter_currency_balance_txt, "field 'ieoCounterCurrencyBalanceTxt'", AppCompatTextView.class);
    target.counterCurrencyBalanceTxt = Utils.findRequiredViewAsType(source, R.id.counter_currency_balance_txt, "field 'counterCurrencyBalanceTxt'", AppCompatTextView.class);
    target.availableCounterCurrencyBalanceTxt = Utils.findRequiredViewAsType(source, R.id.available_counter_currency_balance_txt, "field 'availableCounterCurrencyBalanceTxt'", AppCompatTextView.class);
    target.ieoCoinImg = Utils.findRequiredViewAsType(source, R.id.ieo_coin_img, "field 'ieoCoinImg'", AppCompatImageView.class);
    target.ieoCoinNameTxt = Utils.findRequiredViewAsType(source, R.id.ieo_coin_name_txt, "field 'ieoCoinNameTxt'", AppCompatTextView.class);
    target.viewProspectusTxt = Utils.findRequiredViewAsType(source, R.id.view_prospectus_txt, "field 'viewProspectusTxt'", AppCompatTextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", AppCompatTextView.class);
    target.readAllLayout = Utils.findRequiredViewAsType(source, R.id.read_all_layout, "field 'readAllLayout'", LinearLayoutCompat.class);
    // sssLayout is a RelativeLayout while the neighbouring containers are LinearLayoutCompat, so
    // each field's declared class in the activity has to match the layout's tag.
    target.sssLayout = Utils.findRequiredViewAsType(source, R.id.sss_layout, "field 'sssLayout'", RelativeLayout.class);
    target.option3Layout = Utils.findRequiredViewAsType(source, R.id.option_3_layout, "field 'option3Layout'", LinearLayoutCompat.class);
    target.ieoBannerImg = Utils.findRequiredViewAsType(source, R.id.ieo_banner_img, "field 'ieoBannerImg'", AppCompatImageView.class);
    target.buy3Btn = Utils.findRequiredViewAsType(source, R.id.buy_3_btn, "field 'buy3Btn'", AppCompatButton.class);
    target.option3TitleTxt = Utils.findRequiredViewAsType(source, R.id.option_3_title_txt, "field 'option3TitleTxt'", AppCompatTextView.class);
    // The field rvIeoOptions is looked up through the id rvIeoOtions; the two spellings differ, so
    // search by the id when tracing the layout.
    target.rvIeoOptions = Utils.findRequiredViewAsType(source, R.id.rvIeoOtions, "field 'rvIeoOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for nulling after this.target is cleared.
    IeoActivity target = this.target;
    // A repeat call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any use of them after
    // unbind fails with a NullPointerException.
    target.swipeRefreshLayout = null;
    target.closeImg = null;
    target.ieoCoinIconImg = null;
    target.counterCurrencyImg = null;
    target.ieoCoinBalanceTxt = null;
    target.ieoCounterCurrencyBalanceTxt = null;
    target.counterCurrencyBalanceTxt = null;
    target.availableCounterCurrencyBalanceTxt = null;
    target.ieoCoinImg = null;
    target.ieoCoinNameTxt = null;
    target.viewProspectusTxt = null;
    target.descriptionTxt = null;
    target.readAllLayout = null;
    target.sssLayout = null;
    target.option3Layout = null;
    target.ieoBannerImg = null;
    target.buy3Btn = null;
    target.option3TitleTxt = null;
    target.rvIeoOptions = null;
  }
}
