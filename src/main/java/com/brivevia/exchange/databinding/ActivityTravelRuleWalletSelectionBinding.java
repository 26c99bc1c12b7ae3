/*
 * Inflates and binds the layout activity_travel_rule_wallet_selection, holding its root DetailView
 * and 8 views inside it: a button, an edit text, three LinearLayoutCompat containers, two
 * TravelRuleSelectionView instances and a text view. inflate builds the tree and passes it to
 * bind, which looks up each view by id in a fixed order. bind throws on the first missing id, so a
 * returned binding always has every field non-null. The fields are final and set once, so the
 * binding needs no further setup.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.transferV2.travelRule.custom.TravelRuleSelectionView;
import com.brivevia.exchange.customView.DetailView;

/**
 * Implements ViewBinding, with getRoot returning the DetailView root and the public fields giving
 * direct access to the views found by bind.
 */
public final class ActivityTravelRuleWalletSelectionBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText edtVaspOther;

  @NonNull
  public final LinearLayoutCompat llVasp;

  @NonNull
  public final LinearLayoutCompat llVaspContainer;

  @NonNull
  public final LinearLayoutCompat llVaspOther;

  /**
   * stsColdWallet and stsExchange share a type and are told apart only by id; bind would accept
   * the two ids being swapped in the layout.
   */
  @NonNull
  public final TravelRuleSelectionView stsColdWallet;

  @NonNull
  public final TravelRuleSelectionView stsExchange;

  @NonNull
  public final AppCompatTextView tvVasp;

  /**
   * Private and called only from bind; its parameters must stay in the same order as the arguments
   * there, since the three LinearLayoutCompat parameters would accept each other's views without a
   * compile error.
   */
  private ActivityTravelRuleWalletSelectionBinding(@NonNull DetailView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edtVaspOther,
      @NonNull LinearLayoutCompat llVasp, @NonNull LinearLayoutCompat llVaspContainer,
      @NonNull LinearLayoutCompat llVaspOther, @NonNull TravelRuleSelectionView stsColdWallet,
      @NonNull TravelRuleSelectionView stsExchange, @NonNull AppCompatTextView tvVasp) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtVaspOther = edtVaspOther;
    this.llVasp = llVasp;
    this.llVaspContainer = llVaspContainer;
    this.llVaspOther = llVaspOther;
    this.stsColdWallet = stsColdWallet;
    this.stsExchange = stsExchange;
    this.tvVasp = tvVasp;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelRuleWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root carries no parent-derived layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelRuleWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent;
    // the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_travel_rule_wallet_selection, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTravelRuleWalletSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, btnContinue first and tvVasp last; if llVasp and tvVasp are
    // both absent, only llVasp is reported.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtVaspOther;
      AppCompatEditText edtVaspOther = ViewBindings.findChildViewById(rootView, id);
      if (edtVaspOther == null) {
        break missingId;
      }

      id = R.id.llVasp;
      LinearLayoutCompat llVasp = ViewBindings.findChildViewById(rootView, id);
      if (llVasp == null) {
        break missingId;
      }

      // llVasp, llVaspContainer and llVaspOther are all LinearLayoutCompat, so each lookup relies
      // only on its id; a view of another class under one of these ids throws ClassCastException
      // at the assignment.
      id = R.id.llVaspContainer;
      LinearLayoutCompat llVaspContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVaspContainer == null) {
        break missingId;
      }

      id = R.id.llVaspOther;
      LinearLayoutCompat llVaspOther = ViewBindings.findChildViewById(rootView, id);
      if (llVaspOther == null) {
        break missingId;
      }

      id = R.id.stsColdWallet;
      TravelRuleSelectionView stsColdWallet = ViewBindings.findChildViewById(rootView, id);
      if (stsColdWallet == null) {
        break missingId;
      }

      id = R.id.stsExchange;
      TravelRuleSelectionView stsExchange = ViewBindings.findChildViewById(rootView, id);
      if (stsExchange == null) {
        break missingId;
      }

      id = R.id.tvVasp;
      AppCompatTextView tvVasp = ViewBindings.findChildViewById(rootView, id);
      if (tvVasp == null) {
        break missingId;
      }

      // The DetailView cast on the root runs only after all 8 lookups pass, so a root of another
      // type throws ClassCastException here.
      return new ActivityTravelRuleWalletSelectionBinding((DetailView) rootView, btnContinue,
          edtVaspOther, llVasp, llVaspContainer, llVaspOther, stsColdWallet, stsExchange, tvVasp);
    }
    // getResourceName turns the id into its package:id/name form, for example ending in
    // id/edtVaspOther, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
