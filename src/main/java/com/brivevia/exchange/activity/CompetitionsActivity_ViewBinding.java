/*
 * Binds the views of CompetitionsActivity's layout to its fields, wires its two arrow images to
 * click handlers, and undoes all of this in unbind. The constructor looks up each view by resource
 * id under the source view and fails if a view is missing or has the wrong type. The two clickable
 * views are also kept in their own fields so that unbind can detach their listeners. unbind clears
 * the target reference first, so it can run only once per binding.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CompetitionsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is how a repeated unbind is
   * detected.
   */
  private CompetitionsActivity target;

  /**
   * Holds the left arrow view only so that unbind can remove its click listener.
   */
  private View view7f0a0389;

  private View view7f0a0544;

  /**
   * With no source view given, the window's decor view serves as the root, so every id is searched
   * across the whole activity window.
   */
  public CompetitionsActivity_ViewBinding(CompetitionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitionsActivity_ViewBinding(final CompetitionsActivity target, View source) {
    this.target = target;

    View view;
    target.segmentedCompetitionType = Utils.findRequiredViewAsType(source, R.id.segmented_competition_type, "field 'segmentedCompetitionType'", SegmentedGroup.class);
    target.radioBtnVolumeCompetitions = Utils.findRequiredViewAsType(source, R.id.radio_btn_volume_competitions, "field 'radioBtnVolumeCompetitions'", AppCompatRadioButton.class);
    target.radioBtnReferenceCompetitions = Utils.findRequiredViewAsType(source, R.id.radio_btn_reference_competitions, "field 'radioBtnReferenceCompetitions'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.left_arrow_img, "field 'leftArrowImg' and method 'onLeftArrowImgClicked'");
    target.leftArrowImg = Utils.castView(view, R.id.left_arrow_img, "field 'leftArrowImg'", AppCompatImageView.class);
    view7f0a0389 = view;
    // A debouncing listener drops repeat taps that arrive together, so one quick double tap calls
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftArrowImgClicked();
      }
    });
    target.competitionDescriptionsTxt = Utils.findRequiredViewAsType(source, R.id.competition_descriptions_txt, "field 'competitionDescriptionsTxt'", AppCompatTextView.class);
    target.competitionDateTxt = Utils.findRequiredViewAsType(source, R.id.competition_date_txt, "field 'competitionDateTxt'", AppCompatTextView.class);
    target.competitionStatusTxt = Utils.findRequiredViewAsType(source, R.id.competition_status_txt, "field 'competitionStatusTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.right_arrow_img, "field 'rightArrowImg' and method 'onRightArrowImgClicked'");
    target.rightArrowImg = Utils.castView(view, R.id.right_arrow_img, "field 'rightArrowImg'", AppCompatImageView.class);
    view7f0a0544 = view;
    // Same wiring as the left arrow: a debounced tap calls onRightArrowImgClicked on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightArrowImgClicked();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompetitionsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentedCompetitionType = null;
    target.radioBtnVolumeCompetitions = null;
    target.radioBtnReferenceCompetitions = null;
    target.leftArrowImg = null;
    target.competitionDescriptionsTxt = null;
    target.competitionDateTxt = null;
    target.competitionStatusTxt = null;
    target.rightArrowImg = null;
    target.listview = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners means later taps on these views no longer reach the unbound
    // activity.
    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
    view7f0a0544.setOnClickListener(null);
    view7f0a0544 = null;
  }
}
