/*
 * Binds the bottom_sheet_reward_calendar layout: a LinearLayoutCompat root with an icon, five
 * texts, three MaterialButtons and a plain LinearLayout holding two of them by name. Every path
 * through the inflate overloads ends in bind. bind looks up all ten children in a fixed order and
 * builds an instance only when every one is found. Otherwise it throws with the name of the first
 * missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetRewardCalendarBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed as LinearLayoutCompat, while twoButtonLayout below is a
   * plain LinearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView descriptionDetail;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * leftButton, rightButton and singleButton are bound together. All three must be present in the
   * layout, whichever of them a caller later shows.
   */
  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final MaterialButton singleButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleDescription;

  /**
   * Typed android.widget.LinearLayout rather than the compat class, so the view with this id must
   * be exactly that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout twoButtonLayout;

  /**
   * Private, so every instance comes from bind, with all ten arguments non-null.
   */
  private BottomSheetRewardCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView descriptionDetail, @NonNull AppCompatImageView icon,
      @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton,
      @NonNull MaterialButton singleButton, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleDescription, @NonNull LinearLayout twoButtonLayout) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.descriptionDetail = descriptionDetail;
    this.icon = icon;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.singleButton = singleButton;
    this.title = title;
    this.titleDescription = titleDescription;
    this.twoButtonLayout = twoButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), for callers that will place the root themselves.
   */
  @NonNull
  public static BottomSheetRewardCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRewardCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching happens by
    // hand below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_reward_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids. The root must be a LinearLayoutCompat, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static BottomSheetRewardCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Before each lookup, id is set to the view about to be searched, so a break leaves id
      // naming the failed view.
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_detail;
      AppCompatTextView descriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDetail == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.leftButton;
      // Because findChildViewById is generic, a view with this id that is not a MaterialButton
      // causes a ClassCastException here, not the missing-view message.
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.singleButton;
      MaterialButton singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDescription;
      AppCompatTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      id = R.id.twoButtonLayout;
      LinearLayout twoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoButtonLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, in the order date, description,
      // description_detail, icon, leftButton, rightButton, singleButton, title, titleDescription,
      // twoButtonLayout.
      return new BottomSheetRewardCalendarBinding((LinearLayoutCompat) rootView, date, description,
          descriptionDetail, icon, leftButton, rightButton, singleButton, title, titleDescription,
          twoButtonLayout);
    }
    // Example: if only twoButtonLayout is absent, the nine views already found are dropped and the
    // message names twoButtonLayout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
