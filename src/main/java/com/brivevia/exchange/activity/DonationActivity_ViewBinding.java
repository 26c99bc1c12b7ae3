/*
 * Binds DonationActivity's list and description fields and routes continue button clicks to
 * onContinueButtonClicked through a debouncing listener. The button has no activity field, so its
 * view is kept only in continueBtnView. unbind uses that reference to detach the listener, clears
 * the fields once, and throws on a second call.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.brivevia.exchange.customView.WrapContentListview;

public class DonationActivity_ViewBinding implements Unbinder {
  private DonationActivity target;

  private View continueBtnView;

  public DonationActivity_ViewBinding(DonationActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DonationActivity_ViewBinding(final DonationActivity target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WrapContentListview.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", AppCompatTextView.class);
    // Required even though no activity field stores it: a layout without continue_btn throws here.
    view = Utils.findRequiredView(source, R.id.continue_btn, "method 'onContinueButtonClicked'");
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DonationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.descriptionTxt = null;

    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
