/*
 * Gives typed access to the single RecyclerView of the select_network_bottom_sheet layout, whose
 * root is a LinearLayoutCompat. inflate builds the tree and defers to bind. bind throws a
 * NullPointerException naming network_selection_rv if that list is absent.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class SelectNetworkBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView networkSelectionRv;

  private SelectNetworkBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView networkSelectionRv) {
    this.rootView = rootView;
    this.networkSelectionRv = networkSelectionRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectNetworkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectNetworkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached below when asked.
    View root = inflater.inflate(R.layout.select_network_bottom_sheet, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectNetworkBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // There is one lookup, so this block either returns the binding or falls through to the throw
    // with id fixed at network_selection_rv.
    missingId: {
      id = R.id.network_selection_rv;
      RecyclerView networkSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (networkSelectionRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayoutCompat.
      return new SelectNetworkBottomSheetBinding((LinearLayoutCompat) rootView, networkSelectionRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
