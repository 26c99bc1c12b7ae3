/*
 * Binds R.layout.fragment_competition to typed references. bind finds seven child views by id
 * under a LinearLayout root, and the private constructor keeps them in final fields. Both inflate
 * overloads lead to bind, so a caller gets either every view or an exception naming the first
 * missing one. Nothing here fills the ListView, reacts to the arrow images or handles the
 * SwipeRefreshLayout's refresh gesture; the holder of the binding must do all of that.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * The root is a plain android.widget.LinearLayout rather than the AppCompat variant used by the
 * other bindings, so getRoot and the cast in bind use that type.
 */
public final class FragmentCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView competitionDateTxt;

  @NonNull
  public final TextView competitionDescriptionsTxt;

  @NonNull
  public final TextView competitionStatusTxt;

  @NonNull
  public final ImageView leftArrowImg;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView rightArrowImg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reachable only through bind, which passes arguments in field order after checking each one for
   * null.
   */
  private FragmentCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView competitionDateTxt, @NonNull TextView competitionDescriptionsTxt,
      @NonNull TextView competitionStatusTxt, @NonNull ImageView leftArrowImg,
      @NonNull ListView listview, @NonNull ImageView rightArrowImg,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.competitionDateTxt = competitionDateTxt;
    this.competitionDescriptionsTxt = competitionDescriptionsTxt;
    this.competitionStatusTxt = competitionStatusTxt;
    this.leftArrowImg = leftArrowImg;
    this.listview = listview;
    this.rightArrowImg = rightArrowImg;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately below. A non-null parent still supplies
    // matching LayoutParams to the root.
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails. The attach also
    // happens before bind, so a missing view throws with the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, if listview were missing, the three text lookups
   * and left_arrow_img succeed, the fifth lookup breaks with id set to R.id.listview, and
   * right_arrow_img and swipeRefreshLayout are never searched.
   */
  @NonNull
  public static FragmentCompetitionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.competition_date_txt;
      TextView competitionDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionDateTxt == null) {
        break missingId;
      }

      id = R.id.competition_descriptions_txt;
      TextView competitionDescriptionsTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionDescriptionsTxt == null) {
        break missingId;
      }

      id = R.id.competition_status_txt;
      TextView competitionStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (competitionStatusTxt == null) {
        break missingId;
      }

      id = R.id.left_arrow_img;
      ImageView leftArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowImg == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.right_arrow_img;
      ImageView rightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImg == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that isn't a LinearLayout throws ClassCastException here.
      return new FragmentCompetitionBinding((LinearLayout) rootView, competitionDateTxt,
          competitionDescriptionsTxt, competitionStatusTxt, leftArrowImg, listview, rightArrowImg,
          swipeRefreshLayout);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
