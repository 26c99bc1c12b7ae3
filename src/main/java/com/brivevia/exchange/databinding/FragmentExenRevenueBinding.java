/*
 * Binds the fragment_exen_revenue layout, a LinearLayout root with four text views and a
 * WrapContentListview. An inflate overload builds the tree and passes the root to bind. bind looks
 * the children up in the order burnt_txt, currency_name_txt, listView, revenue_title_txt,
 * revenue_txt. The holder is built only after all five are found, so every public field is
 * non-null once a binding exists. Beyond these view references the binding keeps no state.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public final class FragmentExenRevenueBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView burntTxt;

  @NonNull
  public final AppCompatTextView currencyNameTxt;

  @NonNull
  public final WrapContentListview listView;

  /**
   * Typed as a plain TextView, so the view under revenue_title_txt may be any TextView; the other
   * text fields need an AppCompatTextView.
   */
  @NonNull
  public final TextView revenueTitleTxt;

  @NonNull
  public final AppCompatTextView revenueTxt;

  private FragmentExenRevenueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView burntTxt, @NonNull AppCompatTextView currencyNameTxt,
      @NonNull WrapContentListview listView, @NonNull TextView revenueTitleTxt,
      @NonNull AppCompatTextView revenueTxt) {
    this.rootView = rootView;
    this.burntTxt = burntTxt;
    this.currencyNameTxt = currencyNameTxt;
    this.listView = listView;
    this.revenueTitleTxt = revenueTitleTxt;
    this.revenueTxt = revenueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExenRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExenRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exen_revenue, parent, false);
    if (attachToParent) {
      // Added only after inflating with attachToRoot false, so root stays the layout's top view; a
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExenRevenueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.burnt_txt;
      AppCompatTextView burntTxt = ViewBindings.findChildViewById(rootView, id);
      if (burntTxt == null) {
        break missingId;
      }

      id = R.id.currency_name_txt;
      AppCompatTextView currencyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (currencyNameTxt == null) {
        break missingId;
      }

      id = R.id.listView;
      WrapContentListview listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.revenue_title_txt;
      TextView revenueTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (revenueTitleTxt == null) {
        // Example: if burnt_txt, currency_name_txt and listView exist but revenue_title_txt does
        // not, the block exits here and revenue_txt is never checked.
        break missingId;
      }

      id = R.id.revenue_txt;
      AppCompatTextView revenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (revenueTxt == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a LinearLayout.
      return new FragmentExenRevenueBinding((LinearLayout) rootView, burntTxt, currencyNameTxt,
          listView, revenueTitleTxt, revenueTxt);
    }
    // Turns the recorded numeric id into its qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
