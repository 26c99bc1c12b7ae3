/*
 * Binds the fan_token_quantity layout, a ConstraintLayout root containing two ProgressBars and
 * three AppCompatTextViews. The progress bars are named goal and point; the text views are a title
 * and goal and point headers. Both inflate overloads end in bind, which resolves the five children
 * by ID. It returns a binding only when all exist and otherwise throws with the name of the first
 * missing ID. The root itself is reachable only through getRoot.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FanTokenQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressViewGoal;

  @NonNull
  public final ProgressBar progressViewPoint;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final AppCompatTextView txtHeaderGoal;

  @NonNull
  public final AppCompatTextView txtHeaderPoint;

  private FanTokenQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressViewGoal, @NonNull ProgressBar progressViewPoint,
      @NonNull AppCompatTextView titleTxt, @NonNull AppCompatTextView txtHeaderGoal,
      @NonNull AppCompatTextView txtHeaderPoint) {
    this.rootView = rootView;
    this.progressViewGoal = progressViewGoal;
    this.progressViewPoint = progressViewPoint;
    this.titleTxt = titleTxt;
    this.txtHeaderGoal = txtHeaderGoal;
    this.txtHeaderPoint = txtHeaderPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanTokenQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanTokenQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the explicit addView below is the single place the view is
    // attached. A true attachToParent with no parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fan_token_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanTokenQuantityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides the error: a layout missing both title_txt and txtHeaderPoint reports
      // title_txt, since it is searched first.
      id = R.id.progress_view_goal;
      ProgressBar progressViewGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressViewGoal == null) {
        break missingId;
      }

      id = R.id.progress_view_point;
      ProgressBar progressViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (progressViewPoint == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtHeaderGoal;
      AppCompatTextView txtHeaderGoal = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderGoal == null) {
        break missingId;
      }

      id = R.id.txtHeaderPoint;
      AppCompatTextView txtHeaderPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPoint == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-ID message.
      return new FanTokenQuantityBinding((ConstraintLayout) rootView, progressViewGoal,
          progressViewPoint, titleTxt, txtHeaderGoal, txtHeaderPoint);
    }
    // The numeric ID left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
