/*
 * Binds item_competition_sheet, a LinearLayoutCompat root wrapping one AppCompatRadioButton
 * exposed as rbCompetition. inflate creates the tree and hands it to bind. bind requires
 * rbCompetition to exist below the root and otherwise throws a NullPointerException naming its id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ItemCompetitionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton rbCompetition;

  private ItemCompetitionSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton rbCompetition) {
    this.rootView = rootView;
    this.rbCompetition = rbCompetition;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetitionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetitionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_competition_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetitionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbCompetition;
      // The lookup searches only below the root, so the radio button cannot be the root view
      // itself.
      AppCompatRadioButton rbCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rbCompetition == null) {
        break missingId;
      }

      // Assumes the layout's top view is a LinearLayoutCompat. Another root type throws
      // ClassCastException.
      return new ItemCompetitionSheetBinding((LinearLayoutCompat) rootView, rbCompetition);
    }
    // Reached only when rbCompetition is missing. getResourceName gives the id's
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
