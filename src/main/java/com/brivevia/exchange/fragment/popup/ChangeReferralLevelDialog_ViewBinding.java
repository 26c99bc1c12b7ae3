/*
 * Wires a ChangeReferralLevelDialog to its inflated layout. The constructor looks up eight text
 * views and the approve button by id, stores them in the dialog's fields, and attaches click
 * listeners that call the dialog's approve and close handlers. Each lookup throws if the id is
 * absent or the view has another type, so the layout must contain every one of these views. The
 * two clickable views are also kept here so unbind can detach their listeners. unbind may run
 * once; afterwards the dialog's fields are null.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class ChangeReferralLevelDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  private ChangeReferralLevelDialog target;

  private View btnApproveView;

  /**
   * The close icon is kept only so its listener can be removed later; the dialog has no field for
   * it.
   */
  private View ivCloseView;

  public ChangeReferralLevelDialog_ViewBinding(ChangeReferralLevelDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", AppCompatTextView.class);
    target.tvSelectedLevel = Utils.findRequiredViewAsType(source, R.id.tvSelectedLevel, "field 'tvSelectedLevel'", AppCompatTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", AppCompatTextView.class);
    target.tvReferrerProPercent = Utils.findRequiredViewAsType(source, R.id.tvReferrerProPercent, "field 'tvReferrerProPercent'", AppCompatTextView.class);
    target.tvReferrerResellPercent = Utils.findRequiredViewAsType(source, R.id.tvReferrerResellPercent, "field 'tvReferrerResellPercent'", AppCompatTextView.class);
    target.tvTraderProPercent = Utils.findRequiredViewAsType(source, R.id.tvTraderProPercent, "field 'tvTraderProPercent'", AppCompatTextView.class);
    target.tvTraderResellPercent = Utils.findRequiredViewAsType(source, R.id.tvTraderResellPercent, "field 'tvTraderResellPercent'", AppCompatTextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast into
    // btnApprove and also gets the listener.
    view = Utils.findRequiredView(source, R.id.btnApprove, "field 'btnApprove' and method 'onApproveButtonClicked'");
    target.btnApprove = Utils.castView(view, R.id.btnApprove, "field 'btnApprove'", AppCompatButton.class);
    btnApproveView = view;
    // The debouncing listener drops a repeat click that arrives before it has re-armed, so a fast
    // double tap does not call onApproveButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeReferralLevelDialog target = this.target;
    // A second unbind throws here instead of failing on the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvQuestion = null;
    target.tvSelectedLevel = null;
    target.tvAmount = null;
    target.tvReferrerProPercent = null;
    target.tvReferrerResellPercent = null;
    target.tvTraderProPercent = null;
    target.tvTraderResellPercent = null;
    target.btnApprove = null;

    // The listeners reference the dialog, so they are removed to stop the views from keeping it
    // reachable.
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
