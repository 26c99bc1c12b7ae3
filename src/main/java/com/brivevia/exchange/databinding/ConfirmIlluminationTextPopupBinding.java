/*
 * Wraps the views of the confirm_illumination_text_popup layout in typed final fields so callers
 * reach them without their own id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind, and a caller holding an already inflated view calls bind directly. bind resolves
 * six child ids in a fixed order. It either returns a binding whose view fields are all non-null
 * or throws naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ConfirmIlluminationTextPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseConfirmDialog;

  @NonNull
  public final CardView llConfirm;

  @NonNull
  public final NestedScrollView nsvText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  private ConfirmIlluminationTextPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseConfirmDialog, @NonNull CardView llConfirm,
      @NonNull NestedScrollView nsvText, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivCloseConfirmDialog = ivCloseConfirmDialog;
    this.llConfirm = llConfirm;
    this.nsvText = nsvText;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmIlluminationTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when
   * attachToParent is true, so passing true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ConfirmIlluminationTextPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_illumination_text_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmIlluminationTextPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id to id before searching, so a break out of this labeled block leaves
    // the failing id for the message below; if both ll_confirm and tvConfirm were absent, only
    // ll_confirm is reported because it is checked first.
    missingId: {
      id = R.id.iv_close_confirm_dialog;
      ImageView ivCloseConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseConfirmDialog == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      CardView llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.nsvText;
      NestedScrollView nsvText = ViewBindings.findChildViewById(rootView, id);
      if (nsvText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ConfirmIlluminationTextPopupBinding((LinearLayout) rootView, ivCloseConfirmDialog,
          llConfirm, nsvText, tvConfirm, tvContent, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
