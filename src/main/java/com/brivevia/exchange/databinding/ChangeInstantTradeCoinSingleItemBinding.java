/*
 * Binds the change_instant_trade_coin_single_item layout. bind finds four children by id (a
 * balance row, its text, a coin code text and a coin image) and also exposes the root itself under
 * a second name, layout. inflate always ends in bind, so each instance refers to one fully checked
 * tree.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ChangeInstantTradeCoinSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The identifiers avaible_balance_layout and avaible_balance_txt match the layout's ids as
   * written. Renaming either side alone breaks bind with a missing-view exception.
   */
  @NonNull
  public final LinearLayoutCompat avaibleBalanceLayout;

  @NonNull
  public final AppCompatTextView avaibleBalanceTxt;

  @NonNull
  public final AppCompatTextView coinCodeTxt;

  @NonNull
  public final AppCompatImageView coinImg;

  /**
   * The same object as rootView, so layout and getRoot() always return the same view.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  /**
   * Private, and fed only by bind, where layout is the root cast once more.
   */
  private ChangeInstantTradeCoinSingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat avaibleBalanceLayout,
      @NonNull AppCompatTextView avaibleBalanceTxt, @NonNull AppCompatTextView coinCodeTxt,
      @NonNull AppCompatImageView coinImg, @NonNull LinearLayoutCompat layout) {
    this.rootView = rootView;
    this.avaibleBalanceLayout = avaibleBalanceLayout;
    this.avaibleBalanceTxt = avaibleBalanceTxt;
    this.coinCodeTxt = coinCodeTxt;
    this.coinImg = coinImg;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment.
   */
  @NonNull
  public static ChangeInstantTradeCoinSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeInstantTradeCoinSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root, not the parent, comes back. It is attached
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.change_instant_trade_coin_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, since it is cast both for layout and for the root
   * field.
   */
  @NonNull
  public static ChangeInstantTradeCoinSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the exception below can name the view that failed.
      id = R.id.avaible_balance_layout;
      LinearLayoutCompat avaibleBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (avaibleBalanceLayout == null) {
        break missingId;
      }

      id = R.id.avaible_balance_txt;
      AppCompatTextView avaibleBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (avaibleBalanceTxt == null) {
        break missingId;
      }

      id = R.id.coin_code_txt;
      AppCompatTextView coinCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinCodeTxt == null) {
        break missingId;
      }

      id = R.id.coin_img;
      AppCompatImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      // No lookup is needed here, because layout is the root. id is left unchanged, and this cast
      // can only fail with ClassCastException, not through the missing-id path.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      return new ChangeInstantTradeCoinSingleItemBinding((LinearLayoutCompat) rootView,
          avaibleBalanceLayout, avaibleBalanceTxt, coinCodeTxt, coinImg, layout);
    }
    // id is the first of the four looked-up ids whose view was not found. layout can never be
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
