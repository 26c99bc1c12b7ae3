/*
 * Finds the message TextView and the Switch of a push-notification settings row for
 * PushNotificationSettingsAdapter.ViewHolder, and clears both fields again in unbind.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class PushNotificationSettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PushNotificationSettingsAdapter.ViewHolder target;

  public PushNotificationSettingsAdapter$ViewHolder_ViewBinding(
      PushNotificationSettingsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name appears in that error.
    target.notificationSettingsTxt = Utils.findRequiredViewAsType(source, R.id.notification_settings_txt, "field 'notificationSettingsTxt'", TextView.class);
    target.notificationSettingsSw = Utils.findRequiredViewAsType(source, R.id.notification_settings_sw, "field 'notificationSettingsSw'", Switch.class);
  }

  @Override
  public void unbind() {
    PushNotificationSettingsAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSettingsTxt = null;
    target.notificationSettingsSw = null;
  }
}
