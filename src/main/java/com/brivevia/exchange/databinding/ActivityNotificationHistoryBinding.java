/*
 * Binds the notification history layout, made of a LinearLayout root and a single ListView. Either
 * inflate overload inflates the layout and hands its root to bind. bind finds the list by ID and
 * throws a NullPointerException naming notification_settings_listview when the list is absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under notification_settings_listview, the same ID the settings binding looks up; each
   * lookup searches only its own root, so the two layouts do not clash.
   */
  @NonNull
  public final ListView notificationSettingsListview;

  private ActivityNotificationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView notificationSettingsListview) {
    this.rootView = rootView;
    this.notificationSettingsListview = notificationSettingsListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does any attaching, and a true
    // attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.notification_settings_listview;
      ListView notificationSettingsListview = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsListview == null) {
        break missingId;
      }

      // Built once the list is found; the root must be a LinearLayout or the cast throws.
      return new ActivityNotificationHistoryBinding((LinearLayout) rootView,
          notificationSettingsListview);
    }
    // Converts the missing ID into its full resource name for the message, one ending in
    // id/notification_settings_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
