/*
 * Inflates and binds the layout activity_travel_rule_recipient_selection, holding its root
 * DetailView, a continue button and two TravelRuleSelectionView instances. inflate builds the tree
 * and passes it to bind, which looks up the three views by id and throws on the first absent one.
 * Any binding returned therefore has every field set and unchanged for its lifetime.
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

public final class ActivityTravelRuleRecipientSelectionBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * stsCorporate and stsIndividual have the same type and differ only by id, so bind cannot detect
   * them being swapped in the layout.
   */
  @NonNull
  public final TravelRuleSelectionView stsCorporate;

  @NonNull
  public final TravelRuleSelectionView stsIndividual;

  private ActivityTravelRuleRecipientSelectionBinding(@NonNull DetailView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull TravelRuleSelectionView stsCorporate,
      @NonNull TravelRuleSelectionView stsIndividual) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.stsCorporate = stsCorporate;
    this.stsIndividual = stsIndividual;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelRuleRecipientSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout params from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelRuleRecipientSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // and still return the layout's own root.
    View root = inflater.inflate(R.layout.activity_travel_rule_recipient_selection, parent, false);
    // If attachToParent is true with a null parent, addView on it throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelRuleRecipientSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is btnContinue, stsCorporate, stsIndividual; the lookup stops at the first gap, so if
    // both selection views are absent only stsCorporate is named.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.stsCorporate;
      TravelRuleSelectionView stsCorporate = ViewBindings.findChildViewById(rootView, id);
      if (stsCorporate == null) {
        break missingId;
      }

      id = R.id.stsIndividual;
      TravelRuleSelectionView stsIndividual = ViewBindings.findChildViewById(rootView, id);
      if (stsIndividual == null) {
        break missingId;
      }

      // The root is cast to DetailView only once all three views are found; a root of another
      // class fails here with ClassCastException.
      return new ActivityTravelRuleRecipientSelectionBinding((DetailView) rootView, btnContinue,
          stsCorporate, stsIndividual);
    }
    // getResourceName maps the numeric id to its package:id/name form so the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
