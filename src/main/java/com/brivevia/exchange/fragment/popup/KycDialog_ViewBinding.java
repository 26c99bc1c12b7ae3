/*
 * Connects KycDialog's three status icons and three title texts to the inflated layout by id, and
 * routes the later and start buttons to onLaterClicked and onStartClicked through debouncing click
 * listeners. The two button views are stored only so unbind can detach their listeners, and unbind
 * also nulls the six view fields in the dialog. Each binding can be unbound once.
 */
package com.brivevia.exchange.fragment.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class KycDialog_ViewBinding implements Unbinder {
  private KycDialog target;

  private View view2131362106;

  private View view2131362109;

  @UiThread
  public KycDialog_ViewBinding(final KycDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, before KycDialog.initViews uses the
    // fields.
    target.ivIdStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivIdStatusIcon, "field 'ivIdStatusIcon'", AppCompatImageView.class);
    target.ivAddressStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivAddressStatusIcon, "field 'ivAddressStatusIcon'", AppCompatImageView.class);
    target.ivCustomerFormStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivCustomerFormStatusIcon, "field 'ivCustomerFormStatusIcon'", AppCompatImageView.class);
    target.tvIdTitle = Utils.findRequiredViewAsType(source, R.id.tvIdTitle, "field 'tvIdTitle'", AppCompatTextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", AppCompatTextView.class);
    target.tvCustomerFormTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomerFormTitle, "field 'tvCustomerFormTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnLater, "method 'onLaterClicked'");
    view2131362106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onStartClicked'");
    view2131362109 = view;
    // Debouncing means quick repeated taps on start call onStartClicked once, so KycActivity opens
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KycDialog target = this.target;
    // target is cleared first, so calling unbind again throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdStatusIcon = null;
    target.ivAddressStatusIcon = null;
    target.ivCustomerFormStatusIcon = null;
    target.tvIdTitle = null;
    target.tvAddressTitle = null;
    target.tvCustomerFormTitle = null;

    // Removing the listeners leaves the buttons with no reference back to the dialog.
    view2131362106.setOnClickListener(null);
    view2131362106 = null;
    view2131362109.setOnClickListener(null);
    view2131362109 = null;
  }
}
