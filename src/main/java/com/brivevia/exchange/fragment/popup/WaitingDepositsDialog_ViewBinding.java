/*
 * Binds two clickable views of a WaitingDepositsDialog to its handler methods and undoes this on
 * unbind. The constructor finds each required view in source, keeps it, and attaches a debouncing
 * click listener that calls the target. unbind detaches the listeners and drops every reference.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class WaitingDepositsDialog_ViewBinding implements Unbinder {
  private WaitingDepositsDialog target;

  private View goToMyTransfersBtn;

  private View backImg;

  public WaitingDepositsDialog_ViewBinding(final WaitingDepositsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting this method description, when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.go_to_my_transfers_btn, "method 'onGoToMyTransfersButtonClicked'");
    goToMyTransfersBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToMyTransfersButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    goToMyTransfersBtn.setOnClickListener(null);
    goToMyTransfersBtn = null;
    backImg.setOnClickListener(null);
    backImg = null;
  }
}
