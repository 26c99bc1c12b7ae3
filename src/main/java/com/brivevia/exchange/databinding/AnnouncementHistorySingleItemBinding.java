/*
 * Wraps one view inflated from announcement_history_single_item, a LinearLayoutCompat root
 * containing a card and three text views, in an object with one typed field per child. The inflate
 * overloads create the view and pass it to bind, which finds all four children before the private
 * constructor runs, so a binding never holds a null field.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class AnnouncementHistorySingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardviewContent;

  @NonNull
  public final AppCompatTextView dateTxt;

  @NonNull
  public final AppCompatTextView descriptionTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Only bind calls this, after confirming all four views exist, so no checks are repeated here.
   */
  private AnnouncementHistorySingleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardviewContent, @NonNull AppCompatTextView dateTxt,
      @NonNull AppCompatTextView descriptionTxt, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.cardviewContent = cardviewContent;
    this.dateTxt = dateTxt;
    this.descriptionTxt = descriptionTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A supplied parent still
    // gives that root its LayoutParams even when attachToParent is false, because attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.announcement_history_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementHistorySingleItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The four lookups run in the order written; the first absent view ends the block, and only
    // that id is reported.
    missingId: {
      id = R.id.cardviewContent;
      CardView cardviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContent == null) {
        break missingId;
      }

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

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat, as when a child view is passed instead of the root.
      return new AnnouncementHistorySingleItemBinding((LinearLayoutCompat) rootView, cardviewContent,
          dateTxt, descriptionTxt, titleTxt);
    }
    // A missing date_txt, for example, is reported as com.brivevia.exchange:id/date_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
