/*
 * Binds the notification history row layout, which holds two text views, a date field and a second
 * text. Inflate builds the layout and hands its root to bind, which finds both views by id under
 * that root. The date is looked up first, so if both are absent the thrown exception names only
 * the date id. The root must be a LinearLayout for the final cast to succeed.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class NotificationHistorySingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationHistoryDateTxt;

  @NonNull
  public final TextView notificationHistoryTxt;

  /**
   * Private, so bind is the only caller. Both view arguments are TextView, so swapping them would
   * compile yet put each view in the other's field.
   */
  private NotificationHistorySingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationHistoryDateTxt, @NonNull TextView notificationHistoryTxt) {
    this.rootView = rootView;
    this.notificationHistoryDateTxt = notificationHistoryDateTxt;
    this.notificationHistoryTxt = notificationHistoryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the row gets no container layout params and the caller must attach it.
   */
  @NonNull
  public static NotificationHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. With attachToParent true, parent must not be
    // null, and adding it below still leaves the row itself as the view that is bound.
    View root = inflater.inflate(R.layout.notification_history_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHistorySingleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.notification_history_date_txt;
      // Returns null rather than throwing when the id is absent under rootView, so the null check
      // decides whether to break.
      TextView notificationHistoryDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryDateTxt == null) {
        break missingId;
      }

      id = R.id.notification_history_txt;
      TextView notificationHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryTxt == null) {
        break missingId;
      }

      return new NotificationHistorySingleItemBinding((LinearLayout) rootView,
          notificationHistoryDateTxt, notificationHistoryTxt);
    }
    // Id holds whichever lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
