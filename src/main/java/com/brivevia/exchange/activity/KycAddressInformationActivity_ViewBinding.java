/*
 * Binds the address-information layout's views into KycAddressInformationActivity and routes its
 * clicks. Both llLoadFiles and tvLoadFiles call onLoadFiles, and btnContinue calls
 * onContinueButtonClicked. The views that carry listeners are kept in fields so unbind can detach
 * them after nulling the activity's fields, and unbind works once per instance.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycAddressInformationActivity_ViewBinding implements Unbinder {
  private KycAddressInformationActivity target;

  /**
   * Kept so unbind can detach the listener; the same applies to the two fields below.
   */
  private View llLoadFilesListenerView;

  private View tvLoadFilesListenerView;

  /**
   * btnContinue has no activity field, so this is its only reference.
   */
  private View btnContinueListenerView;

  @UiThread
  public KycAddressInformationActivity_ViewBinding(KycAddressInformationActivity target) {
    // Searching from the decor view covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycAddressInformationActivity_ViewBinding(final KycAddressInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
    target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.ivDocument, "field 'ivDocument'", AppCompatImageView.class);
    // llLoadFiles and tvLoadFiles share onLoadFiles; the activity hides the first and shows the
    // second once a document is chosen.
    view = Utils.findRequiredView(source, R.id.llLoadFiles, "field 'llLoadFiles' and method 'onLoadFiles'");
    target.llLoadFiles = Utils.castView(view, R.id.llLoadFiles, "field 'llLoadFiles'", LinearLayoutCompat.class);
    llLoadFilesListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadFiles();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoadFiles, "field 'tvLoadFiles' and method 'onLoadFiles'");
    target.tvLoadFiles = Utils.castView(view, R.id.tvLoadFiles, "field 'tvLoadFiles'", AppCompatTextView.class);
    tvLoadFilesListenerView = view;
    // Debounced like the other listeners, so rapid taps open the bottom sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadFiles();
      }
    });
    // Bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinueButtonClicked'");
    btnContinueListenerView = view;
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
    KycAddressInformationActivity target = this.target;
    // A second unbind on the same instance arrives here with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgressParent = null;
    target.vProgress = null;
    target.tvProgress = null;
    target.ivDocument = null;
    target.llLoadFiles = null;
    target.tvLoadFiles = null;

    // Removing the listeners drops their references to the activity held through these views.
    llLoadFilesListenerView.setOnClickListener(null);
    llLoadFilesListenerView = null;
    tvLoadFilesListenerView.setOnClickListener(null);
    tvLoadFilesListenerView = null;
    btnContinueListenerView.setOnClickListener(null);
    btnContinueListenerView = null;
  }
}
