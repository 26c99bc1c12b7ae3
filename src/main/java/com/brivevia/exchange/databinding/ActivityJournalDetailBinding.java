/*
 * Binds the three views of the activity_journal_detail layout, whose root is a ScrollView, to
 * typed fields. The inflate overloads end in bind, which looks up img, title_txt and webview in
 * that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;
import com.brivevia.exchange.util.TouchyWebView;

public final class ActivityJournalDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleTxt;

  /**
   * Typed as the app's TouchyWebView, so the element with id webview must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TouchyWebView webview;

  private ActivityJournalDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView img,
      @NonNull TextView titleTxt, @NonNull TouchyWebView webview) {
    this.rootView = rootView;
    this.img = img;
    this.titleTxt = titleTxt;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds root to parent by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_journal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJournalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.webview;
      TouchyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast; any other class throws ClassCastException,
      // only after all three lookups have succeeded.
      return new ActivityJournalDetailBinding((ScrollView) rootView, img, titleTxt, webview);
    }
    // Reached only through a break, with id holding the failed lookup's id. For example, a layout
    // without webview gives a message ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
