/*
 * Exposes the views of the home_coin_with_bonus_single_item layout as typed fields. The inflate
 * overloads produce the view tree and defer to bind. bind looks up four required children by ID
 * and constructs the binding around the CardView root. The object keeps those references and
 * nothing else.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class HomeCoinWithBonusSingleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView bonusRatioTxt;

  @NonNull
  public final AppCompatTextView bonusTxt;

  @NonNull
  public final AppCompatImageView coinIconImg;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  /**
   * Parameter order follows the field order, with the two bonus text views before the icon and
   * name, matching the lookup order in bind.
   */
  private HomeCoinWithBonusSingleItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView bonusRatioTxt, @NonNull AppCompatTextView bonusTxt,
      @NonNull AppCompatImageView coinIconImg, @NonNull AppCompatTextView coinNameTxt) {
    this.rootView = rootView;
    this.bonusRatioTxt = bonusRatioTxt;
    this.bonusTxt = bonusTxt;
    this.coinIconImg = coinIconImg;
    this.coinNameTxt = coinNameTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoinWithBonusSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoinWithBonusSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_coin_with_bonus_single_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoinWithBonusSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so leaving the block early carries the failing ID
    // out. Only the first absent view is reported, checked in the order bonus_ratio_txt,
    // bonus_txt, coin_icon_img, coin_name_txt.
    missingId: {
      id = R.id.bonus_ratio_txt;
      AppCompatTextView bonusRatioTxt = ViewBindings.findChildViewById(rootView, id);
      if (bonusRatioTxt == null) {
        break missingId;
      }

      id = R.id.bonus_txt;
      AppCompatTextView bonusTxt = ViewBindings.findChildViewById(rootView, id);
      if (bonusTxt == null) {
        break missingId;
      }

      id = R.id.coin_icon_img;
      AppCompatImageView coinIconImg = ViewBindings.findChildViewById(rootView, id);
      if (coinIconImg == null) {
        break missingId;
      }

      id = R.id.coin_name_txt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is some other view type than CardView.
      return new HomeCoinWithBonusSingleItemBinding((CardView) rootView, bonusRatioTxt, bonusTxt,
          coinIconImg, coinNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message holds the resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
