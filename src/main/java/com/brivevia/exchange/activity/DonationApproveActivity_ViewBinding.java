/*
 * Connects DonationApproveActivity's view fields and its approve-button handler to views found
 * under a root view, and undoes this in unbind. The one-argument constructor uses the window's
 * decor view as root, and each required lookup throws when the id is missing or has the wrong
 * type.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class DonationApproveActivity_ViewBinding implements Unbinder {
  private DonationApproveActivity target;

  /**
   * Held so unbind can remove the approve button's click listener.
   */
  private View view7f0a00d2;

  public DonationApproveActivity_ViewBinding(DonationApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DonationApproveActivity_ViewBinding(final DonationApproveActivity target, View source) {
    this.target = target;

    View view;
    target.accountImage = Utils.findRequiredViewAsType(source, R.id.account_image, "field 'accountImage'", AppCompatImageView.class);
    target.accountNameTxt = Utils.findRequiredViewAsType(source, R.id.account_name_txt, "field 'accountNameTxt'", AppCompatTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WrapContentListview.class);
    target.totalTryDonateTxt = Utils.findRequiredViewAsType(source, R.id.total_try_donate_txt, "field 'totalTryDonateTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.approve_btn, "method 'onApproveButtonClick'");
    view7f0a00d2 = view;
    // Routes approve clicks to onApproveButtonClick; the debouncing listener drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApproveButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    DonationApproveActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountImage = null;
    target.accountNameTxt = null;
    target.listView = null;
    target.totalTryDonateTxt = null;

    view7f0a00d2.setOnClickListener(null);
    view7f0a00d2 = null;
  }
}
