/*
 * Binds item_competition_dropdown, whose root is a plain TextView that also serves as txtItem, so
 * there are no child ids to resolve.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivevia.exchange.R;

public final class ItemCompetitionDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtItem;

  private ItemCompetitionDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_competition_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionDropdownBinding bind(@NonNull View rootView) {
    // A null root is the only failure checked here. It is thrown with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item text itself; any root that is not a TextView throws ClassCastException.
    TextView txtItem = (TextView) rootView;

    return new ItemCompetitionDropdownBinding((TextView) rootView, txtItem);
  }
}
