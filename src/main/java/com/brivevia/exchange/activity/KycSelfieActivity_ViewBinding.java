/*
 * Binds the selfie screen's views into KycSelfieActivity fields and routes three clickable views
 * to its handlers, then clears them again in unbind. Each clickable view is kept in a field of its
 * own so that unbind can remove its listener. unbind may be called only once.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycSelfieActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, and a null value marks that unbinding has already happened.
   */
  private KycSelfieActivity target;

  /**
   * Holds the load-files area for listener removal in unbind.
   */
  private View view7f0a03fe;

  /**
   * Holds the reload text for listener removal in unbind.
   */
  private View view7f0a07af;

  /**
   * Holds the continue button for listener removal in unbind.
   */
  private View view7f0a0135;

  @UiThread
  public KycSelfieActivity_ViewBinding(KycSelfieActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycSelfieActivity_ViewBinding(final KycSelfieActivity target, View source) {
    this.target = target;

    View view;
    target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
    // The lookup message names both the field and the method so that a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.llLoadFiles, "field 'llLoadFiles' and method 'onSelectOrTakePhotoButtonClicked'");
    target.llLoadFiles = Utils.castView(view, R.id.llLoadFiles, "field 'llLoadFiles'", LinearLayoutCompat.class);
    view7f0a03fe = view;
    // The debounced listener ignores a click that comes right after another, so one tap opens the
    // picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectOrTakePhotoButtonClicked();
      }
    });
    target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
    // The reload text calls the same handler as the load area, which lets the user pick a
    // replacement photo.
    view = Utils.findRequiredView(source, R.id.tvReloadFiles, "field 'tvReloadFiles' and method 'onSelectOrTakePhotoButtonClicked'");
    target.tvReloadFiles = Utils.castView(view, R.id.tvReloadFiles, "field 'tvReloadFiles'", AppCompatTextView.class);
    view7f0a07af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectOrTakePhotoButtonClicked();
      }
    });
    target.ivSelfie = Utils.findRequiredViewAsType(source, R.id.ivSelfie, "field 'ivSelfie'", AppCompatImageView.class);
    // Continue is bound with a debounced listener, so a quick double tap does not send the upload
    // twice.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onContinueButtonClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", AppCompatButton.class);
    view7f0a0135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KycSelfieActivity target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgressParent = null;
    target.llLoadFiles = null;
    target.vProgress = null;
    target.tvProgress = null;
    target.tvReloadFiles = null;
    target.ivSelfie = null;
    target.btnContinue = null;

    // Detaching the listeners keeps the views from holding the activity through the anonymous
    // classes.
    view7f0a03fe.setOnClickListener(null);
    view7f0a03fe = null;
    view7f0a07af.setOnClickListener(null);
    view7f0a07af = null;
    view7f0a0135.setOnClickListener(null);
    view7f0a0135 = null;
  }
}
