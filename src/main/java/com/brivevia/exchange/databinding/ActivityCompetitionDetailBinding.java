/*
 * Binds the activity_competition_detail layout, whose root is a NestedScrollView, to four typed
 * child views. inflate creates the tree and delegates to bind. bind looks the children up by ID in
 * a fixed order and either returns a fully populated binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityCompetitionDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat competitionDetailBottomBackground;

  @NonNull
  public final AppCompatTextView infoLabel;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityCompetitionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat competitionDetailBottomBackground,
      @NonNull AppCompatTextView infoLabel, @NonNull RecyclerView infoRecyclerView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.competitionDetailBottomBackground = competitionDetailBottomBackground;
    this.infoLabel = infoLabel;
    this.infoRecyclerView = infoRecyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_* attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_competition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.competitionDetailBottomBackground;
      // Typed as LinearLayoutCompat; if the view with this ID is another class, the assignment
      // throws ClassCastException instead of reaching the null check.
      LinearLayoutCompat competitionDetailBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (competitionDetailBottomBackground == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.infoRecyclerView;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // getRoot later returns this same object, so the cast fails with ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new ActivityCompetitionDetailBinding((NestedScrollView) rootView,
          competitionDetailBottomBackground, infoLabel, infoRecyclerView, txtTitle);
    }
    // id still holds the ID of the lookup that broke out, e.g. R.id.infoRecyclerView when both it
    // and txtTitle are missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
