/*
 * Binds the activity_ieo_faq layout, a LinearLayoutCompat root holding one ListView, through the
 * same path as the larger bindings: the inflate overloads pass the new tree to bind, which returns
 * a binding only when the list is found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityIeoFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListView listview;

  /**
   * Private, so instances come only from bind after listview was found.
   */
  private ActivityIeoFaqBinding(@NonNull LinearLayoutCompat rootView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIeoFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIeoFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root rather than parent; addView then
    // attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ieo_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming com.brivevia.exchange:id/listview if no descendant of
   * rootView has that id. Throws ClassCastException if rootView is not a LinearLayoutCompat.
   */
  @NonNull
  public static ActivityIeoFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the lookup so that, after the break below, the throw can name exactly
      // this view.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new ActivityIeoFaqBinding((LinearLayoutCompat) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
