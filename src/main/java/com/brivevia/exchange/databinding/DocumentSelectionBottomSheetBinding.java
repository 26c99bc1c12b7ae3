/*
 * Binds document_selection_bottom_sheet: a ConstraintLayout root with a divider view and two text
 * views named for choosing a document or an image. Both inflate paths end in bind. bind requires
 * topDivider, tvDocument and tvImage, in that order, and constructs the binding only when all
 * three are found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DocumentSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so no widget-specific methods are exposed for the divider; bind only
   * requires it to be present.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvDocument;

  @NonNull
  public final AppCompatTextView tvImage;

  private DocumentSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topDivider, @NonNull AppCompatTextView tvDocument,
      @NonNull AppCompatTextView tvImage) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.tvDocument = tvDocument;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches the root only when attachToParent is true. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.document_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Example: a layout lacking only tvImage passes the first two lookups, leaves id at
    // R.id.tvImage, and the exception reports that name.
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      AppCompatTextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvImage;
      AppCompatTextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DocumentSelectionBottomSheetBinding((ConstraintLayout) rootView, topDivider,
          tvDocument, tvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
