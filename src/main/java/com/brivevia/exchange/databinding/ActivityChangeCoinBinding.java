/*
 * Binds R.layout.activity_change_coin, a LinearLayout root with a ListView and an EditText.
 * inflate builds the tree and calls bind. bind returns a binding only when both views are found;
 * otherwise it throws with the missing id's resource name.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityChangeCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final EditText searchEdt;

  /**
   * Private; bind is the only caller, and only after both views have been found.
   */
  private ActivityChangeCoinBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull EditText searchEdt) {
    this.rootView = rootView;
    this.listview = listview;
    this.searchEdt = searchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent causes
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCoinBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.search_edt;
      // Declared as EditText, so any EditText subclass in the layout is accepted; any other view
      // class throws ClassCastException here.
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ActivityChangeCoinBinding((LinearLayout) rootView, listview, searchEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
