/*
 * Binds CompetitionFragment's view fields to views in the inflated layout and routes taps on the
 * two arrows to its handlers. Each lookup goes through ButterKnife's Utils, which fails at once if
 * a required id is missing or has another type. unbind nulls every field it set and detaches both
 * click listeners. A second call to unbind throws.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class CompetitionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private CompetitionFragment target;

  /**
   * Keeps the left arrow view so unbind can remove its listener after the fragment's field is
   * nulled.
   */
  private View view7f0a03c5;

  /**
   * Keeps the right arrow view for the same reason.
   */
  private View view7f0a05a2;

  public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. The description string appears in
    // the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.left_arrow_img, "field 'leftArrowImg' and method 'onLeftArrowImgClicked'");
    target.leftArrowImg = Utils.castView(view, R.id.left_arrow_img, "field 'leftArrowImg'", ImageView.class);
    view7f0a03c5 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not move the index
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftArrowImgClicked();
      }
    });
    // Combines the required lookup and the cast into a typed field.
    target.competitionDateTxt = Utils.findRequiredViewAsType(source, R.id.competition_date_txt, "field 'competitionDateTxt'", TextView.class);
    target.competitionDescriptionsTxt = Utils.findRequiredViewAsType(source, R.id.competition_descriptions_txt, "field 'competitionDescriptionsTxt'", TextView.class);
    target.competitionStatusTxt = Utils.findRequiredViewAsType(source, R.id.competition_status_txt, "field 'competitionStatusTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_arrow_img, "field 'rightArrowImg' and method 'onRightArrowImgClicked'");
    target.rightArrowImg = Utils.castView(view, R.id.right_arrow_img, "field 'rightArrowImg'", ImageView.class);
    view7f0a05a2 = view;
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
    CompetitionFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any repeat call.
    this.target = null;

    target.leftArrowImg = null;
    target.competitionDateTxt = null;
    target.competitionDescriptionsTxt = null;
    target.competitionStatusTxt = null;
    target.rightArrowImg = null;
    target.listview = null;
    target.swipeRefreshLayout = null;

    // Detaching the listeners stops the views from calling the fragment's handlers after unbind.
    view7f0a03c5.setOnClickListener(null);
    view7f0a03c5 = null;
    view7f0a05a2.setOnClickListener(null);
    view7f0a05a2 = null;
  }
}
