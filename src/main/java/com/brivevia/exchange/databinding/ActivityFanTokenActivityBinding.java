/*
 * Binds a layout whose root is a ScrollView and whose one required child is a switch found by id.
 * The inflate overloads inflate the layout and pass it to bind, which either returns a binding
 * holding the root and the switch or throws with the name of the missing id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityFanTokenActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat fanTokenSw;

  private ActivityFanTokenActivityBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat fanTokenSw) {
    this.rootView = rootView;
    this.fanTokenSw = fanTokenSw;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanTokenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanTokenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view is bound before any attach. The parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_fan_token_activity, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanTokenActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fan_token_sw;
      SwitchCompat fanTokenSw = ViewBindings.findChildViewById(rootView, id);
      if (fanTokenSw == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new ActivityFanTokenActivityBinding((ScrollView) rootView, fanTokenSw);
    }
    // With one lookup, the id here is always fan_token_sw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
