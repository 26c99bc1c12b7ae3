/*
 * Inflates and binds the layout activity_travel_rule_beneficiary_info, holding its root
 * DetailView, a continue button and a TravelRuleInfoView. inflate creates the view tree and hands
 * it to bind, which looks up both views by id and throws if either is absent, so a returned
 * binding never has a null field.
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
import com.brivevia.exchange.activity.transferV2.travelRule.custom.TravelRuleInfoView;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityTravelRuleBeneficiaryInfoBinding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TravelRuleInfoView infoView;

  private ActivityTravelRuleBeneficiaryInfoBinding(@NonNull DetailView rootView,
      @NonNull AppCompatButton btnContinue, @NonNull TravelRuleInfoView infoView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelRuleBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelRuleBeneficiaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below so the returned root
    // is the layout's own view.
    View root = inflater.inflate(R.layout.activity_travel_rule_beneficiary_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelRuleBeneficiaryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btnContinue is checked before infoView, so when both are absent only btnContinue appears in
    // the message.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.infoView;
      TravelRuleInfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The root is cast to DetailView here, after both lookups succeed; a root of another class
      // throws ClassCastException.
      return new ActivityTravelRuleBeneficiaryInfoBinding((DetailView) rootView, btnContinue,
          infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
