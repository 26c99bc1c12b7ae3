/*
 * Gives typed access to the four required views of the fragment_settings_before_sign_in layout.
 * Both inflate overloads end in bind, which looks up each id in turn and either builds the binding
 * or throws, naming the first id that is missing.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class FragmentSettingsBeforeSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout changeLangLayout;

  @NonNull
  public final TextView loginWithQrCodeTxt;

  @NonNull
  public final TextView selectedLangTxt;

  /**
   * Private and only assigns fields; bind has already checked every argument for null.
   */
  private FragmentSettingsBeforeSignInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout changeLangLayout,
      @NonNull TextView loginWithQrCodeTxt, @NonNull TextView selectedLangTxt) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.changeLangLayout = changeLangLayout;
    this.loginWithQrCodeTxt = loginWithQrCodeTxt;
    this.selectedLangTxt = selectedLangTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBeforeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBeforeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches by itself; attaching is
    // done just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_before_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBeforeSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and id always holds the current one, so the failing id is
    // known when the block is left through break.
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

      id = R.id.login_with_qr_code_txt;
      TextView loginWithQrCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginWithQrCodeTxt == null) {
        break missingId;
      }

      id = R.id.selected_lang_txt;
      TextView selectedLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangTxt == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentSettingsBeforeSignInBinding((LinearLayout) rootView, aboutUsLayout,
          changeLangLayout, loginWithQrCodeTxt, selectedLangTxt);
    }
    // Only the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
