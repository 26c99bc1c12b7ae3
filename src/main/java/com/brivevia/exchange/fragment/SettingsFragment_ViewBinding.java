/*
 * Connects SettingsFragment to its inflated layout. For each id, the constructor finds the view,
 * assigns it to the fragment's field where one exists, and attaches a debouncing click listener
 * that forwards to the fragment's handler method. Each clickable view is also kept in a private
 * field of this class so that unbind can detach its listener. notification_history_layout has a
 * handler but no fragment field, so only this class holds it. unbind clears the fragment's fields
 * and these references, and it may run only once.
 */
package com.brivevia.exchange.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SettingsFragment target;

  private View view2131363845;

  private View view2131363842;

  private View view2131363392;

  private View view2131362180;

  private View view2131362178;

  private View view2131363009;

  private View view2131361879;

  private View view2131362462;

  private View view2131362850;

  private View view2131363004;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id, so a layout missing any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.user_name_surname_txt, "field 'userNameSurnameTxt' and method 'onUserNameSurnameTxtClicked'");
    // castView checks the view's type against TextView before storing it in the fragment.
    target.userNameSurnameTxt = Utils.castView(view, R.id.user_name_surname_txt, "field 'userNameSurnameTxt'", TextView.class);
    view2131363845 = view;
    // The debouncing listener filters rapid repeated clicks before the fragment method runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserNameSurnameTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_email, "field 'userEmail' and method 'onUserEmailClicked'");
    target.userEmail = Utils.castView(view, R.id.user_email, "field 'userEmail'", TextView.class);
    view2131363842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_connecting_status_txt, "field 'settingsConnectingStatusTxt' and method 'onSettingsConnectingStatusTxtClicked'");
    target.settingsConnectingStatusTxt = Utils.castView(view, R.id.settings_connecting_status_txt, "field 'settingsConnectingStatusTxt'", TextView.class);
    view2131363392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsConnectingStatusTxtClicked();
      }
    });
    // The status icon gets no click handler, so it is found and typed in one step and no reference
    // is kept for unbind.
    target.settingsConnectingStatusImg = Utils.findRequiredViewAsType(source, R.id.settings_connecting_status_img, "field 'settingsConnectingStatusImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.change_pin_layout, "field 'changePinLayout' and method 'onChangePinLayoutClicked'");
    target.changePinLayout = Utils.castView(view, R.id.change_pin_layout, "field 'changePinLayout'", LinearLayout.class);
    view2131362180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePinLayoutClicked();
      }
    });
    // The selected language label is handled the same way: it gets a field but no listener.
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
    view = Utils.findRequiredView(source, R.id.notification_settings_layout, "field 'notificationSettingsLayout' and method 'onNotificationSettingsLayoutClicked'");
    target.notificationSettingsLayout = Utils.castView(view, R.id.notification_settings_layout, "field 'notificationSettingsLayout'", LinearLayout.class);
    view2131363009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSettingsLayoutClicked();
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
    view = Utils.findRequiredView(source, R.id.exen_profile_layout, "field 'exenProfileLayout' and method 'onExenViewClicked'");
    target.exenProfileLayout = Utils.castView(view, R.id.exen_profile_layout, "field 'exenProfileLayout'", LinearLayout.class);
    view2131362462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExenViewClicked();
      }
    });
    // Tapping the logout row runs the fragment's onViewClicked, which opens the logout
    // confirmation.
    view = Utils.findRequiredView(source, R.id.log_out_layout, "field 'logOutLayout' and method 'onViewClicked'");
    target.logOutLayout = Utils.castView(view, R.id.log_out_layout, "field 'logOutLayout'", LinearLayout.class);
    view2131362850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This view is bound only for its click; the fragment has no field for it, so unbind clears
    // its listener but has no fragment field to reset.
    view = Utils.findRequiredView(source, R.id.notification_history_layout, "method 'onNotificationHistoryClicked'");
    view2131363004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationHistoryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Nulling target before the cleanup makes a repeated call fail with this exception rather than
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eleven fragment fields are cleared here; the notification history view has no field to
    // clear.
    target.userNameSurnameTxt = null;
    target.userEmail = null;
    target.settingsConnectingStatusTxt = null;
    target.settingsConnectingStatusImg = null;
    target.changePinLayout = null;
    target.selectedLangTxt = null;
    target.changeLangLayout = null;
    target.notificationSettingsLayout = null;
    target.aboutUsLayout = null;
    target.exenProfileLayout = null;
    target.logOutLayout = null;

    // Each of the ten kept views loses its listener, so none of them keeps the fragment reachable
    // through its handler.
    view2131363845.setOnClickListener(null);
    view2131363845 = null;
    view2131363842.setOnClickListener(null);
    view2131363842 = null;
    view2131363392.setOnClickListener(null);
    view2131363392 = null;
    view2131362180.setOnClickListener(null);
    view2131362180 = null;
    view2131362178.setOnClickListener(null);
    view2131362178 = null;
    view2131363009.setOnClickListener(null);
    view2131363009 = null;
    view2131361879.setOnClickListener(null);
    view2131361879 = null;
    view2131362462.setOnClickListener(null);
    view2131362462 = null;
    view2131362850.setOnClickListener(null);
    view2131362850 = null;
    view2131363004.setOnClickListener(null);
    view2131363004 = null;
  }
}
