/*
 * Inflates or binds the tier reward layout and holds typed references to thirteen of its child
 * views plus its ScrollView root. Both inflate overloads end in bind. bind looks up every required
 * id under the root in a fixed order. It either builds an instance once all views are found or
 * throws, naming the first id it could not find. Each view field is final and set once by the
 * private constructor, so a binding reflects the view tree as it stood when bind ran.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.CustomStapperView;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityTierRewardSystemBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as ScrollView
   * rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvCompleteRewardsProgram;

  @NonNull
  public final PieChart firstChart;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final CustomStapperView rangeView;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final AppCompatTextView tvCurrentReward;

  @NonNull
  public final AppCompatTextView tvMonthlyReward;

  @NonNull
  public final AppCompatTextView tvPossibleBar;

  @NonNull
  public final AppCompatTextView tvPossibleReward;

  @NonNull
  public final AppCompatTextView tvRequiredVolume;

  @NonNull
  public final AppCompatTextView tvRewardDetail;

  @NonNull
  public final AppCompatTextView tvSelectedMonth;

  @NonNull
  public final AppCompatTextView tvSelectedMonthLevel;

  /**
   * Private, and bind calls it only after every null check has passed, so every field of an
   * existing instance is non-null.
   */
  private ActivityTierRewardSystemBinding(@NonNull ScrollView rootView,
      @NonNull CardView cvCompleteRewardsProgram, @NonNull PieChart firstChart,
      @NonNull LinearLayout llLayout, @NonNull CustomStapperView rangeView,
      @NonNull RecyclerView rvMonth, @NonNull AppCompatTextView tvCurrentReward,
      @NonNull AppCompatTextView tvMonthlyReward, @NonNull AppCompatTextView tvPossibleBar,
      @NonNull AppCompatTextView tvPossibleReward, @NonNull AppCompatTextView tvRequiredVolume,
      @NonNull AppCompatTextView tvRewardDetail, @NonNull AppCompatTextView tvSelectedMonth,
      @NonNull AppCompatTextView tvSelectedMonthLevel) {
    this.rootView = rootView;
    this.cvCompleteRewardsProgram = cvCompleteRewardsProgram;
    this.firstChart = firstChart;
    this.llLayout = llLayout;
    this.rangeView = rangeView;
    this.rvMonth = rvMonth;
    this.tvCurrentReward = tvCurrentReward;
    this.tvMonthlyReward = tvMonthlyReward;
    this.tvPossibleBar = tvPossibleBar;
    this.tvPossibleReward = tvPossibleReward;
    this.tvRequiredVolume = tvRequiredVolume;
    this.tvRewardDetail = tvRewardDetail;
    this.tvSelectedMonth = tvSelectedMonth;
    this.tvSelectedMonthLevel = tvSelectedMonthLevel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes have no
   * container to resolve against and the view is returned detached.
   */
  @NonNull
  public static ActivityTierRewardSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so the parent is used only to build the
   * root's layout params; attaching is then done by addView. When attachToParent is true the
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityTierRewardSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tier_reward_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen children in alphabetical order of their id names, so when several are
   * absent the error names the one that sorts first. For example, if tvPossibleBar and
   * tvRewardDetail were both missing, id would still hold R.id.tvPossibleBar when the block is
   * left.
   */
  @NonNull
  public static ActivityTierRewardSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvCompleteRewardsProgram;
      // findChildViewById returns whatever view carries the id, and the assignment casts it. A
      // view of a different class under this id therefore throws ClassCastException here instead
      // of taking the missing-view path.
      CardView cvCompleteRewardsProgram = ViewBindings.findChildViewById(rootView, id);
      if (cvCompleteRewardsProgram == null) {
        break missingId;
      }

      id = R.id.firstChart;
      PieChart firstChart = ViewBindings.findChildViewById(rootView, id);
      if (firstChart == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rangeView;
      CustomStapperView rangeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeView == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tvCurrentReward;
      AppCompatTextView tvCurrentReward = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentReward == null) {
        break missingId;
      }

      id = R.id.tvMonthlyReward;
      AppCompatTextView tvMonthlyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyReward == null) {
        break missingId;
      }

      id = R.id.tvPossibleBar;
      AppCompatTextView tvPossibleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvPossibleBar == null) {
        break missingId;
      }

      id = R.id.tvPossibleReward;
      AppCompatTextView tvPossibleReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPossibleReward == null) {
        break missingId;
      }

      id = R.id.tvRequiredVolume;
      AppCompatTextView tvRequiredVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredVolume == null) {
        break missingId;
      }

      id = R.id.tvRewardDetail;
      AppCompatTextView tvRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDetail == null) {
        break missingId;
      }

      id = R.id.tvSelectedMonth;
      AppCompatTextView tvSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMonth == null) {
        break missingId;
      }

      id = R.id.tvSelectedMonthLevel;
      AppCompatTextView tvSelectedMonthLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMonthLevel == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a ScrollView
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityTierRewardSystemBinding((ScrollView) rootView, cvCompleteRewardsProgram,
          firstChart, llLayout, rangeView, rvMonth, tvCurrentReward, tvMonthlyReward, tvPossibleBar,
          tvPossibleReward, tvRequiredVolume, tvRewardDetail, tvSelectedMonth,
          tvSelectedMonthLevel);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. The message
    // then ends in id/tvPossibleBar, for instance, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
