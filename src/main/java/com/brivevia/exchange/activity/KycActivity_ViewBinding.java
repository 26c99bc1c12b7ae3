/*
 * Binds the views of KycActivity's layout into the activity's fields, wires two click handlers,
 * and clears all of it again on unbind. The one-argument constructor takes the window's decor view
 * and passes it to the two-argument constructor. That constructor looks up each id and assigns the
 * result to the target, with ButterKnife's Utils throwing when a required view is missing or has
 * the wrong type. The start button and the back icon get debouncing listeners that call
 * onStartClicked and onBackClicked. Their views are kept in fields so unbind can detach the
 * listeners, and unbind works once per instance: a second call throws.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind nulls it, and that null is how a repeated
   * unbind is detected.
   */
  private KycActivity target;

  /**
   * Start button view, held apart from target.btnStart so its listener can still be detached after
   * the target's fields are nulled.
   */
  private View startButtonView;

  /**
   * Back icon view; the activity has no field for it, so this reference is the only way unbind can
   * reach it.
   */
  private View ivBackView;

  @UiThread
  public KycActivity_ViewBinding(KycActivity target) {
    // The decor view is the window's root, so every id below is searched across the whole activity
    // content, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycActivity_ViewBinding(final KycActivity target, View source) {
    this.target = target;

    // Scratch reference reused for views that need both a field and a click listener.
    View view;
    target.llKycParent = Utils.findRequiredViewAsType(source, R.id.llKycParent, "field 'llKycParent'", LinearLayoutCompat.class);
    target.llSuccessParent = Utils.findRequiredViewAsType(source, R.id.llSuccessParent, "field 'llSuccessParent'", LinearLayoutCompat.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tvIdNumber, "field 'tvIdNumber'", AppCompatTextView.class);
    target.ivIdStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivIdStatusIcon, "field 'ivIdStatusIcon'", AppCompatImageView.class);
    // The field name and the layout id differ here: tvIdentityTitle is bound to R.id.tvIdTitle.
    target.tvIdentityTitle = Utils.findRequiredViewAsType(source, R.id.tvIdTitle, "field 'tvIdentityTitle'", AppCompatTextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", AppCompatTextView.class);
    target.tvCustomerFormTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomerFormTitle, "field 'tvCustomerFormTitle'", AppCompatTextView.class);
    target.tvAddressNumber = Utils.findRequiredViewAsType(source, R.id.tvAddressNumber, "field 'tvAddressNumber'", AppCompatTextView.class);
    target.ivAddressStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivAddressStatusIcon, "field 'ivAddressStatusIcon'", AppCompatImageView.class);
    target.tvCustomerFormNumber = Utils.findRequiredViewAsType(source, R.id.tvCustomerFormNumber, "field 'tvCustomerFormNumber'", AppCompatTextView.class);
    target.ivCustomerFormStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivCustomerFormStatusIcon, "field 'ivCustomerFormStatusIcon'", AppCompatImageView.class);
    target.cvId = Utils.findRequiredViewAsType(source, R.id.cvId, "field 'cvId'", CardView.class);
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cvAddress, "field 'cvAddress'", CardView.class);
    target.cvCustomerForm = Utils.findRequiredViewAsType(source, R.id.cvCustomerForm, "field 'cvCustomerForm'", CardView.class);
    target.ivIdIcon = Utils.findRequiredViewAsType(source, R.id.ivIdIcon, "field 'ivIdIcon'", AppCompatImageView.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.ivAddressIcon, "field 'ivAddressIcon'", AppCompatImageView.class);
    target.ivCustomerFormIcon = Utils.findRequiredViewAsType(source, R.id.ivCustomerFormIcon, "field 'ivCustomerFormIcon'", AppCompatImageView.class);
    // Uncast lookup, because these separator fields are typed as plain View.
    target.vAddressLine = Utils.findRequiredView(source, R.id.vAddressLine, "field 'vAddressLine'");
    target.vCustomerFormLine = Utils.findRequiredView(source, R.id.vCustomerFormLine, "field 'vCustomerFormLine'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the method, so an error for a missing btnStart
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.btnStart, "field 'btnStart' and method 'onStartClicked'");
    target.btnStart = Utils.castView(view, R.id.btnStart, "field 'btnStart'", AppCompatButton.class);
    startButtonView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onStartClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
    // ivBack is looked up only for its click handler, and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KycActivity target = this.target;
    // A second unbind on the same instance arrives here with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance counts as unbound from this point on.
    this.target = null;

    target.llKycParent = null;
    target.llSuccessParent = null;
    target.ivBanner = null;
    target.tvTitle = null;
    target.tvIdNumber = null;
    target.ivIdStatusIcon = null;
    target.tvIdentityTitle = null;
    target.tvAddressTitle = null;
    target.tvCustomerFormTitle = null;
    target.tvAddressNumber = null;
    target.ivAddressStatusIcon = null;
    target.tvCustomerFormNumber = null;
    target.ivCustomerFormStatusIcon = null;
    target.cvId = null;
    target.cvAddress = null;
    target.cvCustomerForm = null;
    target.ivIdIcon = null;
    target.ivAddressIcon = null;
    target.ivCustomerFormIcon = null;
    target.vAddressLine = null;
    target.vCustomerFormLine = null;
    target.toolbar = null;
    target.btnStart = null;

    // The anonymous listeners hold the activity, so they are removed from the stored views to keep
    // the views from keeping the activity reachable.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
