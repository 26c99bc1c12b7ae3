/*
 * Binds InstantTradeFragment's view fields to views found under a root view, wires six clickable
 * views to the fragment's handler methods, and undoes both in unbind. The constructor fills every
 * field at once. unbind may run only once, and after it the fragment's view fields are null and
 * the clickable views carry no listeners.
 */
package com.brivevia.exchange.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.tabs.TabLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class InstantTradeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private InstantTradeFragment target;

  /**
   * Each clickable view is kept here so unbind can still remove its listener after the fragment's
   * own field for it is nulled.
   */
  private View sortNameClickView;
  private View sortPriceClickView;
  private View sortChangeClickView;
  private View parentFavoriteClickView;
  private View parentSearchClickView;
  private View ieoCloseClickView;

  /**
   * Every lookup is required: Utils throws IllegalStateException, naming the field from the
   * description string, if an id is missing from source or the view has the wrong type. The layout
   * must therefore contain all of these ids.
   */
  public InstantTradeFragment_ViewBinding(final InstantTradeFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.sortNameTxt = Utils.findRequiredViewAsType(source, R.id.sort_name_txt, "field 'sortNameTxt'", AppCompatTextView.class);
    target.sortNameImg = Utils.findRequiredViewAsType(source, R.id.sort_name_img, "field 'sortNameImg'", AppCompatImageView.class);
    target.sortPriceTxt = Utils.findRequiredViewAsType(source, R.id.sort_price_txt, "field 'sortPriceTxt'", AppCompatTextView.class);
    target.sortPriceImg = Utils.findRequiredViewAsType(source, R.id.sort_price_img, "field 'sortPriceImg'", AppCompatImageView.class);
    target.sortChangeTxt = Utils.findRequiredViewAsType(source, R.id.sort_change_txt, "field 'sortChangeTxt'", AppCompatTextView.class);
    target.sortChangeImg = Utils.findRequiredViewAsType(source, R.id.sort_change_img, "field 'sortChangeImg'", AppCompatImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // A view that is both a field and a click target is found once as a View, cast for the field,
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.sort_name_layout, "field 'sortNameLayout' and method 'onSortNameLayoutClicked'");
    target.sortNameLayout = Utils.castView(view, R.id.sort_name_layout, "field 'sortNameLayout'", LinearLayoutCompat.class);
    sortNameClickView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // has run, so fast repeated taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortNameLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_price_layout, "field 'sortPriceLayout' and method 'onSortPriceLayoutClicked'");
    target.sortPriceLayout = Utils.castView(view, R.id.sort_price_layout, "field 'sortPriceLayout'", LinearLayoutCompat.class);
    sortPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortPriceLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_change_layout, "field 'sortChangeLayout' and method 'onSortChangeLayoutClicked'");
    target.sortChangeLayout = Utils.castView(view, R.id.sort_change_layout, "field 'sortChangeLayout'", LinearLayoutCompat.class);
    sortChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortChangeLayoutClicked();
      }
    });
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.searchCoinEdt = Utils.findRequiredViewAsType(source, R.id.search_coin_edt, "field 'searchCoinEdt'", AppCompatEditText.class);
    // The favorite image routes to onViewClicked, not to a handler named after it.
    view = Utils.findRequiredView(source, R.id.parent_favorite_img, "field 'parentFavoriteImg' and method 'onViewClicked'");
    target.parentFavoriteImg = Utils.castView(view, R.id.parent_favorite_img, "field 'parentFavoriteImg'", AppCompatImageView.class);
    parentFavoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.parent_search_img, "field 'parentSearchImg' and method 'onParentSearchImgClicked'");
    target.parentSearchImg = Utils.castView(view, R.id.parent_search_img, "field 'parentSearchImg'", AppCompatImageView.class);
    parentSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentSearchImgClicked();
      }
    });
    target.selectedCategoryTxt = Utils.findRequiredViewAsType(source, R.id.selected_category_txt, "field 'selectedCategoryTxt'", AppCompatTextView.class);
    // Closing goes through onIeoCloseImgClicked; the remaining ieo views below are plain fields
    // with no listener.
    view = Utils.findRequiredView(source, R.id.ieo_close_img, "field 'ieoCloseImg' and method 'onIeoCloseImgClicked'");
    target.ieoCloseImg = Utils.castView(view, R.id.ieo_close_img, "field 'ieoCloseImg'", AppCompatImageView.class);
    ieoCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIeoCloseImgClicked();
      }
    });
    target.activeIeoLayout = Utils.findRequiredViewAsType(source, R.id.active_ieo_layout, "field 'activeIeoLayout'", LinearLayoutCompat.class);
    target.ieoTitleTxt = Utils.findRequiredViewAsType(source, R.id.ieo_title_txt, "field 'ieoTitleTxt'", AppCompatTextView.class);
    target.ieoExamineBtn = Utils.findRequiredViewAsType(source, R.id.ieo_examine_btn, "field 'ieoExamineBtn'", LinearLayoutCompat.class);
    target.ieoDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.ieo_description_txt, "field 'ieoDescriptionTxt'", AppCompatTextView.class);
    target.ieoImg = Utils.findRequiredViewAsType(source, R.id.ieo_img, "field 'ieoImg'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    InstantTradeFragment target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    // Nulling these drops the fragment's references to the destroyed view tree; fragment code that
    // runs after this sees null fields.
    target.tabLayout = null;
    target.sortNameTxt = null;
    target.sortNameImg = null;
    target.sortPriceTxt = null;
    target.sortPriceImg = null;
    target.sortChangeTxt = null;
    target.sortChangeImg = null;
    target.pager = null;
    target.sortNameLayout = null;
    target.sortPriceLayout = null;
    target.sortChangeLayout = null;
    target.expandableLayout = null;
    target.searchCoinEdt = null;
    target.parentFavoriteImg = null;
    target.parentSearchImg = null;
    target.selectedCategoryTxt = null;
    target.ieoCloseImg = null;
    target.activeIeoLayout = null;
    target.ieoTitleTxt = null;
    target.ieoExamineBtn = null;
    target.ieoDescriptionTxt = null;
    target.ieoImg = null;

    // Each listener is removed from its kept view before that reference is dropped too.
    sortNameClickView.setOnClickListener(null);
    sortNameClickView = null;
    sortPriceClickView.setOnClickListener(null);
    sortPriceClickView = null;
    sortChangeClickView.setOnClickListener(null);
    sortChangeClickView = null;
    parentFavoriteClickView.setOnClickListener(null);
    parentFavoriteClickView = null;
    parentSearchClickView.setOnClickListener(null);
    parentSearchClickView = null;
    ieoCloseClickView.setOnClickListener(null);
    ieoCloseClickView = null;
  }
}
