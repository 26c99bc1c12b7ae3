/*
 * Wraps the mail approval waiting screen layout, a LinearLayout root with a cancel text view and a
 * progress bar. Both inflate overloads expand the layout and end in bind. Bind finds the two views
 * by id and builds the instance through the private constructor.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class MailApprovalWaitingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ProgressBar progressBar1;

  private MailApprovalWaitingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTxt, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailApprovalWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailApprovalWaitingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, so a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.mail_approval_waiting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailApprovalWaitingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If cancel_txt is found but progressBar1 is not, the exception
    // message ends in id/progressBar1.
    missingId: {
      id = R.id.cancel_txt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Casting here throws ClassCastException when the root is not a LinearLayout, after both
      // children were found.
      return new MailApprovalWaitingFragmentBinding((LinearLayout) rootView, cancelTxt,
          progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
