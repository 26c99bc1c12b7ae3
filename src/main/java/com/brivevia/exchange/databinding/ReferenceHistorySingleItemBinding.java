/*
 * Binds the four text views of the reference_history_single_item layout to typed fields, so
 * callers can reach them without looking them up again. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child in a fixed order and either builds the
 * binding or throws an exception that names the first id it could not find. Every field is final,
 * so a binding stays tied to the one tree it was built from.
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

public final class ReferenceHistorySingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView gainTxt;

  @NonNull
  public final TextView maskedMailTxt;

  @NonNull
  public final TextView statusTxt;

  private ReferenceHistorySingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTxt, @NonNull TextView gainTxt, @NonNull TextView maskedMailTxt,
      @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.gainTxt = gainTxt;
    this.maskedMailTxt = maskedMailTxt;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from any parent during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceHistorySingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false, and the root is added to the parent by hand
    // afterwards; the parent still supplies layout params while inflating, and attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reference_history_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceHistorySingleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block, skips the return and reaches the throw with id still set
    // to the failed lookup; for example, if date_txt is found but gain_txt is not, the message
    // names gain_txt.
    missingId: {
      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.gain_txt;
      TextView gainTxt = ViewBindings.findChildViewById(rootView, id);
      if (gainTxt == null) {
        break missingId;
      }

      id = R.id.masked_mail_txt;
      TextView maskedMailTxt = ViewBindings.findChildViewById(rootView, id);
      if (maskedMailTxt == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ReferenceHistorySingleItemBinding((LinearLayout) rootView, dateTxt, gainTxt,
          maskedMailTxt, statusTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
