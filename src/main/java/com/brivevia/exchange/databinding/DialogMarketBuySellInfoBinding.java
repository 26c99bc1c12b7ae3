/*
 * Binds the dialog_market_buy_sell_info layout. inflate creates the view tree and passes its root
 * to bind, which finds the buy, market-info and sell buttons and stores them with the root.
 * Callers reach the buttons through the public fields and the top view through getRoot.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogMarketBuySellInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatButton btnMarketInfo;

  @NonNull
  public final AppCompatButton btnSell;

  private DialogMarketBuySellInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBuy, @NonNull AppCompatButton btnMarketInfo,
      @NonNull AppCompatButton btnSell) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnMarketInfo = btnMarketInfo;
    this.btnSell = btnSell;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketBuySellInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and attaches nothing, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketBuySellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_market_buy_sell_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketBuySellInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path below,
    // with id still set to that lookup's ID.
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnMarketInfo;
      AppCompatButton btnMarketInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketInfo == null) {
        break missingId;
      }

      id = R.id.btnSell;
      AppCompatButton btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeed, and the root itself must be a
      // LinearLayoutCompat for the cast.
      return new DialogMarketBuySellInfoBinding((LinearLayoutCompat) rootView, btnBuy,
          btnMarketInfo, btnSell);
    }
    // Example: if btnBuy and btnMarketInfo are found but btnSell is not, id equals R.id.btnSell
    // here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
