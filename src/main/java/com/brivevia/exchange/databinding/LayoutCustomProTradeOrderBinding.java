/*
 * Wraps an inflated layout_custom_pro_trade_order tree and keeps typed references to its views: an
 * AppCompatButton, four CustomInputEditText fields, a CustomSelectionMenu, a
 * ProTradeOrderSideTabLayout, four LinearLayoutCompat groups and eleven AppCompatTextView labels.
 * A caller either inflates the layout through one of the two inflate methods or passes an existing
 * tree to bind. Both paths end in bind, the only caller of the private constructor. bind looks up
 * every child id in a fixed order and throws on the first one that is absent, so any instance it
 * returns has every public field set. After construction nothing is reassigned, and getRoot
 * returns the same view that was passed to bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.CustomInputEditText;
import com.brivevia.exchange.customView.selectionMenu.CustomSelectionMenu;
import com.brivevia.exchange.fragment.protrade.order.side.ProTradeOrderSideTabLayout;

public final class LayoutCustomProTradeOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final CustomInputEditText cedtBaseAmount;

  @NonNull
  public final CustomInputEditText cedtCounterAmount;

  @NonNull
  public final CustomInputEditText cedtLimitPrice;

  @NonNull
  public final CustomInputEditText cedtTriggerPrice;

  @NonNull
  public final CustomSelectionMenu csmOrderType;

  @NonNull
  public final LinearLayoutCompat llBasePercents;

  @NonNull
  public final LinearLayoutCompat llComission;

  @NonNull
  public final LinearLayoutCompat llComissionRefund;

  @NonNull
  public final LinearLayoutCompat llCounterPercents;

  @NonNull
  public final ProTradeOrderSideTabLayout tabOrderSide;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  @NonNull
  public final AppCompatTextView tvComission;

  @NonNull
  public final AppCompatTextView tvComissionRefund;

  /**
   * The eight tvPercent fields pair 25, 50, 75 and 100 with Base or Counter, and each has its own
   * id lookup in bind.
   */
  @NonNull
  public final AppCompatTextView tvPercent100Base;

  @NonNull
  public final AppCompatTextView tvPercent100Counter;

  @NonNull
  public final AppCompatTextView tvPercent25Base;

  @NonNull
  public final AppCompatTextView tvPercent25Counter;

  @NonNull
  public final AppCompatTextView tvPercent50Base;

  @NonNull
  public final AppCompatTextView tvPercent50Counter;

  @NonNull
  public final AppCompatTextView tvPercent75Base;

  @NonNull
  public final AppCompatTextView tvPercent75Counter;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor stores the references without checking them again.
   */
  private LayoutCustomProTradeOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOrder, @NonNull CustomInputEditText cedtBaseAmount,
      @NonNull CustomInputEditText cedtCounterAmount, @NonNull CustomInputEditText cedtLimitPrice,
      @NonNull CustomInputEditText cedtTriggerPrice, @NonNull CustomSelectionMenu csmOrderType,
      @NonNull LinearLayoutCompat llBasePercents, @NonNull LinearLayoutCompat llComission,
      @NonNull LinearLayoutCompat llComissionRefund,
      @NonNull LinearLayoutCompat llCounterPercents,
      @NonNull ProTradeOrderSideTabLayout tabOrderSide,
      @NonNull AppCompatTextView tvAvailableBalance, @NonNull AppCompatTextView tvComission,
      @NonNull AppCompatTextView tvComissionRefund, @NonNull AppCompatTextView tvPercent100Base,
      @NonNull AppCompatTextView tvPercent100Counter,
      @NonNull AppCompatTextView tvPercent25Base, @NonNull AppCompatTextView tvPercent25Counter,
      @NonNull AppCompatTextView tvPercent50Base, @NonNull AppCompatTextView tvPercent50Counter,
      @NonNull AppCompatTextView tvPercent75Base,
      @NonNull AppCompatTextView tvPercent75Counter) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cedtBaseAmount = cedtBaseAmount;
    this.cedtCounterAmount = cedtCounterAmount;
    this.cedtLimitPrice = cedtLimitPrice;
    this.cedtTriggerPrice = cedtTriggerPrice;
    this.csmOrderType = csmOrderType;
    this.llBasePercents = llBasePercents;
    this.llComission = llComission;
    this.llComissionRefund = llComissionRefund;
    this.llCounterPercents = llCounterPercents;
    this.tabOrderSide = tabOrderSide;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvComission = tvComission;
    this.tvComissionRefund = tvComissionRefund;
    this.tvPercent100Base = tvPercent100Base;
    this.tvPercent100Counter = tvPercent100Counter;
    this.tvPercent25Base = tvPercent25Base;
    this.tvPercent25Counter = tvPercent25Counter;
    this.tvPercent50Base = tvPercent50Base;
    this.tvPercent50Counter = tvPercent50Counter;
    this.tvPercent75Base = tvPercent75Base;
    this.tvPercent75Counter = tvPercent75Counter;
  }

  /**
   * Narrows the return type to LinearLayoutCompat, which the ViewBinding contract permits because
   * it only asks for a View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutCustomProTradeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProTradeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only in the branch below,
    // and a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_custom_pro_trade_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProTradeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A successful run returns from inside the block, so the code after it runs only after a
    // break, with id holding the lookup that failed.
    missingId: {
      // Each step assigns id before its lookup so that a break reports that exact id; for example,
      // if btnOrder is found but cedtBaseAmount is not, id is R.id.cedtBaseAmount when the block
      // exits.
      id = R.id.btnOrder;
      // The result is cast to the declared type on assignment, so a view that has the right id but
      // a different class throws ClassCastException instead of taking the missing-view path.
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cedtBaseAmount;
      CustomInputEditText cedtBaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (cedtBaseAmount == null) {
        break missingId;
      }

      id = R.id.cedtCounterAmount;
      CustomInputEditText cedtCounterAmount = ViewBindings.findChildViewById(rootView, id);
      if (cedtCounterAmount == null) {
        break missingId;
      }

      id = R.id.cedtLimitPrice;
      CustomInputEditText cedtLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (cedtLimitPrice == null) {
        break missingId;
      }

      id = R.id.cedtTriggerPrice;
      CustomInputEditText cedtTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (cedtTriggerPrice == null) {
        break missingId;
      }

      id = R.id.csmOrderType;
      CustomSelectionMenu csmOrderType = ViewBindings.findChildViewById(rootView, id);
      if (csmOrderType == null) {
        break missingId;
      }

      id = R.id.llBasePercents;
      LinearLayoutCompat llBasePercents = ViewBindings.findChildViewById(rootView, id);
      if (llBasePercents == null) {
        break missingId;
      }

      id = R.id.llComission;
      LinearLayoutCompat llComission = ViewBindings.findChildViewById(rootView, id);
      if (llComission == null) {
        break missingId;
      }

      id = R.id.llComissionRefund;
      LinearLayoutCompat llComissionRefund = ViewBindings.findChildViewById(rootView, id);
      if (llComissionRefund == null) {
        break missingId;
      }

      id = R.id.llCounterPercents;
      LinearLayoutCompat llCounterPercents = ViewBindings.findChildViewById(rootView, id);
      if (llCounterPercents == null) {
        break missingId;
      }

      id = R.id.tabOrderSide;
      ProTradeOrderSideTabLayout tabOrderSide = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderSide == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      AppCompatTextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvComission;
      AppCompatTextView tvComission = ViewBindings.findChildViewById(rootView, id);
      if (tvComission == null) {
        break missingId;
      }

      id = R.id.tvComissionRefund;
      AppCompatTextView tvComissionRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvComissionRefund == null) {
        break missingId;
      }

      id = R.id.tvPercent100Base;
      AppCompatTextView tvPercent100Base = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent100Base == null) {
        break missingId;
      }

      id = R.id.tvPercent100Counter;
      AppCompatTextView tvPercent100Counter = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent100Counter == null) {
        break missingId;
      }

      id = R.id.tvPercent25Base;
      AppCompatTextView tvPercent25Base = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent25Base == null) {
        break missingId;
      }

      id = R.id.tvPercent25Counter;
      AppCompatTextView tvPercent25Counter = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent25Counter == null) {
        break missingId;
      }

      id = R.id.tvPercent50Base;
      AppCompatTextView tvPercent50Base = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent50Base == null) {
        break missingId;
      }

      id = R.id.tvPercent50Counter;
      AppCompatTextView tvPercent50Counter = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent50Counter == null) {
        break missingId;
      }

      id = R.id.tvPercent75Base;
      AppCompatTextView tvPercent75Base = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent75Base == null) {
        break missingId;
      }

      // This is the last lookup, and the lookups follow field order; when several views are
      // missing, only the first one in this order is reported.
      id = R.id.tvPercent75Counter;
      AppCompatTextView tvPercent75Counter = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent75Counter == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here rather than the missing-view error.
      return new LayoutCustomProTradeOrderBinding((LinearLayoutCompat) rootView, btnOrder,
          cedtBaseAmount, cedtCounterAmount, cedtLimitPrice, cedtTriggerPrice, csmOrderType,
          llBasePercents, llComission, llComissionRefund, llCounterPercents, tabOrderSide,
          tvAvailableBalance, tvComission, tvComissionRefund, tvPercent100Base, tvPercent100Counter,
          tvPercent25Base, tvPercent25Counter, tvPercent50Base, tvPercent50Counter,
          tvPercent75Base, tvPercent75Counter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, not as a null field on
    // a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
