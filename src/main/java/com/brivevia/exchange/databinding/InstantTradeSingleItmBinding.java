/*
 * Gives typed access to the text, image and container views of the instant_trade_single_itm
 * layout, whose root is a ConstraintLayout. inflate creates the tree and delegates to bind. bind
 * resolves every required child by id in a fixed sequence and stops at the first absent one with a
 * NullPointerException naming it. Unlike the LinearLayoutCompat-rooted bindings beside it,
 * parentLayout here is a separate descendant found by lookup, not the root itself. Once built, the
 * binding only holds references, and callers read its public final fields directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.haozhang.lib.SlantedTextView;

public final class InstantTradeSingleItmBinding implements ViewBinding {
  /**
   * Outermost view of the item, returned by getRoot. This is the view a caller attaches to a
   * container or list.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buyTradeTxt;

  @NonNull
  public final AppCompatTextView buyWithBonusTxt;

  /**
   * Typed as a LinearLayoutCompat, not a text view, so TextView methods such as setText are not
   * available on this field.
   */
  @NonNull
  public final LinearLayoutCompat buyWithStakeTxt;

  @NonNull
  public final AppCompatImageView cellBgImage;

  @NonNull
  public final AppCompatImageView chartImg;

  @NonNull
  public final AppCompatTextView coin24sChangeTxt;

  @NonNull
  public final AppCompatImageView coinChangeImg;

  @NonNull
  public final AppCompatTextView coinCodeTxt;

  /**
   * A LinearLayoutCompat container, resolved by id like the text and image views.
   */
  @NonNull
  public final LinearLayoutCompat coinDetailOpenLayout;

  @NonNull
  public final AppCompatImageView coinImg;

  @NonNull
  public final AppCompatTextView coinNameTxt;

  @NonNull
  public final AppCompatTextView coinPriceTxt;

  @NonNull
  public final AppCompatImageView favImg;

  @NonNull
  public final AppCompatImageView hasInfoView;

  @NonNull
  public final AppCompatTextView infoTxt;

  /**
   * llBottomArea, llRightArea and llTopArea are three distinct LinearLayoutCompat descendants.
   * Their ids keep camelCase resource names, which is how getResourceName would report them.
   */
  @NonNull
  public final LinearLayoutCompat llBottomArea;

  @NonNull
  public final LinearLayoutCompat llRightArea;

  @NonNull
  public final LinearLayoutCompat llTopArea;

  /**
   * Typed as the external SlantedTextView class rather than an AppCompat widget, so its methods
   * come from that library.
   */
  @NonNull
  public final SlantedTextView newDelistStatusSlantedTxt;

  /**
   * A descendant found by id, distinct from rootView. Setting properties here does not affect the
   * ConstraintLayout root.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final AppCompatTextView proTradeTxt;

  @NonNull
  public final AppCompatTextView sellTradeTxt;

  @NonNull
  public final AppCompatTextView tvLock;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private InstantTradeSingleItmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buyTradeTxt, @NonNull AppCompatTextView buyWithBonusTxt,
      @NonNull LinearLayoutCompat buyWithStakeTxt, @NonNull AppCompatImageView cellBgImage,
      @NonNull AppCompatImageView chartImg, @NonNull AppCompatTextView coin24sChangeTxt,
      @NonNull AppCompatImageView coinChangeImg, @NonNull AppCompatTextView coinCodeTxt,
      @NonNull LinearLayoutCompat coinDetailOpenLayout, @NonNull AppCompatImageView coinImg,
      @NonNull AppCompatTextView coinNameTxt, @NonNull AppCompatTextView coinPriceTxt,
      @NonNull AppCompatImageView favImg, @NonNull AppCompatImageView hasInfoView,
      @NonNull AppCompatTextView infoTxt, @NonNull LinearLayoutCompat llBottomArea,
      @NonNull LinearLayoutCompat llRightArea, @NonNull LinearLayoutCompat llTopArea,
      @NonNull SlantedTextView newDelistStatusSlantedTxt, @NonNull LinearLayoutCompat parentLayout,
      @NonNull AppCompatTextView proTradeTxt, @NonNull AppCompatTextView sellTradeTxt,
      @NonNull AppCompatTextView tvLock) {
    this.rootView = rootView;
    this.buyTradeTxt = buyTradeTxt;
    this.buyWithBonusTxt = buyWithBonusTxt;
    this.buyWithStakeTxt = buyWithStakeTxt;
    this.cellBgImage = cellBgImage;
    this.chartImg = chartImg;
    this.coin24sChangeTxt = coin24sChangeTxt;
    this.coinChangeImg = coinChangeImg;
    this.coinCodeTxt = coinCodeTxt;
    this.coinDetailOpenLayout = coinDetailOpenLayout;
    this.coinImg = coinImg;
    this.coinNameTxt = coinNameTxt;
    this.coinPriceTxt = coinPriceTxt;
    this.favImg = favImg;
    this.hasInfoView = hasInfoView;
    this.infoTxt = infoTxt;
    this.llBottomArea = llBottomArea;
    this.llRightArea = llRightArea;
    this.llTopArea = llTopArea;
    this.newDelistStatusSlantedTxt = newDelistStatusSlantedTxt;
    this.parentLayout = parentLayout;
    this.proTradeTxt = proTradeTxt;
    this.sellTradeTxt = sellTradeTxt;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree with no parent, so the root's layout_ attributes are not applied
   * against any container.
   */
  @NonNull
  public static InstantTradeSingleItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstantTradeSingleItmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView only when attachToParent is true, so that case needs a
    // non-null parent. Passing parent still gives the root LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.instant_trade_single_itm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstantTradeSingleItmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and each first writes its id into id. For example, if
    // buy_trade_txt and buy_with_bonus_txt are found but buy_with_stake_txt is not, the break
    // leaves id equal to R.id.buy_with_stake_txt. The message then names that entry, even if later
    // views are also absent.
    missingId: {
      id = R.id.buy_trade_txt;
      // findChildViewById returns a generic View subtype, so the cast happens at this assignment.
      // A view with this id but a different class throws ClassCastException rather than triggering
      // the missing-view path.
      AppCompatTextView buyTradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyTradeTxt == null) {
        break missingId;
      }

      id = R.id.buy_with_bonus_txt;
      AppCompatTextView buyWithBonusTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithBonusTxt == null) {
        break missingId;
      }

      id = R.id.buy_with_stake_txt;
      // The layout must declare buy_with_stake_txt as a LinearLayoutCompat for this assignment to
      // succeed.
      LinearLayoutCompat buyWithStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyWithStakeTxt == null) {
        break missingId;
      }

      id = R.id.cell_bg_image;
      AppCompatImageView cellBgImage = ViewBindings.findChildViewById(rootView, id);
      if (cellBgImage == null) {
        break missingId;
      }

      id = R.id.chart_img;
      AppCompatImageView chartImg = ViewBindings.findChildViewById(rootView, id);
      if (chartImg == null) {
        break missingId;
      }

      id = R.id.coin_24s_change_txt;
      AppCompatTextView coin24sChangeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coin24sChangeTxt == null) {
        break missingId;
      }

      id = R.id.coin_change_img;
      AppCompatImageView coinChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (coinChangeImg == null) {
        break missingId;
      }

      id = R.id.coin_code_txt;
      AppCompatTextView coinCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinCodeTxt == null) {
        break missingId;
      }

      id = R.id.coin_detail_open_layout;
      LinearLayoutCompat coinDetailOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinDetailOpenLayout == null) {
        break missingId;
      }

      id = R.id.coin_img;
      AppCompatImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_name_txt;
      AppCompatTextView coinNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNameTxt == null) {
        break missingId;
      }

      id = R.id.coin_price_txt;
      AppCompatTextView coinPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinPriceTxt == null) {
        break missingId;
      }

      id = R.id.fav_img;
      AppCompatImageView favImg = ViewBindings.findChildViewById(rootView, id);
      if (favImg == null) {
        break missingId;
      }

      id = R.id.has_info_view;
      AppCompatImageView hasInfoView = ViewBindings.findChildViewById(rootView, id);
      if (hasInfoView == null) {
        break missingId;
      }

      id = R.id.info_txt;
      AppCompatTextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.llBottomArea;
      LinearLayoutCompat llBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (llBottomArea == null) {
        break missingId;
      }

      id = R.id.llRightArea;
      LinearLayoutCompat llRightArea = ViewBindings.findChildViewById(rootView, id);
      if (llRightArea == null) {
        break missingId;
      }

      id = R.id.llTopArea;
      LinearLayoutCompat llTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopArea == null) {
        break missingId;
      }

      id = R.id.new_delist_status_slanted_txt;
      // This id must be a SlantedTextView in the layout, or the assignment throws
      // ClassCastException.
      SlantedTextView newDelistStatusSlantedTxt = ViewBindings.findChildViewById(rootView, id);
      if (newDelistStatusSlantedTxt == null) {
        break missingId;
      }

      // parent_layout is searched for below the root like any other child. It is never the root,
      // since the helper does not inspect the root itself.
      id = R.id.parent_layout;
      LinearLayoutCompat parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.pro_trade_txt;
      AppCompatTextView proTradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (proTradeTxt == null) {
        break missingId;
      }

      id = R.id.sell_trade_txt;
      AppCompatTextView sellTradeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellTradeTxt == null) {
        break missingId;
      }

      // Last required view. Construction proceeds only once this one is found as well.
      id = R.id.tvLock;
      AppCompatTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // Assumes instant_trade_single_itm has a ConstraintLayout at the top. Any other root type
      // throws ClassCastException.
      return new InstantTradeSingleItmBinding((ConstraintLayout) rootView, buyTradeTxt,
          buyWithBonusTxt, buyWithStakeTxt, cellBgImage, chartImg, coin24sChangeTxt, coinChangeImg,
          coinCodeTxt, coinDetailOpenLayout, coinImg, coinNameTxt, coinPriceTxt, favImg,
          hasInfoView, infoTxt, llBottomArea, llRightArea, llTopArea, newDelistStatusSlantedTxt,
          parentLayout, proTradeTxt, sellTradeTxt, tvLock);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
