/*
 * Binds the notification settings screen's list view and segmented control to
 * NotificationSettingsActivity's fields. The activity sets the segment listener itself, so no
 * click bindings are made here. unbind nulls both fields and throws if it already ran.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target, View source) {
    this.target = target;

    target.notificationSettingsListview = Utils.findRequiredViewAsType(source, R.id.notification_settings_listview, "field 'notificationSettingsListview'", ListView.class);
    // The lookup fails if the view with this id is not a SegmentedGroup.
    target.segmentedNotificatioType = Utils.findRequiredViewAsType(source, R.id.segmented_notificatio_type, "field 'segmentedNotificatioType'", SegmentedGroup.class);
  }

  @Override
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSettingsListview = null;
    target.segmentedNotificatioType = null;
  }
}
