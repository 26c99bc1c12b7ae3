/*
 * Holds direct references to the three text views of the exen_top_list_single_item layout, whose
 * root is a LinearLayout. Callers either inflate the layout here, optionally into a parent, or
 * pass an existing root to bind. Both routes end in bind, which resolves every child by ID in a
 * fixed order and throws if any is absent. A returned binding therefore always has all three
 * fields set.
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

public final class ExenTopListSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exenCountTxt;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final TextView userEmailTxt;

  private ExenTopListSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exenCountTxt, @NonNull TextView orderTxt, @NonNull TextView userEmailTxt) {
    this.rootView = rootView;
    this.exenCountTxt = exenCountTxt;
    this.orderTxt = orderTxt;
    this.userEmailTxt = userEmailTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExenTopListSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExenTopListSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is attached, if at all, only by the addView call below.
    // A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.exen_top_list_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExenTopListSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order count, order, email. If several IDs are missing, the exception
    // reports only the first of them in that order: a row lacking both order_txt and
    // user_email_txt reports order_txt.
    missingId: {
      id = R.id.exen_count_txt;
      TextView exenCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (exenCountTxt == null) {
        break missingId;
      }

      id = R.id.order_txt;
      TextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.user_email_txt;
      TextView userEmailTxt = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTxt == null) {
        break missingId;
      }

      return new ExenTopListSingleItemBinding((LinearLayout) rootView, exenCountTxt, orderTxt,
          userEmailTxt);
    }
    // The failing numeric ID is turned back into its resource name, so the message points at the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
