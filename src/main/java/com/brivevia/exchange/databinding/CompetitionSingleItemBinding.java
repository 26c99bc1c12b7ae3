/*
 * Binds the competition_single_item layout. bind finds four TextViews by id and exposes the
 * LinearLayout root a second time as layout. Both inflate overloads end in bind, so an instance
 * exists only when all four texts were found.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class CompetitionSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exenCountTxt;

  /**
   * The root itself, not a separate child, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView orderAndMailTxt;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView volumeTxt;

  /**
   * Private, and fed only by bind once every text view has been found.
   */
  private CompetitionSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exenCountTxt, @NonNull LinearLayout layout,
      @NonNull TextView orderAndMailTxt, @NonNull TextView orderText,
      @NonNull TextView volumeTxt) {
    this.rootView = rootView;
    this.exenCountTxt = exenCountTxt;
    this.layout = layout;
    this.orderAndMailTxt = orderAndMailTxt;
    this.orderText = orderText;
    this.volumeTxt = volumeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static CompetitionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is returned. It is attached by hand if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.competition_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for both casts.
   */
  @NonNull
  public static CompetitionSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly which view failed.
      id = R.id.exen_count_txt;
      TextView exenCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (exenCountTxt == null) {
        break missingId;
      }

      // Taken between lookups without touching id. A wrong root type fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.order_and_mail_txt;
      TextView orderAndMailTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderAndMailTxt == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      // A TextView subclass found under this id still assigns fine, since the field is typed
      // TextView.
      id = R.id.volume_txt;
      TextView volumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (volumeTxt == null) {
        break missingId;
      }

      return new CompetitionSingleItemBinding((LinearLayout) rootView, exenCountTxt, layout,
          orderAndMailTxt, orderText, volumeTxt);
    }
    // Names the first missing id in the order exen_count_txt, order_and_mail_txt, order_text,
    // volume_txt. layout never appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
