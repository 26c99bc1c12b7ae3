/*
 * Binds the activity_convert_small_balances_currency layout to nine typed child views under a
 * LinearLayoutCompat root. inflate builds the tree and passes its root to bind. bind looks up each
 * child by ID in a fixed order and throws on the first absent one; otherwise it returns a binding
 * whose final fields never change. The binding stores references only, so any text, list contents
 * or refresh state lives in the views themselves.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.MultiSwipeRefreshLayout;

public final class ActivityConvertSmallBalancesCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same type as the root but a separate child found by ID; getRoot returns the outer
   * LinearLayoutCompat, not this one.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatButton convertBtn;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView exenEquivalentTxt;

  /**
   * Typed as plain ListView, so the view under R.id.listview in this layout may be ListView or any
   * subclass, unlike the WrapContentListview field in ActivityCompetitionsBinding.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final AppCompatTextView noDataTxt;

  @NonNull
  public final AppCompatButton selectAllBtn;

  /**
   * Typed as MultiSwipeRefreshLayout, so the plain library class under R.id.swipeRefreshLayout
   * would not satisfy this binding and would throw ClassCastException in bind.
   */
  @NonNull
  public final MultiSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView totalExenEstimateTxt;

  /**
   * Private; each argument has already passed bind's null check.
   */
  private ActivityConvertSmallBalancesCurrencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatButton convertBtn,
      @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatTextView exenEquivalentTxt,
      @NonNull ListView listview, @NonNull AppCompatTextView noDataTxt,
      @NonNull AppCompatButton selectAllBtn, @NonNull MultiSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView totalExenEstimateTxt) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.convertBtn = convertBtn;
    this.descriptionTxt = descriptionTxt;
    this.exenEquivalentTxt = exenEquivalentTxt;
    this.listview = listview;
    this.noDataTxt = noDataTxt;
    this.selectAllBtn = selectAllBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalExenEstimateTxt = totalExenEstimateTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertSmallBalancesCurrencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated detached and its layout_* attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertSmallBalancesCurrencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_convert_small_balances_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertSmallBalancesCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.content_layout;
      // A view under this ID that is not a LinearLayoutCompat throws ClassCastException here
      // rather than breaking out to the missing-ID message.
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      AppCompatButton convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.exen_equivalent_txt;
      AppCompatTextView exenEquivalentTxt = ViewBindings.findChildViewById(rootView, id);
      if (exenEquivalentTxt == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.no_data_txt;
      AppCompatTextView noDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTxt == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      AppCompatButton selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      MultiSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.total_exen_estimate_txt;
      AppCompatTextView totalExenEstimateTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalExenEstimateTxt == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the cast fails if the layout root is not a
      // LinearLayoutCompat.
      return new ActivityConvertSmallBalancesCurrencyBinding((LinearLayoutCompat) rootView,
          contentLayout, convertBtn, descriptionTxt, exenEquivalentTxt, listview, noDataTxt,
          selectAllBtn, swipeRefreshLayout, totalExenEstimateTxt);
    }
    // id is the first missing ID in lookup order. For example, if both convert_btn and no_data_txt
    // are absent, the message reports convert_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
