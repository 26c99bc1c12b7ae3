/*
 * Inflates and binds the layout activity_travel_rule_owner_selection, holding its root DetailView,
 * a continue button and two TravelRuleSelectionView instances. inflate builds the tree and passes
 * it to bind, which finds each of the three views by id in a fixed order and throws on the first
 * one missing. A binding that is returned therefore has all fields non-null and fixed for its
 * lifetime.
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
import com.brivevia.exchange.activity.transferV2.travelRule.custom.TravelRuleSelectionView;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityTravelRuleOwnerSelectionBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * stsNo and stsYes share a type and are told apart only by their ids, so swapping those ids in
   * the layout would still bind without error.
   */
  @NonNull
  public final TravelRuleSelectionView stsNo;

  @NonNull
  public final TravelRuleSelectionView stsYes;

  private ActivityTravelRuleOwnerSelectionBinding(@NonNull DetailView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull TravelRuleSelectionView stsNo,
      @NonNull TravelRuleSelectionView stsYes) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.stsNo = stsNo;
    this.stsYes = stsYes;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelRuleOwnerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelRuleOwnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, while the parent still
    // supplies layout params; attaching happens in the next step only if asked.
    View root = inflater.inflate(R.layout.activity_travel_rule_owner_selection, parent, false);
    // When attachToParent is true the parent must not be null, as addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelRuleOwnerSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three ids are checked in the order btnContinue, stsNo, stsYes, and the first one missing
    // is the only one reported.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.stsNo;
      TravelRuleSelectionView stsNo = ViewBindings.findChildViewById(rootView, id);
      if (stsNo == null) {
        break missingId;
      }

      id = R.id.stsYes;
      TravelRuleSelectionView stsYes = ViewBindings.findChildViewById(rootView, id);
      if (stsYes == null) {
        break missingId;
      }

      // Casting the root to DetailView comes after all lookups, so a root of the wrong class
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityTravelRuleOwnerSelectionBinding((DetailView) rootView, btnContinue, stsNo,
          stsYes);
    }
    // getResourceName yields the id's package:id/name form, giving a readable name for the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
