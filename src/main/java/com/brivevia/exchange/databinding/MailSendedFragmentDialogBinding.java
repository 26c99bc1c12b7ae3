/*
 * Wraps the mail sent dialog layout, a LinearLayout root holding an image, message and title text
 * views and an AppCompatTextView under ok_textview. Both inflate overloads expand the layout and
 * end in bind. Bind looks up the four children by id, throws naming the first absent one, and
 * otherwise builds the instance through the private constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class MailSendedFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatTextView okTextview;

  @NonNull
  public final TextView title;

  private MailSendedFragmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView message,
      @NonNull AppCompatTextView okTextview, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.okTextview = okTextview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailSendedFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailSendedFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Adding the root to parent is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mail_sended_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailSendedFragmentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, message, ok_textview, title, and id keeps the last one tried. So a missing
    // message stops the search before ok_textview, and the exception names id/message.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_textview;
      AppCompatTextView okTextview = ViewBindings.findChildViewById(rootView, id);
      if (okTextview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after all four children were found.
      return new MailSendedFragmentDialogBinding((LinearLayout) rootView, image, message,
          okTextview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
