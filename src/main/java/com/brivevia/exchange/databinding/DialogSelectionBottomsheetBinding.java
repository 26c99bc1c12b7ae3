/*
 * Binds the dialog_selection_bottomsheet layout to a RecyclerView and a title text view under a
 * LinearLayoutCompat root. inflate builds the tree and bind finds both children before it
 * constructs the binding. This binding sets no adapter or layout manager on the RecyclerView.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogSelectionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectionBottomsheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSelection, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvSelection = rvSelection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; the step below attaches the root, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selection_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // There are only two lookups, and rvSelection is checked first, so a missing rvSelection is
    // reported even when tvTitle is also missing.
    missingId: {
      id = R.id.rvSelection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat.
      return new DialogSelectionBottomsheetBinding((LinearLayoutCompat) rootView, rvSelection,
          tvTitle);
    }
    // Example: if rvSelection is found and tvTitle is absent, id is R.id.tvTitle and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
