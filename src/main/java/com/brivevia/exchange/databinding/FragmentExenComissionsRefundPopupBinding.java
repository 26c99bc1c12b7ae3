/*
 * Holds typed references to the views of the fragment_exen_comissions_refund_popup layout, whose
 * root is a LinearLayout. Either inflate overload builds the layout and passes its root to bind,
 * or a caller passes bind a root that is already inflated. bind looks up four required children in
 * a fixed order and builds the holder only when all four are found. Callers then use the views
 * through the public final fields and the root through getRoot.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public final class FragmentExenComissionsRefundPopupBinding implements ViewBinding {
  /**
   * Top view of the layout; it stays private and is reached only as the return value of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView briveviaCoinBalanceTxt;

  @NonNull
  public final AppCompatTextView exenBalanceTxt;

  @NonNull
  public final WrapContentListview listView;

  @NonNull
  public final AppCompatTextView seeDetailTxt;

  private FragmentExenComissionsRefundPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView briveviaCoinBalanceTxt, @NonNull AppCompatTextView exenBalanceTxt,
      @NonNull WrapContentListview listView, @NonNull AppCompatTextView seeDetailTxt) {
    this.rootView = rootView;
    this.briveviaCoinBalanceTxt = briveviaCoinBalanceTxt;
    this.exenBalanceTxt = exenBalanceTxt;
    this.listView = listView;
    this.seeDetailTxt = seeDetailTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExenComissionsRefundPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExenComissionsRefundPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind can
    // cast, rather than parent. Passing parent still lets the root's layout parameters be built
    // for it.
    View root = inflater.inflate(R.layout.fragment_exen_comissions_refund_popup, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExenComissionsRefundPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brivevia_coin_balance_txt;
      AppCompatTextView briveviaCoinBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (briveviaCoinBalanceTxt == null) {
        break missingId;
      }

      id = R.id.exen_balance_txt;
      AppCompatTextView exenBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (exenBalanceTxt == null) {
        break missingId;
      }

      id = R.id.listView;
      WrapContentListview listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.see_detail_txt;
      AppCompatTextView seeDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailTxt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root of another type.
      return new FragmentExenComissionsRefundPopupBinding((LinearLayout) rootView,
          briveviaCoinBalanceTxt, exenBalanceTxt, listView, seeDetailTxt);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // brivevia_coin_balance_txt is present and exen_balance_txt is absent, the message names
    // exen_balance_txt and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
