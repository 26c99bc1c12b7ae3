/*
 * Binds the notification settings layout: a LinearLayout root holding a ListView, two
 * AppCompatRadioButtons and a SegmentedGroup. Either inflate overload inflates the layout and
 * passes its root to bind. bind resolves the four children by ID in order and constructs the
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView notificationSettingsListview;

  /**
   * The two radio buttons are independent fields; nothing in this class links them to each other
   * or to segmentedNotificatioType.
   */
  @NonNull
  public final AppCompatRadioButton radioBtnInapp;

  @NonNull
  public final AppCompatRadioButton radioBtnPush;

  /**
   * Typed as SegmentedGroup, so the view under segmented_notificatio_type must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SegmentedGroup segmentedNotificatioType;

  /**
   * Private, so callers obtain instances only through bind or inflate, with all four views already
   * checked for null.
   */
  private ActivityNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView notificationSettingsListview,
      @NonNull AppCompatRadioButton radioBtnInapp, @NonNull AppCompatRadioButton radioBtnPush,
      @NonNull SegmentedGroup segmentedNotificatioType) {
    this.rootView = rootView;
    this.notificationSettingsListview = notificationSettingsListview;
    this.radioBtnInapp = radioBtnInapp;
    this.radioBtnPush = radioBtnPush;
    this.segmentedNotificatioType = segmentedNotificatioType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      // The list is looked up before the radio buttons, so a layout that lacks both the list and
      // radio_btn_push reports only the list's ID.
      id = R.id.notification_settings_listview;
      ListView notificationSettingsListview = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsListview == null) {
        break missingId;
      }

      id = R.id.radio_btn_inapp;
      AppCompatRadioButton radioBtnInapp = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnInapp == null) {
        break missingId;
      }

      id = R.id.radio_btn_push;
      AppCompatRadioButton radioBtnPush = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPush == null) {
        break missingId;
      }

      // Checked last, so its ID appears in the error only when the list and both radio buttons
      // were found.
      id = R.id.segmented_notificatio_type;
      SegmentedGroup segmentedNotificatioType = ViewBindings.findChildViewById(rootView, id);
      if (segmentedNotificatioType == null) {
        break missingId;
      }

      // Throws ClassCastException instead of returning if the root is not a LinearLayout.
      return new ActivityNotificationSettingsBinding((LinearLayout) rootView,
          notificationSettingsListview, radioBtnInapp, radioBtnPush, segmentedNotificatioType);
    }
    // Resolves the leftover numeric ID to its package:id/name form so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
