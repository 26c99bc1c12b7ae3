/*
 * Binds the competition_header_view layout: a ConstraintLayout root with a title text, a
 * RecyclerView and three included star views. bind looks up each child by id. For each included
 * view it wraps the found view in its own ItemCompetitonStarBinding through that class's bind, so
 * the header holds nested bindings rather than raw views. inflate always finishes with bind.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class CompetitionHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the include with id first_competition_star, built from the view found
   * under that id.
   */
  @NonNull
  public final ItemCompetitonStarBinding firstCompetitionStar;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ItemCompetitonStarBinding secondCompetitionStar;

  @NonNull
  public final ItemCompetitonStarBinding thirdCompetitionStar;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, with the three star bindings already built.
   */
  private CompetitionHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCompetitonStarBinding firstCompetitionStar,
      @NonNull RecyclerView rvDetails,
      @NonNull ItemCompetitonStarBinding secondCompetitionStar,
      @NonNull ItemCompetitonStarBinding thirdCompetitionStar,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.firstCompetitionStar = firstCompetitionStar;
    this.rvDetails = rvDetails;
    this.secondCompetitionStar = secondCompetitionStar;
    this.thirdCompetitionStar = thirdCompetitionStar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static CompetitionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves layout params only. Attachment is done below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.competition_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast. Lookups run in a fixed order, and the
   * first miss stops the search.
   */
  @NonNull
  public static CompetitionHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.first_competition_star;
      // Held as a plain View because it is handed to the nested bind rather than stored.
      View firstCompetitionStar = ViewBindings.findChildViewById(rootView, id);
      if (firstCompetitionStar == null) {
        break missingId;
      }
      // The nested bind runs as soon as this view is found, before the later lookups. Any
      // exception it throws propagates out of this method, and if a later id is missing, this
      // nested binding is simply discarded.
      ItemCompetitonStarBinding binding_firstCompetitionStar = ItemCompetitonStarBinding.bind(firstCompetitionStar);

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.second_competition_star;
      View secondCompetitionStar = ViewBindings.findChildViewById(rootView, id);
      if (secondCompetitionStar == null) {
        break missingId;
      }
      ItemCompetitonStarBinding binding_secondCompetitionStar = ItemCompetitonStarBinding.bind(secondCompetitionStar);

      // id is reassigned before each lookup so a break leaves it naming the view that failed.
      id = R.id.third_competition_star;
      View thirdCompetitionStar = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompetitionStar == null) {
        break missingId;
      }
      ItemCompetitonStarBinding binding_thirdCompetitionStar = ItemCompetitonStarBinding.bind(thirdCompetitionStar);

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CompetitionHeaderViewBinding((ConstraintLayout) rootView, binding_firstCompetitionStar,
          rvDetails, binding_secondCompetitionStar, binding_thirdCompetitionStar, txtTitle);
    }
    // Example: if rvDetails exists but second_competition_star does not, id holds
    // R.id.second_competition_star here. The first star's binding has already been built and is
    // thrown away.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
