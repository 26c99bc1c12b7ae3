/*
 * Gives typed, non-null access to the views of the activity_account_settings layout, so screen
 * code reaches each row, label, icon and badge through a field instead of looking it up by id.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up every required child by id in a fixed order and calls the private constructor only when
 * all of them are found. The instance holds only final references, so it always reflects the tree
 * it was bound to. A missing child stops binding at once with an exception that names that child's
 * resource id.
 */
package com.brivevia.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivevia.exchange.R;

public final class ActivityAccountSettingsBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is kept private and exposed through getRoot, so callers attach or
   * show the whole layout as one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * checked for null, so callers can use them without null checks for the life of this instance.
   */
  @NonNull
  public final LinearLayoutCompat aboutUsLayout;

  @NonNull
  public final AppCompatTextView appVersionTxt;

  @NonNull
  public final LinearLayoutCompat changeHomePageCurrencyLayout;

  @NonNull
  public final LinearLayoutCompat changeLangLayout;

  @NonNull
  public final LinearLayoutCompat changePinLayout;

  @NonNull
  public final AppCompatTextView changePinTxt;

  @NonNull
  public final LinearLayoutCompat confirmationSettingsLayout;

  @NonNull
  public final LinearLayoutCompat deleteActivePingLayout;

  @NonNull
  public final LinearLayoutCompat electronicMessagePermissionLayout;

  @NonNull
  public final LinearLayoutCompat exenProfileLayout;

  @NonNull
  public final AppCompatTextView exenProfileReferenceCodeTxt;

  @NonNull
  public final LinearLayoutCompat exenReferenceLayout;

  @NonNull
  public final AppCompatImageView facebookImg;

  @NonNull
  public final AppCompatImageView homePageCurrencyImg;

  @NonNull
  public final AppCompatTextView homePageCurrencyTxt;

  @NonNull
  public final AppCompatImageView instagramImg;

  @NonNull
  public final AppCompatTextView kycStatusTxt;

  /**
   * The three step views are typed as plain View, so the layout may use any view class for these
   * ids without breaking the lookup or the assignment.
   */
  @NonNull
  public final View kycStep1;

  @NonNull
  public final View kycStep2;

  @NonNull
  public final View kycStep3;

  @NonNull
  public final LinearLayoutCompat kycVerificationLayout;

  @NonNull
  public final LinearLayoutCompat limitsLayout;

  @NonNull
  public final AppCompatImageView linkedinImg;

  @NonNull
  public final LinearLayoutCompat linksLayout;

  @NonNull
  public final LinearLayoutCompat llSocialMedia;

  @NonNull
  public final LinearLayoutCompat logOutLayout;

  @NonNull
  public final AppCompatImageView missingDocumantImg;

  @NonNull
  public final LinearLayoutCompat notificationHistoryLayout;

  @NonNull
  public final LinearLayoutCompat notificationSettingsLayout;

  @NonNull
  public final LinearLayoutCompat referenceDescriptionLayout;

  @NonNull
  public final AppCompatTextView referenceDescriptionTxt;

  @NonNull
  public final AppCompatTextView referenceFaqTxt;

  @NonNull
  public final LinearLayoutCompat referenceHistoryLayout;

  @NonNull
  public final AppCompatTextView referenceHistoryTxt;

  @NonNull
  public final LinearLayoutCompat referralsLayout;

  @NonNull
  public final AppCompatTextView selectedLangTxt;

  @NonNull
  public final AppCompatTextView shareUserExenReferenceTxt;

  @NonNull
  public final AppCompatImageView telegramImg;

  @NonNull
  public final AppCompatTextView tvReferralsNewBadge;

  @NonNull
  public final AppCompatTextView tvSocialMediaNewBadge;

  @NonNull
  public final AppCompatImageView twitterImg;

  @NonNull
  public final AppCompatTextView userEmail;

  @NonNull
  public final AppCompatTextView userNameSurnameTxt;

  @NonNull
  public final AppCompatTextView userVerificationStatusTxt;

  @NonNull
  public final LinearLayoutCompat verificationLayout;

  @NonNull
  public final AppCompatImageView youtubeImg;

  /**
   * Private, so an instance only comes from bind, which has already checked that every argument
   * was found. Arguments must follow the field order exactly: many share a type, so a swap would
   * still compile and silently wire the wrong view to a field.
   */
  private ActivityAccountSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat aboutUsLayout, @NonNull AppCompatTextView appVersionTxt,
      @NonNull LinearLayoutCompat changeHomePageCurrencyLayout,
      @NonNull LinearLayoutCompat changeLangLayout, @NonNull LinearLayoutCompat changePinLayout,
      @NonNull AppCompatTextView changePinTxt,
      @NonNull LinearLayoutCompat confirmationSettingsLayout,
      @NonNull LinearLayoutCompat deleteActivePingLayout,
      @NonNull LinearLayoutCompat electronicMessagePermissionLayout,
      @NonNull LinearLayoutCompat exenProfileLayout,
      @NonNull AppCompatTextView exenProfileReferenceCodeTxt,
      @NonNull LinearLayoutCompat exenReferenceLayout, @NonNull AppCompatImageView facebookImg,
      @NonNull AppCompatImageView homePageCurrencyImg,
      @NonNull AppCompatTextView homePageCurrencyTxt, @NonNull AppCompatImageView instagramImg,
      @NonNull AppCompatTextView kycStatusTxt, @NonNull View kycStep1, @NonNull View kycStep2,
      @NonNull View kycStep3, @NonNull LinearLayoutCompat kycVerificationLayout,
      @NonNull LinearLayoutCompat limitsLayout, @NonNull AppCompatImageView linkedinImg,
      @NonNull LinearLayoutCompat linksLayout, @NonNull LinearLayoutCompat llSocialMedia,
      @NonNull LinearLayoutCompat logOutLayout, @NonNull AppCompatImageView missingDocumantImg,
      @NonNull LinearLayoutCompat notificationHistoryLayout,
      @NonNull LinearLayoutCompat notificationSettingsLayout,
      @NonNull LinearLayoutCompat referenceDescriptionLayout,
      @NonNull AppCompatTextView referenceDescriptionTxt,
      @NonNull AppCompatTextView referenceFaqTxt,
      @NonNull LinearLayoutCompat referenceHistoryLayout,
      @NonNull AppCompatTextView referenceHistoryTxt, @NonNull LinearLayoutCompat referralsLayout,
      @NonNull AppCompatTextView selectedLangTxt,
      @NonNull AppCompatTextView shareUserExenReferenceTxt,
      @NonNull AppCompatImageView telegramImg,
      @NonNull AppCompatTextView tvReferralsNewBadge,
      @NonNull AppCompatTextView tvSocialMediaNewBadge, @NonNull AppCompatImageView twitterImg,
      @NonNull AppCompatTextView userEmail, @NonNull AppCompatTextView userNameSurnameTxt,
      @NonNull AppCompatTextView userVerificationStatusTxt,
      @NonNull LinearLayoutCompat verificationLayout, @NonNull AppCompatImageView youtubeImg) {
    // Plain field copies with no checks of their own; the non-null promise rests on bind having
    // tested each view.
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.appVersionTxt = appVersionTxt;
    this.changeHomePageCurrencyLayout = changeHomePageCurrencyLayout;
    this.changeLangLayout = changeLangLayout;
    this.changePinLayout = changePinLayout;
    this.changePinTxt = changePinTxt;
    this.confirmationSettingsLayout = confirmationSettingsLayout;
    this.deleteActivePingLayout = deleteActivePingLayout;
    this.electronicMessagePermissionLayout = electronicMessagePermissionLayout;
    this.exenProfileLayout = exenProfileLayout;
    this.exenProfileReferenceCodeTxt = exenProfileReferenceCodeTxt;
    this.exenReferenceLayout = exenReferenceLayout;
    this.facebookImg = facebookImg;
    this.homePageCurrencyImg = homePageCurrencyImg;
    this.homePageCurrencyTxt = homePageCurrencyTxt;
    this.instagramImg = instagramImg;
    this.kycStatusTxt = kycStatusTxt;
    this.kycStep1 = kycStep1;
    this.kycStep2 = kycStep2;
    this.kycStep3 = kycStep3;
    this.kycVerificationLayout = kycVerificationLayout;
    this.limitsLayout = limitsLayout;
    this.linkedinImg = linkedinImg;
    this.linksLayout = linksLayout;
    this.llSocialMedia = llSocialMedia;
    this.logOutLayout = logOutLayout;
    this.missingDocumantImg = missingDocumantImg;
    this.notificationHistoryLayout = notificationHistoryLayout;
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.referenceDescriptionLayout = referenceDescriptionLayout;
    this.referenceDescriptionTxt = referenceDescriptionTxt;
    this.referenceFaqTxt = referenceFaqTxt;
    this.referenceHistoryLayout = referenceHistoryLayout;
    this.referenceHistoryTxt = referenceHistoryTxt;
    this.referralsLayout = referralsLayout;
    this.selectedLangTxt = selectedLangTxt;
    this.shareUserExenReferenceTxt = shareUserExenReferenceTxt;
    this.telegramImg = telegramImg;
    this.tvReferralsNewBadge = tvReferralsNewBadge;
    this.tvSocialMediaNewBadge = tvSocialMediaNewBadge;
    this.twitterImg = twitterImg;
    this.userEmail = userEmail;
    this.userNameSurnameTxt = userNameSurnameTxt;
    this.userVerificationStatusTxt = userVerificationStatusTxt;
    this.verificationLayout = verificationLayout;
    this.youtubeImg = youtubeImg;
  }

  /**
   * Returns the same root that bind received, narrowed to LinearLayoutCompat, as the single view
   * that stands for the whole screen.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is at hand: the layout is inflated unattached and without
   * parent layout params, and the caller places the root itself.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the attach branch in the overload below is never taken, so no
    // parent is needed here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When parent is given, it supplies layout params, and if
   * attachToParent is true it also receives the root as its last child.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. That root is what bind needs for its lookups and for the cast to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    // Attaching here, after inflation, adds the root to parent while keeping the returned view the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree from any source, such as one inflated elsewhere. rootView must be a
   * LinearLayoutCompat or the final cast throws ClassCastException, and every listed id must exist
   * below it.
   */
  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control therefore
    // reaches the throw below only when some view is absent, and id still holds the id that
    // failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both
      // about_us_layout and youtube_img are absent, only about_us_layout is reported.
      id = R.id.about_us_layout;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id. Its
      // result is cast to the declared type without a check, so a view with this id but another
      // class fails with ClassCastException on assignment rather than being reported as missing.
      LinearLayoutCompat aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.app_version_txt;
      AppCompatTextView appVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTxt == null) {
        break missingId;
      }

      id = R.id.change_home_page_currency_layout;
      // The same three steps repeat for each view: set id, look up, and leave the block on null.
      LinearLayoutCompat changeHomePageCurrencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeHomePageCurrencyLayout == null) {
        break missingId;
      }

      id = R.id.change_lang_layout;
      LinearLayoutCompat changeLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLangLayout == null) {
        break missingId;
      }

      id = R.id.change_pin_layout;
      LinearLayoutCompat changePinLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePinLayout == null) {
        break missingId;
      }

      id = R.id.change_pin_txt;
      AppCompatTextView changePinTxt = ViewBindings.findChildViewById(rootView, id);
      if (changePinTxt == null) {
        break missingId;
      }

      id = R.id.confirmation_settings_layout;
      LinearLayoutCompat confirmationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.delete_active_ping_layout;
      LinearLayoutCompat deleteActivePingLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteActivePingLayout == null) {
        break missingId;
      }

      id = R.id.electronic_message_permission_layout;
      LinearLayoutCompat electronicMessagePermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicMessagePermissionLayout == null) {
        break missingId;
      }

      id = R.id.exen_profile_layout;
      LinearLayoutCompat exenProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (exenProfileLayout == null) {
        break missingId;
      }

      id = R.id.exen_profile_reference_code_txt;
      AppCompatTextView exenProfileReferenceCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (exenProfileReferenceCodeTxt == null) {
        break missingId;
      }

      id = R.id.exen_reference_layout;
      LinearLayoutCompat exenReferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (exenReferenceLayout == null) {
        break missingId;
      }

      id = R.id.facebook_img;
      AppCompatImageView facebookImg = ViewBindings.findChildViewById(rootView, id);
      if (facebookImg == null) {
        break missingId;
      }

      id = R.id.home_page_currency_img;
      AppCompatImageView homePageCurrencyImg = ViewBindings.findChildViewById(rootView, id);
      if (homePageCurrencyImg == null) {
        break missingId;
      }

      id = R.id.home_page_currency_txt;
      AppCompatTextView homePageCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (homePageCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.instagram_img;
      AppCompatImageView instagramImg = ViewBindings.findChildViewById(rootView, id);
      if (instagramImg == null) {
        break missingId;
      }

      id = R.id.kyc_status_txt;
      AppCompatTextView kycStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (kycStatusTxt == null) {
        break missingId;
      }

      id = R.id.kyc_step_1;
      View kycStep1 = ViewBindings.findChildViewById(rootView, id);
      if (kycStep1 == null) {
        break missingId;
      }

      id = R.id.kyc_step_2;
      View kycStep2 = ViewBindings.findChildViewById(rootView, id);
      if (kycStep2 == null) {
        break missingId;
      }

      id = R.id.kyc_step_3;
      View kycStep3 = ViewBindings.findChildViewById(rootView, id);
      if (kycStep3 == null) {
        break missingId;
      }

      id = R.id.kyc_verification_layout;
      LinearLayoutCompat kycVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycVerificationLayout == null) {
        break missingId;
      }

      id = R.id.limits_layout;
      LinearLayoutCompat limitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitsLayout == null) {
        break missingId;
      }

      id = R.id.linkedin_img;
      AppCompatImageView linkedinImg = ViewBindings.findChildViewById(rootView, id);
      if (linkedinImg == null) {
        break missingId;
      }

      id = R.id.links_layout;
      LinearLayoutCompat linksLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksLayout == null) {
        break missingId;
      }

      id = R.id.llSocialMedia;
      LinearLayoutCompat llSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = R.id.log_out_layout;
      LinearLayoutCompat logOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOutLayout == null) {
        break missingId;
      }

      id = R.id.missing_documant_img;
      AppCompatImageView missingDocumantImg = ViewBindings.findChildViewById(rootView, id);
      if (missingDocumantImg == null) {
        break missingId;
      }

      id = R.id.notification_history_layout;
      LinearLayoutCompat notificationHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationHistoryLayout == null) {
        break missingId;
      }

      id = R.id.notification_settings_layout;
      LinearLayoutCompat notificationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.reference_description_layout;
      LinearLayoutCompat referenceDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.reference_description_txt;
      AppCompatTextView referenceDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (referenceDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.reference_faq_txt;
      AppCompatTextView referenceFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (referenceFaqTxt == null) {
        break missingId;
      }

      id = R.id.reference_history_layout;
      LinearLayoutCompat referenceHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceHistoryLayout == null) {
        break missingId;
      }

      id = R.id.reference_history_txt;
      AppCompatTextView referenceHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (referenceHistoryTxt == null) {
        break missingId;
      }

      id = R.id.referrals_layout;
      LinearLayoutCompat referralsLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralsLayout == null) {
        break missingId;
      }

      id = R.id.selected_lang_txt;
      AppCompatTextView selectedLangTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangTxt == null) {
        break missingId;
      }

      id = R.id.share_user_exen_reference_txt;
      AppCompatTextView shareUserExenReferenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareUserExenReferenceTxt == null) {
        break missingId;
      }

      id = R.id.telegram_img;
      AppCompatImageView telegramImg = ViewBindings.findChildViewById(rootView, id);
      if (telegramImg == null) {
        break missingId;
      }

      id = R.id.tvReferralsNewBadge;
      AppCompatTextView tvReferralsNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralsNewBadge == null) {
        break missingId;
      }

      id = R.id.tvSocialMediaNewBadge;
      AppCompatTextView tvSocialMediaNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaNewBadge == null) {
        break missingId;
      }

      id = R.id.twitter_img;
      AppCompatImageView twitterImg = ViewBindings.findChildViewById(rootView, id);
      if (twitterImg == null) {
        break missingId;
      }

      id = R.id.user_email;
      AppCompatTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name_surname_txt;
      AppCompatTextView userNameSurnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameSurnameTxt == null) {
        break missingId;
      }

      id = R.id.user_verification_status_txt;
      AppCompatTextView userVerificationStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (userVerificationStatusTxt == null) {
        break missingId;
      }

      id = R.id.verification_layout;
      LinearLayoutCompat verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view was found, so none of the locals
      // passed below is null.
      id = R.id.youtube_img;
      AppCompatImageView youtubeImg = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImg == null) {
        break missingId;
      }

      // Because rootView is cast only here, a root of another class fails only after all child
      // lookups have succeeded.
      return new ActivityAccountSettingsBinding((LinearLayoutCompat) rootView, aboutUsLayout,
          appVersionTxt, changeHomePageCurrencyLayout, changeLangLayout, changePinLayout,
          changePinTxt, confirmationSettingsLayout, deleteActivePingLayout,
          electronicMessagePermissionLayout, exenProfileLayout, exenProfileReferenceCodeTxt,
          exenReferenceLayout, facebookImg, homePageCurrencyImg, homePageCurrencyTxt,
          instagramImg, kycStatusTxt, kycStep1, kycStep2, kycStep3, kycVerificationLayout,
          limitsLayout, linkedinImg, linksLayout, llSocialMedia, logOutLayout, missingDocumantImg,
          notificationHistoryLayout, notificationSettingsLayout, referenceDescriptionLayout,
          referenceDescriptionTxt, referenceFaqTxt, referenceHistoryLayout, referenceHistoryTxt,
          referralsLayout, selectedLangTxt, shareUserExenReferenceTxt, telegramImg,
          tvReferralsNewBadge, tvSocialMediaNewBadge, twitterImg, userEmail, userNameSurnameTxt,
          userVerificationStatusTxt, verificationLayout, youtubeImg);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; when
    // the last lookup fails, the name ends in id/youtube_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
