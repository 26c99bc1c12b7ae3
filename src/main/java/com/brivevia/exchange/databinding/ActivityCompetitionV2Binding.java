/*
 * Binds the activity_competition_v2 layout, whose root must be a DetailView, to a checkbox and a
 * RecyclerView. inflate passes the inflated view to bind. bind finds cbActiveCompetition, casts
 * the root into the detailView field, and then finds rvCompetitions. getRoot and detailView return
 * the same object.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.DetailView;

public final class ActivityCompetitionV2Binding implements ViewBinding {
  @NonNull
  private final DetailView rootView;

  @NonNull
  public final CheckBox cbActiveCompetition;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final DetailView detailView;

  @NonNull
  public final RecyclerView rvCompetitions;

  private ActivityCompetitionV2Binding(@NonNull DetailView rootView,
      @NonNull CheckBox cbActiveCompetition, @NonNull DetailView detailView,
      @NonNull RecyclerView rvCompetitions) {
    this.rootView = rootView;
    this.cbActiveCompetition = cbActiveCompetition;
    this.detailView = detailView;
    this.rvCompetitions = rvCompetitions;
  }

  @Override
  @NonNull
  public DetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_competition_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionV2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.cbActiveCompetition;
      CheckBox cbActiveCompetition = ViewBindings.findChildViewById(rootView, id);
      if (cbActiveCompetition == null) {
        break missingId;
      }

      // The root is taken by cast, because the child lookup never matches rootView itself. The
      // cast falls between lookups: if the checkbox is missing, a NullPointerException naming it
      // comes first; if it is present and the root is not a DetailView, a ClassCastException is
      // thrown before rvCompetitions is checked.
      DetailView detailView = (DetailView) rootView;

      id = R.id.rvCompetitions;
      RecyclerView rvCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetitions == null) {
        break missingId;
      }

      // This second cast of the same root repeats the one above and cannot fail once that one has
      // passed.
      return new ActivityCompetitionV2Binding((DetailView) rootView, cbActiveCompetition, detailView,
          rvCompetitions);
    }
    // Names the ID that was being looked up when the block was left, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
