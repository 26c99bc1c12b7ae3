/*
 * Fills a notification-settings row holder's text and switch fields from the row view by id and
 * clears them again on unbind; findRequiredViewAsType fails at once if a view is missing or of
 * another type.
 */
package com.brivevia.exchange.adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class InAppNotificationSettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InAppNotificationSettingsAdapter.ViewHolder target;

  public InAppNotificationSettingsAdapter$ViewHolder_ViewBinding(InAppNotificationSettingsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.notificationSettingsTxt = Utils.findRequiredViewAsType(source, R.id.notification_settings_txt, "field 'notificationSettingsTxt'", TextView.class);
    target.notificationSettingsSw = Utils.findRequiredViewAsType(source, R.id.notification_settings_sw, "field 'notificationSettingsSw'", Switch.class);
  }

  @Override
  public void unbind() {
    InAppNotificationSettingsAdapter.ViewHolder target = this.target;
    // unbind works once only; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationSettingsTxt = null;
    target.notificationSettingsSw = null;
  }
}
