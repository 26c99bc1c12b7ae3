/*
 * Binds activity_market_info. inflate builds the layout, and bind finds the two buttons and a
 * MarketInstantTradeInfo view by ID, then returns them with the root in final fields. The root
 * DetailView is exposed twice, privately through getRoot and publicly as detailView, and both are
 * the same object. A missing child stops bind with a NullPointerException naming that ID.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;
import com.brivevia.exchange.customView.marketInstantTradeInfo.MarketInstantTradeInfo;

public final class ActivityMarketInfoBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatButton btnSell;

  /**
   * Not looked up by ID: bind sets it to the root itself, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final DetailView detailView;

  @NonNull
  public final MarketInstantTradeInfo marketInfo;

  private ActivityMarketInfoBinding(@NonNull DetailView rootView, @NonNull AppCompatButton btnBuy,
      @NonNull AppCompatButton btnSell, @NonNull DetailView detailView,
      @NonNull MarketInstantTradeInfo marketInfo) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.detailView = detailView;
    this.marketInfo = marketInfo;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only lends layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketInfoBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID that failed, for example R.id.btnSell when btnBuy
    // exists but btnSell does not.
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSell;
      AppCompatButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      // Cast here, between the button lookups and the marketInfo lookup, so a root that is not a
      // DetailView throws ClassCastException before marketInfo is searched for; this step leaves
      // id unchanged.
      DetailView detailView = (DetailView) rootView;

      id = R.id.marketInfo;
      MarketInstantTradeInfo marketInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketInfo == null) {
        break missingId;
      }

      return new ActivityMarketInfoBinding((DetailView) rootView, btnBuy, btnSell, detailView,
          marketInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
