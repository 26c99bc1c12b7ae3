/*
 * Binds the main KYC screen layout, a LinearLayoutCompat root, to typed references for its
 * toolbar, banner, three cards with their icons, status icons, numbers and titles, two plain
 * views, two containers and a start button. inflate resolves the layout and hands its root to
 * bind, which walks twenty-four ids in a fixed order and stops at the first miss with an exception
 * naming that id. The toolbar's view is wrapped in its own ToolbarBinding during that walk, so the
 * toolbar field is a nested binding rather than a view. Every other public field is a non-null
 * view on any instance.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityKycBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to the layout's root type; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvCustomerForm;

  @NonNull
  public final CardView cvId;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  @NonNull
  public final AppCompatImageView ivAddressStatusIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCustomerFormIcon;

  @NonNull
  public final AppCompatImageView ivCustomerFormStatusIcon;

  @NonNull
  public final AppCompatImageView ivIdIcon;

  @NonNull
  public final AppCompatImageView ivIdStatusIcon;

  @NonNull
  public final LinearLayoutCompat llKycParent;

  @NonNull
  public final LinearLayoutCompat llSuccessParent;

  /**
   * A nested binding: children of the toolbar are reached through this object, and
   * toolbar.getRoot() gives the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddressNumber;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvCustomerFormNumber;

  @NonNull
  public final AppCompatTextView tvCustomerFormTitle;

  @NonNull
  public final AppCompatTextView tvIdNumber;

  @NonNull
  public final AppCompatTextView tvIdTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, like vCustomerFormLine, so any view class under these ids is accepted and
   * these lookups cannot fail on a class mismatch.
   */
  @NonNull
  public final View vAddressLine;

  @NonNull
  public final View vCustomerFormLine;

  /**
   * Private; bind passes the root plus twenty-four children, with binding_toolbar in the toolbar
   * slot, in the same order as the fields.
   */
  private ActivityKycBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnStart, @NonNull CardView cvAddress,
      @NonNull CardView cvCustomerForm, @NonNull CardView cvId,
      @NonNull AppCompatImageView ivAddressIcon, @NonNull AppCompatImageView ivAddressStatusIcon,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivCustomerFormIcon,
      @NonNull AppCompatImageView ivCustomerFormStatusIcon, @NonNull AppCompatImageView ivIdIcon,
      @NonNull AppCompatImageView ivIdStatusIcon, @NonNull LinearLayoutCompat llKycParent,
      @NonNull LinearLayoutCompat llSuccessParent, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAddressNumber, @NonNull AppCompatTextView tvAddressTitle,
      @NonNull AppCompatTextView tvCustomerFormNumber,
      @NonNull AppCompatTextView tvCustomerFormTitle, @NonNull AppCompatTextView tvIdNumber,
      @NonNull AppCompatTextView tvIdTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View vAddressLine, @NonNull View vCustomerFormLine) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cvAddress = cvAddress;
    this.cvCustomerForm = cvCustomerForm;
    this.cvId = cvId;
    this.ivAddressIcon = ivAddressIcon;
    this.ivAddressStatusIcon = ivAddressStatusIcon;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivCustomerFormIcon = ivCustomerFormIcon;
    this.ivCustomerFormStatusIcon = ivCustomerFormStatusIcon;
    this.ivIdIcon = ivIdIcon;
    this.ivIdStatusIcon = ivIdStatusIcon;
    this.llKycParent = llKycParent;
    this.llSuccessParent = llSuccessParent;
    this.toolbar = toolbar;
    this.tvAddressNumber = tvAddressNumber;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCustomerFormNumber = tvCustomerFormNumber;
    this.tvCustomerFormTitle = tvCustomerFormTitle;
    this.tvIdNumber = tvIdNumber;
    this.tvIdTitle = tvIdTitle;
    this.tvTitle = tvTitle;
    this.vAddressLine = vAddressLine;
    this.vCustomerFormLine = vCustomerFormLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the add below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnStart;
      // Lookups run in alphabetical order of the id names, which decides the reported id when
      // several are missing: if ivBack and tvTitle are both absent, ivBack is named.
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cvAddress;
      // Each typed lookup also fails with ClassCastException at its assignment if the view under
      // the id is not of the declared class.
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cvCustomerForm;
      CardView cvCustomerForm = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomerForm == null) {
        break missingId;
      }

      id = R.id.cvId;
      CardView cvId = ViewBindings.findChildViewById(rootView, id);
      if (cvId == null) {
        break missingId;
      }

      id = R.id.ivAddressIcon;
      AppCompatImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.ivAddressStatusIcon;
      AppCompatImageView ivAddressStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCustomerFormIcon;
      AppCompatImageView ivCustomerFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerFormIcon == null) {
        break missingId;
      }

      id = R.id.ivCustomerFormStatusIcon;
      AppCompatImageView ivCustomerFormStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerFormStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivIdIcon;
      AppCompatImageView ivIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIdIcon == null) {
        break missingId;
      }

      id = R.id.ivIdStatusIcon;
      AppCompatImageView ivIdStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIdStatusIcon == null) {
        break missingId;
      }

      id = R.id.llKycParent;
      LinearLayoutCompat llKycParent = ViewBindings.findChildViewById(rootView, id);
      if (llKycParent == null) {
        break missingId;
      }

      id = R.id.llSuccessParent;
      LinearLayoutCompat llSuccessParent = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched untyped because only its presence is checked here; what it must contain is left to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ToolbarBinding.bind throws propagates from
      // this line rather than through missingId, even if later ids are also missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddressNumber;
      AppCompatTextView tvAddressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNumber == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerFormNumber;
      AppCompatTextView tvCustomerFormNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerFormNumber == null) {
        break missingId;
      }

      id = R.id.tvCustomerFormTitle;
      AppCompatTextView tvCustomerFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerFormTitle == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      AppCompatTextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIdTitle;
      AppCompatTextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAddressLine;
      View vAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (vAddressLine == null) {
        break missingId;
      }

      id = R.id.vCustomerFormLine;
      View vCustomerFormLine = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerFormLine == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat root, checked only after all twenty-four
      // lookups have passed.
      return new ActivityKycBinding((LinearLayoutCompat) rootView, btnStart, cvAddress,
          cvCustomerForm, cvId, ivAddressIcon, ivAddressStatusIcon, ivBack, ivBanner,
          ivCustomerFormIcon, ivCustomerFormStatusIcon, ivIdIcon, ivIdStatusIcon, llKycParent,
          llSuccessParent, binding_toolbar, tvAddressNumber, tvAddressTitle, tvCustomerFormNumber,
          tvCustomerFormTitle, tvIdNumber, tvIdTitle, tvTitle, vAddressLine, vCustomerFormLine);
    }
    // Gives the full name, for example "com.brivevia.exchange:id/tvTitle", which ends up in the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with every id except vCustomerFormLine passes twenty-three checks, breaks
    // on the last one and throws here naming vCustomerFormLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
