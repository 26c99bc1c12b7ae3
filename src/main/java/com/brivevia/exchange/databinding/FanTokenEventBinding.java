/*
 * Binds the fan_token_event layout, a LinearLayoutCompat root holding a ViewPager and a
 * CircleIndicator. Both inflate overloads end in bind, which reuses the root as containerLeague
 * and finds the two children by ID. As a result, getRoot and containerLeague return the same
 * object. A missing child makes bind throw rather than return a partly filled binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivevia.exchange.R;

import me.relex.circleindicator.CircleIndicator;

public final class FanTokenEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerLeague;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  private FanTokenEventBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerLeague, @NonNull CircleIndicator indicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.containerLeague = containerLeague;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FanTokenEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanTokenEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fan_token_event, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanTokenEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // containerLeague is the cast root, not a lookup, so it cannot be missing. A root of another
      // type fails here with ClassCastException before any ID is checked.
      LinearLayoutCompat containerLeague = (LinearLayoutCompat) rootView;

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FanTokenEventBinding((LinearLayoutCompat) rootView, containerLeague, indicator,
          viewpager);
    }
    // id still holds indicator or viewpager, whichever lookup broke out, and is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
