/*
 * Gives typed, non-null access to the twelve required views of the fragment_settings layout, among
 * them menu rows, a connection-status image and text, and user labels. Either inflate overload
 * inflates the layout, attaches it by hand if asked, and then calls bind. bind finds each id
 * beneath the root in declaration order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id, so a
 * binding is never half-filled.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

/**
 * The fields about_us_layout, change_lang_layout and selected_lang_txt use the same R.id constants
 * as FragmentSettingsBeforeSignInBinding, so code that handles those rows can work with either
 * binding's field of the same name.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the top element of the layout
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout changeLangLayout;

  @NonNull
  public final LinearLayout changePinLayout;

  @NonNull
  public final LinearLayout exenProfileLayout;

  @NonNull
  public final LinearLayout logOutLayout;

  @NonNull
  public final LinearLayout notificationHistoryLayout;

  @NonNull
  public final LinearLayout notificationSettingsLayout;

  @NonNull
  public final TextView selectedLangTxt;

  /**
   * Unlike the other fields this is an ImageView; a view of another class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView settingsConnectingStatusImg;

  @NonNull
  public final TextView settingsConnectingStatusTxt;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userNameSurnameTxt;

  /**
   * Parameters are positional and nine of them share a LinearLayout or TextView type, so their
   * order must stay in step with the call at the end of bind or views would be swapped without any
   * error.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout changeLangLayout,
      @NonNull LinearLayout changePinLayout, @NonNull LinearLayout exenProfileLayout,
      @NonNull LinearLayout logOutLayout, @NonNull LinearLayout notificationHistoryLayout,
      @NonNull LinearLayout notificationSettingsLayout, @NonNull TextView selectedLangTxt,
      @NonNull ImageView settingsConnectingStatusImg,
      @NonNull TextView settingsConnectingStatusTxt, @NonNull TextView userEmail,
      @NonNull TextView userNameSurnameTxt) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.changeLangLayout = changeLangLayout;
    this.changePinLayout = changePinLayout;
    this.exenProfileLayout = exenProfileLayout;
    this.logOutLayout = logOutLayout;
    this.notificationHistoryLayout = notificationHistoryLayout;
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.selectedLangTxt = selectedLangTxt;
    this.settingsConnectingStatusImg = settingsConnectingStatusImg;
    this.settingsConnectingStatusTxt = settingsConnectingStatusTxt;
    this.userEmail = userEmail;
    this.userNameSurnameTxt = userNameSurnameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always works on a detached or freshly attached root
    // in the same way; parent is used only for layout parameters here.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so when a null result triggers break, id names the
    // view that failed. For example, if user_email is the only id absent, the eleven earlier
    // lookups succeed and the message names user_email.
    missingId: {
      id = R.id.about_us_layout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.change_lang_layout;
      LinearLayout changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }

      id = R.id.change_pin_layout;
      LinearLayout changePinLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePinLayout == null) {
        break missingId;
      }

      id = R.id.exen_profile_layout;
      LinearLayout exenProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (exenProfileLayout == null) {
        break missingId;
      }

      id = R.id.log_out_layout;
      LinearLayout logOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.notification_history_layout;
      LinearLayout notificationHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryLayout == null) {
        break missingId;
      }

      id = R.id.notification_settings_layout;
      LinearLayout notificationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.selected_lang_txt;
      TextView selectedLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangTxt == null) {
        break missingId;
      }

      id = R.id.settings_connecting_status_img;
      ImageView settingsConnectingStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (settingsConnectingStatusImg == null) {
        break missingId;
      }

      id = R.id.settings_connecting_status_txt;
      TextView settingsConnectingStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingsConnectingStatusTxt == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name_surname_txt;
      TextView userNameSurnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameSurnameTxt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; a root of the wrong type fails
      // here with ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, aboutUsLayout, changeLangLayout,
          changePinLayout, exenProfileLayout, logOutLayout, notificationHistoryLayout,
          notificationSettingsLayout, selectedLangTxt, settingsConnectingStatusImg,
          settingsConnectingStatusTxt, userEmail, userNameSurnameTxt);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
