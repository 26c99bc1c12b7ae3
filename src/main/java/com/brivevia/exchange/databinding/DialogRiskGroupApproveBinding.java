/*
 * Binds the dialog_risk_group_approve layout to typed fields: a LinearLayoutCompat root holding
 * two buttons and three text views. Callers can use either inflate overload, and both end in bind,
 * or they can pass a root they already inflated straight to bind. bind resolves the five children
 * by id in a fixed order and builds an instance only when all of them exist. As a result every
 * public field is set once and holds a found view.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * ViewBinding sınıfı - Risk Grubu Onay Dialog {@link R.layout#dialog_risk_group_approve}
 */
public final class DialogRiskGroupApproveBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers place the whole tree, such as a
   * dialog's content, rather than one child.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton approveBtn;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatTextView downloadGtText;

  @NonNull
  public final AppCompatTextView textTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  private DialogRiskGroupApproveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton approveBtn, @NonNull AppCompatButton cancelBtn,
      @NonNull AppCompatTextView downloadGtText, @NonNull AppCompatTextView textTxt,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.approveBtn = approveBtn;
    this.cancelBtn = cancelBtn;
    this.downloadGtText = downloadGtText;
    this.textTxt = textTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskGroupApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskGroupApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root. Attaching
    // is then done by hand, which means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_risk_group_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskGroupApproveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.approve_btn;
      AppCompatButton approveBtn = ViewBindings.findChildViewById(rootView, id);
      if (approveBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.download_gt_text;
      AppCompatTextView downloadGtText = ViewBindings.findChildViewById(rootView, id);
      if (downloadGtText == null) {
        break missingId;
      }

      id = R.id.text_txt;
      AppCompatTextView textTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTxt == null) {
        break missingId;
      }

      id = R.id.title_txt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new DialogRiskGroupApproveBinding((LinearLayoutCompat) rootView, approveBtn,
          cancelBtn, downloadGtText, textTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
