/*
 * Binds the bonus gift layout, rooted in a LinearLayoutCompat, to its two text views: one for the
 * gift detail and one for the gift line. Inflating and binding directly share one path through
 * bind, which resolves each child by ID and passes them, with the cast root, into the private
 * constructor. Because the fields are final and set only there, each instance holds the same views
 * for its whole life.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FrameBuyWithBonusGiftForProTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buyWithBonusGiftDetailTxt;

  @NonNull
  public final AppCompatTextView buyWithBonusGiftTxt;

  private FrameBuyWithBonusGiftForProTradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView buyWithBonusGiftDetailTxt,
      @NonNull AppCompatTextView buyWithBonusGiftTxt) {
    this.rootView = rootView;
    this.buyWithBonusGiftDetailTxt = buyWithBonusGiftDetailTxt;
    this.buyWithBonusGiftTxt = buyWithBonusGiftTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameBuyWithBonusGiftForProTradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameBuyWithBonusGiftForProTradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing to attach gives the root its layout parameters from the
    // parent; attachment then happens, if at all, through addView.
    View root = inflater.inflate(R.layout.frame_buy_with_bonus_gift_for_pro_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameBuyWithBonusGiftForProTradeBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the ID of the missing view.
    int id;
    // If neither text view is found, only the detail view is reported, since the block is left at
    // the first null.
    missingId: {
      id = R.id.buy_with_bonus_gift_detail_txt;
      AppCompatTextView buyWithBonusGiftDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusGiftDetailTxt == null) {
        break missingId;
      }

      id = R.id.buy_with_bonus_gift_txt;
      AppCompatTextView buyWithBonusGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusGiftTxt == null) {
        break missingId;
      }

      return new FrameBuyWithBonusGiftForProTradeBinding((LinearLayoutCompat) rootView,
          buyWithBonusGiftDetailTxt, buyWithBonusGiftTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
