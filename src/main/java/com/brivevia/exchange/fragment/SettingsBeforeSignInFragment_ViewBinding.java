/*
 * Connects SettingsBeforeSignInFragment to its inflated layout. The constructor looks up each
 * required view, assigns it to the fragment's field, and attaches a click listener that calls the
 * matching fragment method. It keeps its own references to the three clickable views so that
 * unbind can detach their listeners later. unbind is called once, from the fragment's
 * onDestroyView, and releases both the fragment and the views.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SettingsBeforeSignInFragment_ViewBinding implements Unbinder {
  private SettingsBeforeSignInFragment target;

  private View view2131362855;

  private View view2131362178;

  private View view2131361879;

  @UiThread
  public SettingsBeforeSignInFragment_ViewBinding(final SettingsBeforeSignInFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent from
    // the layout, so a missing view surfaces at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.login_with_qr_code_txt, "field 'loginWithQrCodeTxt' and method 'onLoginWithQrCodeTxtClicked'");
    // castView checks that the found view is a TextView before it is assigned.
    target.loginWithQrCodeTxt = Utils.castView(view, R.id.login_with_qr_code_txt, "field 'loginWithQrCodeTxt'", TextView.class);
    view2131362855 = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not start two
    // permission requests or two scanner launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginWithQrCodeTxtClicked();
      }
    });
    // This label has no click handler, so it is looked up and cast in one call and no listener
    // reference is kept for unbind.
    target.selectedLangTxt = Utils.findRequiredViewAsType(source, R.id.selected_lang_txt, "field 'selectedLangTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_lang_layout, "field 'changeLangLayout' and method 'onChangeLangLayoutClicked'");
    target.changeLangLayout = Utils.castView(view, R.id.change_lang_layout, "field 'changeLangLayout'", LinearLayout.class);
    view2131362178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLangLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_layout, "field 'aboutUsLayout' and method 'onAboutUsLayoutClicked'");
    target.aboutUsLayout = Utils.castView(view, R.id.about_us_layout, "field 'aboutUsLayout'", LinearLayout.class);
    view2131361879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsBeforeSignInFragment target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginWithQrCodeTxt = null;
    target.selectedLangTxt = null;
    target.changeLangLayout = null;
    target.aboutUsLayout = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, so these views
    // no longer keep it reachable.
    view2131362855.setOnClickListener(null);
    view2131362855 = null;
    view2131362178.setOnClickListener(null);
    view2131362178 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
  }
}
