/*
 * Binds the activity_verify_selfie layout, whose root is a ScrollView. It gives typed access to a
 * circular image, a sample image, a notes list and a send button. inflate builds the tree and
 * passes it to bind. bind resolves four ids in order and returns a complete binding or throws a
 * NullPointerException naming the first missing id. The fields are final, so a new tree needs a
 * new binding.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVerifySelfieBinding implements ViewBinding {
  /**
   * Kept as a ScrollView so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView addPhoto1;

  @NonNull
  public final WrapContentListview notesListview;

  @NonNull
  public final AppCompatImageView selfieSample;

  @NonNull
  public final Button sendBtn;

  private ActivityVerifySelfieBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView addPhoto1, @NonNull WrapContentListview notesListview,
      @NonNull AppCompatImageView selfieSample, @NonNull Button sendBtn) {
    this.rootView = rootView;
    this.addPhoto1 = addPhoto1;
    this.notesListview = notesListview;
    this.selfieSample = selfieSample;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifySelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifySelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only supplies layout params, and the manual addView
    // below requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifySelfieBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is recorded before the lookup. If add_photo_1 is absent, the break leaves id set to
      // it, and the message names add_photo_1 even when later views are missing too.
      id = R.id.add_photo_1;
      CircleImageView addPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto1 == null) {
        break missingId;
      }

      // notes_listview is also an id in the identification form. The lookup here searches only
      // under this binding's root.
      id = R.id.notes_listview;
      WrapContentListview notesListview = ViewBindings.findChildViewById(rootView, id);
      if (notesListview == null) {
        break missingId;
      }

      id = R.id.selfie_sample;
      AppCompatImageView selfieSample = ViewBindings.findChildViewById(rootView, id);
      if (selfieSample == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if bind is given a tree whose root is
      // some other kind of view.
      return new ActivityVerifySelfieBinding((ScrollView) rootView, addPhoto1, notesListview,
          selfieSample, sendBtn);
    }
    // Maps the numeric id back to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
