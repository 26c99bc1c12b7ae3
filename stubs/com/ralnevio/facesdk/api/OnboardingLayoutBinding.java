package com.ralnevio.facesdk.api;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralnevio.facesdk.R;

/**
 * View binding for the face SDK's liveness onboarding layout, included in facesdk_activity_face_capture, as the
 * view-binding generator writes it.
 */
public final class OnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView illuminationText;

  @NonNull
  public final TextView accessoriesText;

  @NonNull
  public final TextView cameraLevelText;

  @NonNull
  public final ImageView illuminationImage;

  @NonNull
  public final ImageView accessoriesImage;

  @NonNull
  public final ImageView cameraLevelImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button startButton;

  private OnboardingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull TextView illuminationText,
      @NonNull TextView accessoriesText,
      @NonNull TextView cameraLevelText,
      @NonNull ImageView illuminationImage,
      @NonNull ImageView accessoriesImage,
      @NonNull ImageView cameraLevelImage,
      @NonNull ImageButton closeButton,
      @NonNull Button startButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.illuminationText = illuminationText;
    this.accessoriesText = accessoriesText;
    this.cameraLevelText = cameraLevelText;
    this.illuminationImage = illuminationImage;
    this.accessoriesImage = accessoriesImage;
    this.cameraLevelImage = cameraLevelImage;
    this.closeButton = closeButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLayoutBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(view, id);
      if (messageText == null) {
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

      id = R.id.illuminationImage;
      ImageView illuminationImage = ViewBindings.findChildViewById(view, id);
      if (illuminationImage == null) {
        break missingId;
      }

      id = R.id.accessoriesImage;
      ImageView accessoriesImage = ViewBindings.findChildViewById(view, id);
      if (accessoriesImage == null) {
        break missingId;
      }

      id = R.id.cameraLevelImage;
      ImageView cameraLevelImage = ViewBindings.findChildViewById(view, id);
      if (cameraLevelImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(view, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(view, id);
      if (startButton == null) {
        break missingId;
      }

      return new OnboardingLayoutBinding((ConstraintLayout) view, titleText, messageText, illuminationText, accessoriesText, cameraLevelText, illuminationImage, accessoriesImage, cameraLevelImage, closeButton, startButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
