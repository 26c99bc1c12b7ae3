/*
 * Binds the activity_competitions layout to fourteen typed child views under a LinearLayoutCompat
 * root. inflate builds the tree from the layout and passes its root to bind. bind looks up each
 * child by ID in declaration order and stops at the first one absent, throwing a
 * NullPointerException with that ID's resource name. The resulting object keeps only final
 * references, so its set of views is fixed for its lifetime. Callers reach the container through
 * getRoot and the children through the public fields.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.SegmentView;
import com.brivevia.exchange.customView.WrapContentListview;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCompetitionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as plain View, so any widget carrying R.id.bottomSeperator satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View bottomSeperator;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final AppCompatAutoCompleteTextView competitionDropdownAutoCompleteTextView;

  @NonNull
  public final TextInputLayout competitionDropdownHint;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * The view under R.id.listview in this layout must be a WrapContentListview or a subclass.
   * ActivityConvertSmallBalancesCurrencyBinding binds the same ID constant as a plain ListView, so
   * the type depends on each layout, not the ID.
   */
  @NonNull
  public final WrapContentListview listview;

  /**
   * Unlike in ActivityCompetitionDetailBinding, this NestedScrollView is a child found by ID, not
   * the view returned by getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SegmentView segmentedBottom;

  @NonNull
  public final SegmentView segmentedCompetitionType;

  /**
   * Bound as the library SwipeRefreshLayout here, while the same R.id.swipeRefreshLayout is typed
   * as MultiSwipeRefreshLayout in ActivityConvertSmallBalancesCurrencyBinding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View topSeperator;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInfoLabel;

  /**
   * Private; every argument has already passed a null check in bind, so the public fields never
   * hold null.
   */
  private ActivityCompetitionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomSeperator, @NonNull TextView btnStatus,
      @NonNull AppCompatAutoCompleteTextView competitionDropdownAutoCompleteTextView,
      @NonNull TextInputLayout competitionDropdownHint, @NonNull AppCompatImageView ivCalendar,
      @NonNull AppCompatImageView ivInfo, @NonNull WrapContentListview listview,
      @NonNull NestedScrollView nestedScrollView, @NonNull SegmentView segmentedBottom,
      @NonNull SegmentView segmentedCompetitionType, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull View topSeperator, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvInfoLabel) {
    this.rootView = rootView;
    this.bottomSeperator = bottomSeperator;
    this.btnStatus = btnStatus;
    this.competitionDropdownAutoCompleteTextView = competitionDropdownAutoCompleteTextView;
    this.competitionDropdownHint = competitionDropdownHint;
    this.ivCalendar = ivCalendar;
    this.ivInfo = ivInfo;
    this.listview = listview;
    this.nestedScrollView = nestedScrollView;
    this.segmentedBottom = segmentedBottom;
    this.segmentedCompetitionType = segmentedCompetitionType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topSeperator = topSeperator;
    this.tvDate = tvDate;
    this.tvInfoLabel = tvInfoLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not parent; attaching happens by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_competitions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottomSeperator;
      // Typed as View, so this lookup can only fail by the ID being absent, never by a
      // ClassCastException.
      View bottomSeperator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeperator == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.competition_dropdown_auto_complete_text_view;
      // The assignment checks the found view's class, so a view under this ID that is not an
      // AppCompatAutoCompleteTextView throws ClassCastException here rather than breaking out.
      AppCompatAutoCompleteTextView competitionDropdownAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (competitionDropdownAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.competition_dropdown_hint;
      TextInputLayout competitionDropdownHint = ViewBindings.findChildViewById(rootView, id);
      if (competitionDropdownHint == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.listview;
      // A ClassCastException here means the layout put a different widget class under
      // R.id.listview.
      WrapContentListview listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.segmented_bottom;
      SegmentView segmentedBottom = ViewBindings.findChildViewById(rootView, id);
      if (segmentedBottom == null) {
        break missingId;
      }

      id = R.id.segmented_competition_type;
      SegmentView segmentedCompetitionType = ViewBindings.findChildViewById(rootView, id);
      if (segmentedCompetitionType == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topSeperator;
      View topSeperator = ViewBindings.findChildViewById(rootView, id);
      if (topSeperator == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfoLabel;
      AppCompatTextView tvInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLabel == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast still throws ClassCastException if the layout
      // root is not a LinearLayoutCompat.
      return new ActivityCompetitionsBinding((LinearLayoutCompat) rootView, bottomSeperator,
          btnStatus, competitionDropdownAutoCompleteTextView, competitionDropdownHint,
          ivCalendar, ivInfo, listview, nestedScrollView, segmentedBottom,
          segmentedCompetitionType, swipeRefreshLayout, topSeperator, tvDate, tvInfoLabel);
    }
    // Reached only via break, so id names the first missing view in lookup order. For example,
    // with ivInfo and tvDate both absent, the message reports ivInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
