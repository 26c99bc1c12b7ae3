/*
 * Binds the views of the activity_withdraw_v2 layout into one object of typed, final references,
 * so callers avoid repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up each required child by id, in field order, and calls the private
 * constructor only when every lookup succeeded. A missing child ends binding with a
 * NullPointerException naming the resource of the first id not found. The root must be a
 * DetailView, and getRoot returns that same instance for callers to set as content or add to a
 * hierarchy.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

/**
 * Instances are built only through bind, since the constructor is private; every field is final
 * and set once from that call.
 */
public final class ActivityWithdrawV2Binding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  /**
   * Each public field below points at the view with the matching id in the layout. The declared
   * type must match the layout's view class, since bind assigns the generic lookup result to that
   * type.
   */
  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final LinearLayoutCompat destinationTagLayout;

  @NonNull
  public final AppCompatTextView destinationTagTitleTxt;

  @NonNull
  public final AppCompatEditText edtAddressAliasCurrency;

  @NonNull
  public final AppCompatEditText edtAddressAliasTRY;

  @NonNull
  public final AppCompatEditText edtCurrencyAddress;

  @NonNull
  public final AppCompatEditText edtDestinationTag;

  @NonNull
  public final AppCompatEditText edtIban;

  @NonNull
  public final AppCompatEditText edtWithdrawalAmount;

  @NonNull
  public final AppCompatImageView ivCurrencyAddress;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivSelectIbanAddress;

  @NonNull
  public final LinearLayoutCompat llSelectedAddressType;

  @NonNull
  public final LinearLayoutCompat llWithdrawCurrency;

  @NonNull
  public final LinearLayoutCompat llWithdrawTRY;

  @NonNull
  public final RecyclerView lvImportantInfo;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvMax;

  @NonNull
  public final AppCompatTextView tvSelectedNetwork;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * Stores each argument unchanged; bind has already checked each view for null, which is what the
   * NonNull markers on these parameters rely on.
   */
  private ActivityWithdrawV2Binding(@NonNull DetailView rootView, @NonNull AppCompatButton btnWithdraw,
      @NonNull LinearLayoutCompat destinationTagLayout,
      @NonNull AppCompatTextView destinationTagTitleTxt,
      @NonNull AppCompatEditText edtAddressAliasCurrency, @NonNull AppCompatEditText edtAddressAliasTRY,
      @NonNull AppCompatEditText edtCurrencyAddress, @NonNull AppCompatEditText edtDestinationTag,
      @NonNull AppCompatEditText edtIban, @NonNull AppCompatEditText edtWithdrawalAmount,
      @NonNull AppCompatImageView ivCurrencyAddress, @NonNull AppCompatImageView ivHistory,
      @NonNull AppCompatImageView ivSelectIbanAddress,
      @NonNull LinearLayoutCompat llSelectedAddressType,
      @NonNull LinearLayoutCompat llWithdrawCurrency, @NonNull LinearLayoutCompat llWithdrawTRY,
      @NonNull RecyclerView lvImportantInfo, @NonNull AppCompatTextView tvAvailableBalance,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvMax,
      @NonNull AppCompatTextView tvSelectedNetwork, @NonNull AppCompatTextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.destinationTagLayout = destinationTagLayout;
    this.destinationTagTitleTxt = destinationTagTitleTxt;
    this.edtAddressAliasCurrency = edtAddressAliasCurrency;
    this.edtAddressAliasTRY = edtAddressAliasTRY;
    this.edtCurrencyAddress = edtCurrencyAddress;
    this.edtDestinationTag = edtDestinationTag;
    this.edtIban = edtIban;
    this.edtWithdrawalAmount = edtWithdrawalAmount;
    this.ivCurrencyAddress = ivCurrencyAddress;
    this.ivHistory = ivHistory;
    this.ivSelectIbanAddress = ivSelectIbanAddress;
    this.llSelectedAddressType = llSelectedAddressType;
    this.llWithdrawCurrency = llWithdrawCurrency;
    this.llWithdrawTRY = llWithdrawTRY;
    this.lvImportantInfo = lvImportantInfo;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvFee = tvFee;
    this.tvMax = tvMax;
    this.tvSelectedNetwork = tvSelectedNetwork;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so inflation builds no layout params for the layout
    // root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to build the
    // root's layout params, and the returned view is the layout root rather than the parent. The
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_withdraw_v2, parent, false);
    // When attachToParent is true the parent is dereferenced, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by its id among the descendants of rootView, in the same order as the
   * fields, and the first null stops the search. Example: if both tvFee and tvMax are absent, id
   * still holds R.id.tvFee when the break happens, so the message names tvFee and tvMax is never
   * checked.
   */
  @NonNull
  public static ActivityWithdrawV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that it holds the id of the lookup that failed when
      // control breaks out.
      id = R.id.btnWithdraw;
      AppCompatButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.destination_tag_layout;
      LinearLayoutCompat destinationTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagLayout == null) {
        break missingId;
      }

      id = R.id.destination_tag_title_txt;
      AppCompatTextView destinationTagTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTagTitleTxt == null) {
        break missingId;
      }

      id = R.id.edtAddressAliasCurrency;
      AppCompatEditText edtAddressAliasCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressAliasCurrency == null) {
        break missingId;
      }

      id = R.id.edtAddressAliasTRY;
      AppCompatEditText edtAddressAliasTRY = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressAliasTRY == null) {
        break missingId;
      }

      id = R.id.edtCurrencyAddress;
      AppCompatEditText edtCurrencyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrencyAddress == null) {
        break missingId;
      }

      id = R.id.edtDestinationTag;
      AppCompatEditText edtDestinationTag = ViewBindings.findChildViewById(rootView, id);
      if (edtDestinationTag == null) {
        break missingId;
      }

      id = R.id.edtIban;
      AppCompatEditText edtIban = ViewBindings.findChildViewById(rootView, id);
      if (edtIban == null) {
        break missingId;
      }

      id = R.id.edtWithdrawalAmount;
      AppCompatEditText edtWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.ivCurrencyAddress;
      AppCompatImageView ivCurrencyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyAddress == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivSelectIbanAddress;
      AppCompatImageView ivSelectIbanAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIbanAddress == null) {
        break missingId;
      }

      id = R.id.llSelectedAddressType;
      LinearLayoutCompat llSelectedAddressType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedAddressType == null) {
        break missingId;
      }

      id = R.id.llWithdrawCurrency;
      LinearLayoutCompat llWithdrawCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawCurrency == null) {
        break missingId;
      }

      id = R.id.llWithdrawTRY;
      LinearLayoutCompat llWithdrawTRY = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawTRY == null) {
        break missingId;
      }

      id = R.id.lvImportantInfo;
      RecyclerView lvImportantInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvImportantInfo == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalance;
      AppCompatTextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvFee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvMax;
      AppCompatTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvSelectedNetwork;
      AppCompatTextView tvSelectedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedNetwork == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the bound root to be
      // a DetailView, and otherwise throws a ClassCastException here.
      return new ActivityWithdrawV2Binding((DetailView) rootView, btnWithdraw, destinationTagLayout,
          destinationTagTitleTxt, edtAddressAliasCurrency, edtAddressAliasTRY, edtCurrencyAddress,
          edtDestinationTag, edtIban, edtWithdrawalAmount, ivCurrencyAddress, ivHistory,
          ivSelectIbanAddress, llSelectedAddressType, llWithdrawCurrency, llWithdrawTRY,
          lvImportantInfo, tvAvailableBalance, tvFee, tvMax, tvSelectedNetwork, tvTotalAmount);
    }
    // Turns the numeric id into its full resource name so the exception text identifies the view;
    // only a break from the block above reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, which keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
