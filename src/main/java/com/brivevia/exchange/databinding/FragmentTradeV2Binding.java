/*
 * Binds the trade screen layout, a LinearLayoutCompat root holding a fragment container and a
 * TradeV2TabLayout, to typed fields. Both inflate overloads end in bind, which looks up the two
 * children in order and only then builds the instance through the private constructor, so a caller
 * never gets a half-filled binding. If a child is missing, binding ends with a
 * NullPointerException carrying that child's resource name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.fragment.trade.tab.TradeV2TabLayout;

public final class FragmentTradeV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final TradeV2TabLayout tabTradeMode;

  private FragmentTradeV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TradeV2TabLayout tabTradeMode) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.tabTradeMode = tabTradeMode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeV2Binding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the ID of the missing view.
    int id;
    // Lookups run in field order and the first missing one is the one reported. Example: if
    // fragmentContainerView is found but tabTradeMode is not, id still holds R.id.tabTradeMode
    // when the block is left, so the message names that view.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.tabTradeMode;
      TradeV2TabLayout tabTradeMode = ViewBindings.findChildViewById(rootView, id);
      if (tabTradeMode == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat; any other root
      // type fails here with ClassCastException.
      return new FragmentTradeV2Binding((LinearLayoutCompat) rootView, fragmentContainerView,
          tabTradeMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
