/*
 * Binds R.layout.activity_coin_deposit, a ScrollView root with two text views and three
 * WrapContentListview lists. inflate produces the tree and calls bind, which checks the five ids
 * in order and builds the binding only when every one resolves. All fields are final, so a caller
 * that needs a different view tree binds again rather than updating an instance.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public final class ActivityCoinDepositBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView addAnotherAddressTxt;

  /**
   * All three lists use WrapContentListview from the app's customView package rather than
   * android.widget.ListView, so the layout must declare that class under each of their ids.
   */
  @NonNull
  public final WrapContentListview coinAdressListview;

  @NonNull
  public final WrapContentListview coinDepositDescriptionListview;

  @NonNull
  public final AppCompatTextView lastCoinDepositProcessListviewTitleTxt;

  @NonNull
  public final WrapContentListview lastDepositProcessListview;

  /**
   * Called only from bind. Argument order must match the field order, because the three lists
   * share one type and a swapped pair would still compile.
   */
  private ActivityCoinDepositBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView addAnotherAddressTxt,
      @NonNull WrapContentListview coinAdressListview,
      @NonNull WrapContentListview coinDepositDescriptionListview,
      @NonNull AppCompatTextView lastCoinDepositProcessListviewTitleTxt,
      @NonNull WrapContentListview lastDepositProcessListview) {
    this.rootView = rootView;
    this.addAnotherAddressTxt = addAnotherAddressTxt;
    this.coinAdressListview = coinAdressListview;
    this.coinDepositDescriptionListview = coinDepositDescriptionListview;
    this.lastCoinDepositProcessListviewTitleTxt = lastCoinDepositProcessListviewTitleTxt;
    this.lastDepositProcessListview = lastDepositProcessListview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. If attachToParent is true, the root is added to parent below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_coin_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinDepositBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // The first null ends the lookups. So a layout missing both add_another_address_txt and
      // last_deposit_process_listview reports only add_another_address_txt.
      id = R.id.add_another_address_txt;
      AppCompatTextView addAnotherAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherAddressTxt == null) {
        break missingId;
      }

      id = R.id.coin_adress_listview;
      WrapContentListview coinAdressListview = ViewBindings.findChildViewById(rootView, id);
      if (coinAdressListview == null) {
        break missingId;
      }

      id = R.id.coin_deposit_description_listview;
      WrapContentListview coinDepositDescriptionListview = ViewBindings.findChildViewById(rootView, id);
      if (coinDepositDescriptionListview == null) {
        break missingId;
      }

      id = R.id.last_coin_deposit_process_listview_title_txt;
      AppCompatTextView lastCoinDepositProcessListviewTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastCoinDepositProcessListviewTitleTxt == null) {
        break missingId;
      }

      id = R.id.last_deposit_process_listview;
      WrapContentListview lastDepositProcessListview = ViewBindings.findChildViewById(rootView, id);
      if (lastDepositProcessListview == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The ScrollView cast then requires the root of
      // the bound tree to be a ScrollView.
      return new ActivityCoinDepositBinding((ScrollView) rootView, addAnotherAddressTxt,
          coinAdressListview, coinDepositDescriptionListview, lastCoinDepositProcessListviewTitleTxt,
          lastDepositProcessListview);
    }
    // For example, a missing coin_deposit_description_listview gives a message ending in
    // id/coin_deposit_description_listview, taken from the full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
