/*
 * Holds typed references to the controls in an inflated order_history_header_view: a
 * hide-cancelled checkbox, two selector rows with their selected-value labels, and four time-range
 * labels. Instances come only from bind, which the inflate overloads call after inflating
 * R.layout.order_history_header_view. bind resolves nine child views in a fixed order and throws
 * naming the first one it cannot find, so a returned binding never has a null field. The root is
 * cast to LinearLayout when the binding is built.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class OrderHistoryHeaderViewBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView allTxt;

  /**
   * The only CheckBox this binding exposes; every other field is a text label or a LinearLayout
   * row.
   */
  @NonNull
  public final CheckBox hideCancelledCheck;

  @NonNull
  public final AppCompatTextView lastDayTxt;

  @NonNull
  public final AppCompatTextView lastMonthTxt;

  @NonNull
  public final AppCompatTextView lastWeekTxt;

  @NonNull
  public final LinearLayout selectAssetTypeLayout;

  @NonNull
  public final LinearLayout selectOrderTypeLayout;

  @NonNull
  public final AppCompatTextView selectedAssetTxt;

  @NonNull
  public final AppCompatTextView selectedTransferTypeTxt;

  /**
   * Private, so instances exist only after bind has found all nine views; it just stores the
   * references.
   */
  private OrderHistoryHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView allTxt, @NonNull CheckBox hideCancelledCheck,
      @NonNull AppCompatTextView lastDayTxt, @NonNull AppCompatTextView lastMonthTxt,
      @NonNull AppCompatTextView lastWeekTxt, @NonNull LinearLayout selectAssetTypeLayout,
      @NonNull LinearLayout selectOrderTypeLayout, @NonNull AppCompatTextView selectedAssetTxt,
      @NonNull AppCompatTextView selectedTransferTypeTxt) {
    this.rootView = rootView;
    this.allTxt = allTxt;
    this.hideCancelledCheck = hideCancelledCheck;
    this.lastDayTxt = lastDayTxt;
    this.lastMonthTxt = lastMonthTxt;
    this.lastWeekTxt = lastWeekTxt;
    this.selectAssetTypeLayout = selectAssetTypeLayout;
    this.selectOrderTypeLayout = selectOrderTypeLayout;
    this.selectedAssetTxt = selectedAssetTxt;
    this.selectedTransferTypeTxt = selectedTransferTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   * Passing a parent with false still lets inflate derive the root's layout params from it.
   */
  @NonNull
  public static OrderHistoryHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated header root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.order_history_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a header view inflated elsewhere; each call repeats all nine lookups.
   */
  @NonNull
  public static OrderHistoryHeaderViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // A break leaves this block with id holding the lookup that failed. For example, a header
    // missing last_week_txt exits after four successful lookups with id equal to
    // R.id.last_week_txt.
    missingId: {
      id = R.id.all_txt;
      AppCompatTextView allTxt = ViewBindings.findChildViewById(rootView, id);
      if (allTxt == null) {
        break missingId;
      }

      id = R.id.hide_cancelled_check;
      CheckBox hideCancelledCheck = ViewBindings.findChildViewById(rootView, id);
      if (hideCancelledCheck == null) {
        break missingId;
      }

      id = R.id.last_day_txt;
      AppCompatTextView lastDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastDayTxt == null) {
        break missingId;
      }

      id = R.id.last_month_txt;
      AppCompatTextView lastMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthTxt == null) {
        break missingId;
      }

      id = R.id.last_week_txt;
      AppCompatTextView lastWeekTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTxt == null) {
        break missingId;
      }

      id = R.id.select_asset_type_layout;
      LinearLayout selectAssetTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAssetTypeLayout == null) {
        break missingId;
      }

      id = R.id.select_order_type_layout;
      LinearLayout selectOrderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectOrderTypeLayout == null) {
        break missingId;
      }

      id = R.id.selected_asset_txt;
      AppCompatTextView selectedAssetTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedAssetTxt == null) {
        break missingId;
      }

      id = R.id.selected_transfer_type_txt;
      AppCompatTextView selectedTransferTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedTransferTypeTxt == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout throws
      // ClassCastException once all nine lookups have passed.
      return new OrderHistoryHeaderViewBinding((LinearLayout) rootView, allTxt, hideCancelledCheck,
          lastDayTxt, lastMonthTxt, lastWeekTxt, selectAssetTypeLayout, selectOrderTypeLayout,
          selectedAssetTxt, selectedTransferTypeTxt);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
