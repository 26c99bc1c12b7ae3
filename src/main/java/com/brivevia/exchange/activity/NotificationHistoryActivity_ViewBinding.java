/*
 * Binds the notification history screen's only list view to NotificationHistoryActivity's field
 * and clears it on unbind. No click handlers are attached, so unbind only drops the field and
 * throws if it already ran.
 */
package com.brivevia.exchange.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class NotificationHistoryActivity_ViewBinding implements Unbinder {
  private NotificationHistoryActivity target;

  public NotificationHistoryActivity_ViewBinding(NotificationHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationHistoryActivity_ViewBinding(NotificationHistoryActivity target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks this id or the view is not a ListView.
    target.notificationSettingsListview = Utils.findRequiredViewAsType(source, R.id.notification_settings_listview, "field 'notificationSettingsListview'", ListView.class);
  }

  @Override
  public void unbind() {
    NotificationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSettingsListview = null;
  }
}
