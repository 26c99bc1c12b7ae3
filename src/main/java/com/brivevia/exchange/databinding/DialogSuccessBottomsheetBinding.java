/*
 * Binds the dialog_success_bottomsheet layout to five children under a LinearLayoutCompat root.
 * These are two AppCompatTextView controls named as buttons, an image view, a RecyclerView for
 * extra entries and a description text. inflate builds the tree and passes its root to bind, which
 * looks up each child in order and throws at the first one that is absent. Callers reach
 * everything through the public fields and getRoot.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class DialogSuccessBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnAction and btnClose are typed as AppCompatTextView, not as buttons, so this binding exposes
   * only TextView methods on them.
   */
  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * This field is typed as AppCompatImageView, so the binding exposes only image-view methods for
   * this child.
   */
  @NonNull
  public final AppCompatImageView lottieAnimview;

  @NonNull
  public final RecyclerView rvSuccessExtraInfo;

  @NonNull
  public final AppCompatTextView tvDescription;

  private DialogSuccessBottomsheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAction, @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatImageView lottieAnimview, @NonNull RecyclerView rvSuccessExtraInfo,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.lottieAnimview = lottieAnimview;
    this.rvSuccessExtraInfo = rvSuccessExtraInfo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout parameters. The explicit addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The lookup order is btnAction, btnClose, lottie_animview, rvSuccessExtraInfo, then
    // tvDescription. A break leaves id on the lookup that failed.
    missingId: {
      id = R.id.btnAction;
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lottie_animview;
      AppCompatImageView lottieAnimview = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimview == null) {
        break missingId;
      }

      id = R.id.rvSuccessExtraInfo;
      RecyclerView rvSuccessExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccessExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeed, and the root must be a
      // LinearLayoutCompat for the cast.
      return new DialogSuccessBottomsheetBinding((LinearLayoutCompat) rootView, btnAction, btnClose,
          lottieAnimview, rvSuccessExtraInfo, tvDescription);
    }
    // Example: if btnAction and btnClose are found but lottie_animview is not, id is
    // R.id.lottie_animview and getResourceName supplies its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
