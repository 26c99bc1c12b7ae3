/*
 * Binds the capture screen layout to typed view references. bind looks up each required child ID
 * in a fixed order and throws on the first one missing; otherwise it builds the binding around the
 * root, which must be a ConstraintLayout. Only the root and ten views are kept as fields; the
 * guidelines, line layouts and main layout are checked for presence but not stored.
 */
package com.ralnevio.facesdk.api;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnevio.facesdk.R;

/**
 * Every public field is final and set once in the private constructor, so a binding obtained from
 * bind always has all views non-null.
 */
public final class CaptureLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessoriesImageView;

  @NonNull
  public final TextView accessoriesTextView;

  @NonNull
  public final ImageView cameraLevelImageView;

  @NonNull
  public final TextView cameraLevelTextView;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final TextView getReadyTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView illuminationImageView;

  @NonNull
  public final TextView illuminationTextView;

  @NonNull
  public final Button startButton;

  /**
   * Takes all seventeen looked-up views, but stores only the ten exposed ones; the rest are
   * accepted so bind can require them.
   */
  private CaptureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accessoriesImageView, @NonNull TextView accessoriesTextView,
      @NonNull ImageView cameraLevelImageView, @NonNull TextView cameraLevelTextView,
      @NonNull Guideline endGuideline, @NonNull ImageButton exitButton,
      @NonNull LinearLayout firstLineLayout, @NonNull TextView getReadyTextView,
      @NonNull TextView headerTextView, @NonNull ImageView illuminationImageView,
      @NonNull TextView illuminationTextView, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout secondLineLayout, @NonNull Button startButton,
      @NonNull Guideline startGuideline, @NonNull LinearLayout thirdLineLayout) {
    this.rootView = rootView;
    this.accessoriesImageView = accessoriesImageView;
    this.accessoriesTextView = accessoriesTextView;
    this.cameraLevelImageView = cameraLevelImageView;
    this.cameraLevelTextView = cameraLevelTextView;
    this.exitButton = exitButton;
    this.getReadyTextView = getReadyTextView;
    this.headerTextView = headerTextView;
    this.illuminationImageView = illuminationImageView;
    this.illuminationTextView = illuminationTextView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent ID; a root that is not a ConstraintLayout
   * makes the cast below throw ClassCastException.
   */
  @NonNull
  public static CaptureLayoutBinding bind(@NonNull View view) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so control reaches
    // the throw only when a view is absent.
    missingId: {
      id = R.id.accessoriesImageView;
      ImageView accessoriesImageView = ViewBindings.findChildViewById(view, id);
      if (accessoriesImageView == null) {
        break missingId;
      }

      id = R.id.accessoriesTextView;
      TextView accessoriesTextView = ViewBindings.findChildViewById(view, id);
      if (accessoriesTextView == null) {
        break missingId;
      }

      id = R.id.cameraLevelImageView;
      ImageView cameraLevelImageView = ViewBindings.findChildViewById(view, id);
      if (cameraLevelImageView == null) {
        break missingId;
      }

      id = R.id.cameraLevelTextView;
      TextView cameraLevelTextView = ViewBindings.findChildViewById(view, id);
      if (cameraLevelTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(view, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The layout ID is exitBtn while the field is named exitButton; renaming either side breaks
      // the lookup.
      id = R.id.exitBtn;
      ImageButton exitButton = ViewBindings.findChildViewById(view, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.firstLineLayout;
      LinearLayout firstLineLayout = ViewBindings.findChildViewById(view, id);
      if (firstLineLayout == null) {
        break missingId;
      }

      id = R.id.getReadyTextView;
      TextView getReadyTextView = ViewBindings.findChildViewById(view, id);
      if (getReadyTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(view, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.illuminationImageView;
      ImageView illuminationImageView = ViewBindings.findChildViewById(view, id);
      if (illuminationImageView == null) {
        break missingId;
      }

      id = R.id.illuminationTextView;
      TextView illuminationTextView = ViewBindings.findChildViewById(view, id);
      if (illuminationTextView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(view, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.secondLineLayout;
      LinearLayout secondLineLayout = ViewBindings.findChildViewById(view, id);
      if (secondLineLayout == null) {
        break missingId;
      }

      // Likewise, the layout ID is startBtn, bound to the startButton field.
      id = R.id.startBtn;
      Button startButton = ViewBindings.findChildViewById(view, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(view, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.thirdLineLayout;
      LinearLayout thirdLineLayout = ViewBindings.findChildViewById(view, id);
      if (thirdLineLayout == null) {
        break missingId;
      }

      return new CaptureLayoutBinding((ConstraintLayout) view, accessoriesImageView,
          accessoriesTextView, cameraLevelImageView, cameraLevelTextView, endGuideline, exitButton,
          firstLineLayout, getReadyTextView, headerTextView, illuminationImageView,
          illuminationTextView, mainLayout, secondLineLayout, startButton, startGuideline,
          thirdLineLayout);
    }
    // Resolves the numeric ID into its resource name so the error message shows a readable view
    // name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
