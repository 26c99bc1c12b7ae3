/*
 * Binds the notification settings row layout, which pairs a platform Switch with a text view.
 * Inflate builds the layout and passes its root to bind, which looks up the switch first and then
 * the text. It throws naming the first id it cannot find; otherwise it returns the binding, whose
 * root must be a LinearLayout.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class NotificationSettingsSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as android.widget.Switch, so a view with this id of an unrelated type makes the
   * assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Switch notificationSettingsSw;

  @NonNull
  public final TextView notificationSettingsTxt;

  /**
   * Private, so bind is the only caller. The arguments are stored as given, and no listeners or
   * state are set on the switch here.
   */
  private NotificationSettingsSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull Switch notificationSettingsSw, @NonNull TextView notificationSettingsTxt) {
    this.rootView = rootView;
    this.notificationSettingsSw = notificationSettingsSw;
    this.notificationSettingsTxt = notificationSettingsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static NotificationSettingsSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the row itself comes back. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.notification_settings_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsSingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The switch is checked first, so if both children are absent only the switch id is
      // reported.
      id = R.id.notification_settings_sw;
      Switch notificationSettingsSw = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsSw == null) {
        break missingId;
      }

      id = R.id.notification_settings_txt;
      TextView notificationSettingsTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsTxt == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast is the last check made.
      return new NotificationSettingsSingleItemBinding((LinearLayout) rootView,
          notificationSettingsSw, notificationSettingsTxt);
    }
    // Id is always set here because only a break can reach this line. The name comes from the
    // resources of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
