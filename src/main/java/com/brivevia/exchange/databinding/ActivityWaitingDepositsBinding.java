/*
 * Binds the activity_waiting_deposits layout, exposing a list, a swipe-to-refresh container and a
 * send button as typed fields. inflate builds the tree and hands it to bind. bind looks up the
 * three ids in order. It either returns a binding with all of them set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityWaitingDepositsBinding implements ViewBinding {
  /**
   * Root of the tree. It is read only through getRoot, which keeps the LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final AppCompatButton sendApprovalSmsBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityWaitingDepositsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListView listView, @NonNull AppCompatButton sendApprovalSmsBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.sendApprovalSmsBtn = sendApprovalSmsBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingDepositsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only lends layout params, and the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_waiting_deposits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingDepositsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the current lookup's id, so after a break it still names the missing view.
    missingId: {
      // list_view is checked first. If both it and swipeRefreshLayout are absent, the error names
      // list_view.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.send_approval_sms_btn;
      AppCompatButton sendApprovalSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendApprovalSmsBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every lookup has succeeded when this line runs. The root must be a LinearLayoutCompat for
      // the cast to pass.
      return new ActivityWaitingDepositsBinding((LinearLayoutCompat) rootView, listView,
          sendApprovalSmsBtn, swipeRefreshLayout);
    }
    // getResourceName maps the numeric id back to its name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
