package com.ralnevio.facesdk.api;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralnevio.facesdk.R;

/**
 * View binding for the face SDK's start (guide) layout, included in facesdk_activity_face_capture, as the
 * view-binding generator writes it.
 */
public final class StartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView getReadyText;

  @NonNull
  public final TextView illuminationText;

  @NonNull
  public final TextView accessoriesText;

  @NonNull
  public final TextView cameraLevelText;

  @NonNull
  public final Button startButton;

  private StartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView getReadyText,
      @NonNull TextView illuminationText,
      @NonNull TextView accessoriesText,
      @NonNull TextView cameraLevelText,
      @NonNull Button startButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.getReadyText = getReadyText;
    this.illuminationText = illuminationText;
    this.accessoriesText = accessoriesText;
    this.cameraLevelText = cameraLevelText;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.getReadyText;
      TextView getReadyText = ViewBindings.findChildViewById(view, id);
      if (getReadyText == null) {
        break missingId;
      }

      id = R.id.illuminationText;
      TextView illuminationText = ViewBindings.findChildViewById(view, id);
      if (illuminationText == null) {
        break missingId;
      }

      id = R.id.accessoriesText;
      TextView accessoriesText = ViewBindings.findChildViewById(view, id);
      if (accessoriesText == null) {
        break missingId;
      }

      id = R.id.cameraLevelText;
      TextView cameraLevelText = ViewBindings.findChildViewById(view, id);
      if (cameraLevelText == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(view, id);
      if (startButton == null) {
        break missingId;
      }

      return new StartLayoutBinding((ConstraintLayout) view, titleText, getReadyText, illuminationText, accessoriesText, cameraLevelText, startButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
