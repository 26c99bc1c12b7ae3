/*
 * Connects KycAddressVerifyActivity's view fields and its two click handlers to the views of a
 * layout, and undoes that on unbind. The constructor looks up each required view by id and stores
 * it in the matching activity field. It registers debounced listeners that call
 * onSelectCityTxtClicked and onSendBtnClicked. unbind clears those fields and listeners and can
 * run only once per binding.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public class KycAddressVerifyActivity_ViewBinding implements Unbinder {
  private KycAddressVerifyActivity target;

  /**
   * Holds the city text view so unbind can remove its click listener after the activity field has
   * been cleared.
   */
  private View view7f0a0602;

  /**
   * Holds the send button for the same reason, so its listener can be removed in unbind.
   */
  private View view7f0a063a;

  @UiThread
  public KycAddressVerifyActivity_ViewBinding(KycAddressVerifyActivity target) {
    // Searches the window's decor view, so the content view must already be set. In onCreate,
    // setContentView runs before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KycAddressVerifyActivity_ViewBinding(final KycAddressVerifyActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup fails when the layout lacks the id or when the view is not of the
    // given class, so a missing view is reported at bind time rather than on first use.
    target.llProgressParent = Utils.findRequiredViewAsType(source, R.id.llProgressParent, "field 'llProgressParent'", LinearLayoutCompat.class);
    target.vProgress = Utils.findRequiredView(source, R.id.vProgress, "field 'vProgress'");
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", AppCompatTextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.select_city_txt, "field 'selectCityTxt' and method 'onSelectCityTxtClicked'");
    target.selectCityTxt = Utils.castView(view, R.id.select_city_txt, "field 'selectCityTxt'", AppCompatTextView.class);
    view7f0a0602 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession. The
    // send handler still applies its own 3-second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectCityTxtClicked();
      }
    });
    target.selectCityLayout = Utils.findRequiredViewAsType(source, R.id.select_city_layout, "field 'selectCityLayout'", LinearLayoutCompat.class);
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.address_edt, "field 'addressEdt'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", AppCompatButton.class);
    view7f0a063a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KycAddressVerifyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProgressParent = null;
    target.vProgress = null;
    target.tvProgress = null;
    target.ccp = null;
    target.selectCityTxt = null;
    target.selectCityLayout = null;
    target.addressEdt = null;
    target.sendBtn = null;

    // Removes the listeners so that the views no longer call into the activity after unbind.
    view7f0a0602.setOnClickListener(null);
    view7f0a0602 = null;
    view7f0a063a.setOnClickListener(null);
    view7f0a063a = null;
  }
}
