/*
 * Wraps the journal item layout, a LinearLayout root with date, description and title text views
 * and an image view. Both inflate overloads expand the layout and end in bind. Bind looks up the
 * four children by id, throws naming the first absent one, and otherwise builds the instance
 * through the private constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class JournalSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Only assigns. Bind has already null-checked every child argument before calling this.
   */
  private JournalSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dateTxt, @NonNull AppCompatTextView descriptionTxt,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.descriptionTxt = descriptionTxt;
    this.img = img;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is returned unattached.
   */
  @NonNull
  public static JournalSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout parameters
    // without adding it.
    View root = inflater.inflate(R.layout.journal_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date_txt, description_txt, img, title_txt, and id keeps the last
    // one tried. So a missing img stops the search before title_txt, and the message names id/img.
    missingId: {
      id = R.id.date_txt;
      AppCompatTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.description_txt;
      AppCompatTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new JournalSingleItemBinding((LinearLayout) rootView, dateTxt, descriptionTxt, img,
          titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
