/*
 * Binds KycIdVerifyCardActivity's views and click handlers, and clears them again on unbind. The
 * constructor looks up each required view under a root view, writes it into the activity's
 * package-private fields and attaches debouncing listeners. Both front controls call
 * onFrontsideLoadFiles, both back controls call onBacksideLoadFiles, and btnContinue calls
 * onContinueButtonClicked. unbind nulls the fields and detaches the five listeners, and can run
 * only once.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycIdVerifyCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a second unbind sees null and throws.
   */
  private KycIdVerifyCardActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity holds its own typed reference.
   */
  private View frontsideLoadFilesView;

  private View tvFrontsideLoadFilesView;

  private View backsideLoadFilesView;

  private View tvBacksideLoadFilesView;

  /**
   * The continue button has no field on the activity, so this is its only reference.
   */
  private View continueButtonView;

  public KycIdVerifyCardActivity_ViewBinding(KycIdVerifyCardActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public KycIdVerifyCardActivity_ViewBinding(final KycIdVerifyCardActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from the layout; the quoted text names
    // the field or method for that error.
    target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
    // vProgress is declared as a plain View, so no cast is needed.
    target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
    target.ivFrontside = Utils.findRequiredViewAsType(source, R.id.ivFrontside, "field 'ivFrontside'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.llFrontsideLoadFiles, "field 'llFrontsideLoadFiles' and method 'onFrontsideLoadFiles'");
    target.llFrontsideLoadFiles = Utils.castView(view, R.id.llFrontsideLoadFiles, "field 'llFrontsideLoadFiles'", LinearLayoutCompat.class);
    frontsideLoadFilesView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not open the scanner or
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrontsideLoadFiles();
      }
    });
    // The text view shown after a capture calls the same handler, letting the user retake the
    // front.
    view = Utils.findRequiredView(source, R.id.tvFrontsideLoadFiles, "field 'tvFrontsideLoadFiles' and method 'onFrontsideLoadFiles'");
    target.tvFrontsideLoadFiles = Utils.castView(view, R.id.tvFrontsideLoadFiles, "field 'tvFrontsideLoadFiles'", AppCompatTextView.class);
    tvFrontsideLoadFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrontsideLoadFiles();
      }
    });
    target.ivBackside = Utils.findRequiredViewAsType(source, R.id.ivBackside, "field 'ivBackside'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.llBacksideLoadFiles, "field 'llBacksideLoadFiles' and method 'onBacksideLoadFiles'");
    target.llBacksideLoadFiles = Utils.castView(view, R.id.llBacksideLoadFiles, "field 'llBacksideLoadFiles'", LinearLayoutCompat.class);
    backsideLoadFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBacksideLoadFiles();
      }
    });
    // Same retake wiring for the back side.
    view = Utils.findRequiredView(source, R.id.tvBacksideLoadFiles, "field 'tvBacksideLoadFiles' and method 'onBacksideLoadFiles'");
    target.tvBacksideLoadFiles = Utils.castView(view, R.id.tvBacksideLoadFiles, "field 'tvBacksideLoadFiles'", AppCompatTextView.class);
    tvBacksideLoadFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBacksideLoadFiles();
      }
    });
    target.cvCardBack = Utils.findRequiredViewAsType(source, R.id.cvCardBack, "field 'cvCardBack'", CardView.class);
    // Only the click method is bound here; no field is assigned.
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onContinueButtonClicked'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KycIdVerifyCardActivity target = this.target;
    // Guards against a second unbind after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgressParent = null;
    target.vProgress = null;
    target.tvProgress = null;
    target.ivFrontside = null;
    target.llFrontsideLoadFiles = null;
    target.tvFrontsideLoadFiles = null;
    target.ivBackside = null;
    target.llBacksideLoadFiles = null;
    target.tvBacksideLoadFiles = null;
    target.cvCardBack = null;

    // The anonymous listeners capture the activity, so detaching them drops the views' references
    // to it.
    frontsideLoadFilesView.setOnClickListener(null);
    frontsideLoadFilesView = null;
    tvFrontsideLoadFilesView.setOnClickListener(null);
    tvFrontsideLoadFilesView = null;
    backsideLoadFilesView.setOnClickListener(null);
    backsideLoadFilesView = null;
    tvBacksideLoadFilesView.setOnClickListener(null);
    tvBacksideLoadFilesView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
