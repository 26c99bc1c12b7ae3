/*
 * Connects an AccountSettingsActivity to the views of its inflated layout. The constructor looks
 * up each view by resource id and stores it in a field of the activity. For the clickable ones it
 * also attaches a debouncing click listener that calls a no-argument handler method on the
 * activity. Every view that gets a listener is kept in a private field here, so that unbind can
 * later detach the listener. Lookups fail at binding time when an id is absent or its view has the
 * wrong class. unbind must be called once, after binding; it clears the activity's fields, removes
 * every listener and rejects a second call.
 */
package com.brivevia.exchange.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevia.exchange.R;

/**
 * Implements Unbinder, so whoever holds this object releases the views and listeners by calling
 * unbind rather than clearing the activity's fields itself.
 */
public class AccountSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is what unbind
   * checks to refuse a second release.
   */
  private AccountSettingsActivity target;

  /**
   * Each of these fields holds one view that received a click listener in the constructor, so
   * unbind can reach it again. The two kept only in verificationLayoutView and limitsLayoutView
   * have no matching activity field, so these references are the binder's only handle on them.
   */
  private View exenProfileLayoutView;
  private View changePinLayoutView;
  private View selectedLangTxtView;
  private View changeLangLayoutView;
  private View notificationHistoryLayoutView;
  private View notificationSettingsLayoutView;
  private View confirmationSettingsLayoutView;
  private View aboutUsLayoutView;
  private View logOutLayoutView;
  private View userVerificationStatusTxtView;
  private View deleteActivePingLayoutView;
  private View electronicMessagePermissionLayoutView;
  private View twitterImgView;
  private View youtubeImgView;
  private View instagramImgView;
  private View facebookImgView;
  private View linkedinImgView;
  private View telegramImgView;
  private View referenceHistoryLayoutView;
  private View changeHomePageCurrencyLayoutView;
  private View referralsLayoutView;
  private View llSocialMediaView;
  private View llLinksView;
  private View kycVerificationLayoutView;
  private View verificationLayoutView;
  private View limitsLayoutView;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be found by
   * id. The layout must already be set on the activity; otherwise the required lookups below throw
   * on the first missing id.
   */
  public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view. All lookups run in sequence, and the first absent or
   * mistyped view throws and stops the rest. Any listeners attached before that point stay on
   * their views.
   */
  public AccountSettingsActivity_ViewBinding(final AccountSettingsActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each block copies it into its own field before the next
    // lookup overwrites it.
    View view;
    // Display-only views use a combined lookup and cast. The quoted description appears in the
    // exception message, so it names the Java field rather than the layout id.
    target.userNameSurnameTxt = Utils.findRequiredViewAsType(source, R.id.user_name_surname_txt, "field 'userNameSurnameTxt'", AppCompatTextView.class);
    target.changePinTxt = Utils.findRequiredViewAsType(source, R.id.change_pin_txt, "field 'changePinTxt'", AppCompatTextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", AppCompatTextView.class);
    // Clickable views follow a four-step pattern: find the raw view, cast it into the activity
    // field, keep the raw reference for unbind, then attach the listener. The description names
    // both the field and the handler, so an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.exen_profile_layout, "field 'exenProfileLayout' and method 'onExenProfileLayoutClicked'");
    target.exenProfileLayout = Utils.castView(view, R.id.exen_profile_layout, "field 'exenProfileLayout'", LinearLayoutCompat.class);
    exenProfileLayoutView = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced click is still
    // being handled, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is not passed on; the activity
        // cannot tell which view fired except through the handler that ran.
        target.onExenProfileLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pin_layout, "field 'changePinLayout' and method 'onChangePinLayoutClicked'");
    target.changePinLayout = Utils.castView(view, R.id.change_pin_layout, "field 'changePinLayout'", LinearLayoutCompat.class);
    changePinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePinLayoutClicked();
      }
    });
    // The language text gets its own handler, separate from the one for the change_lang_layout row
    // bound next. A tap on either view runs only its own method.
    view = Utils.findRequiredView(source, R.id.selected_lang_txt, "field 'selectedLangTxt' and method 'onSelectedLangTxtClicked'");
    target.selectedLangTxt = Utils.castView(view, R.id.selected_lang_txt, "field 'selectedLangTxt'", AppCompatTextView.class);
    selectedLangTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedLangTxtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_lang_layout, "field 'changeLangLayout' and method 'onChangeLangLayoutClicked'");
    target.changeLangLayout = Utils.castView(view, R.id.change_lang_layout, "field 'changeLangLayout'", LinearLayoutCompat.class);
    changeLangLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLangLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_history_layout, "field 'notificationHistoryLayout' and method 'onNotificationHistoryLayoutClicked'");
    target.notificationHistoryLayout = Utils.castView(view, R.id.notification_history_layout, "field 'notificationHistoryLayout'", LinearLayoutCompat.class);
    notificationHistoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationHistoryLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_settings_layout, "field 'notificationSettingsLayout' and method 'onNotificationSettingsLayoutClicked'");
    target.notificationSettingsLayout = Utils.castView(view, R.id.notification_settings_layout, "field 'notificationSettingsLayout'", LinearLayoutCompat.class);
    notificationSettingsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationSettingsLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_settings_layout, "field 'confirmationSettingsLayout' and method 'onConfirmationSettingsLayoutClicked'");
    target.confirmationSettingsLayout = Utils.castView(view, R.id.confirmation_settings_layout, "field 'confirmationSettingsLayout'", LinearLayoutCompat.class);
    confirmationSettingsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmationSettingsLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_layout, "field 'aboutUsLayout' and method 'onAboutUsLayoutClicked'");
    target.aboutUsLayout = Utils.castView(view, R.id.about_us_layout, "field 'aboutUsLayout'", LinearLayoutCompat.class);
    aboutUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_layout, "field 'logOutLayout' and method 'onLogOutLayoutClicked'");
    target.logOutLayout = Utils.castView(view, R.id.log_out_layout, "field 'logOutLayout'", LinearLayoutCompat.class);
    logOutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutLayoutClicked();
      }
    });
    // This status text is routed to onViewClicked. The handler name is unrelated to the field
    // name, so renaming the field does not affect which method runs.
    view = Utils.findRequiredView(source, R.id.user_verification_status_txt, "field 'userVerificationStatusTxt' and method 'onViewClicked'");
    target.userVerificationStatusTxt = Utils.castView(view, R.id.user_verification_status_txt, "field 'userVerificationStatusTxt'", AppCompatTextView.class);
    userVerificationStatusTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The field and the id keep the same spelling. Renaming one without the other breaks either
    // compilation or the lookup at runtime.
    target.missingDocumantImg = Utils.findRequiredViewAsType(source, R.id.missing_documant_img, "field 'missingDocumantImg'", AppCompatImageView.class);
    // The handler is onDeleteActivePinLayout while the field is deleteActivePingLayout. Each
    // string must match its Java member exactly, because the calls here are written against those
    // exact names.
    view = Utils.findRequiredView(source, R.id.delete_active_ping_layout, "field 'deleteActivePingLayout' and method 'onDeleteActivePinLayout'");
    target.deleteActivePingLayout = Utils.castView(view, R.id.delete_active_ping_layout, "field 'deleteActivePingLayout'", LinearLayoutCompat.class);
    deleteActivePingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteActivePinLayout();
      }
    });
    // The handler's capitalisation must match the activity method exactly; a corrected spelling on
    // only one side stops this call from compiling.
    view = Utils.findRequiredView(source, R.id.electronic_message_permission_layout, "field 'electronicMessagePermissionLayout' and method 'onElectronicMEssagePermissionsLayoutClicked'");
    target.electronicMessagePermissionLayout = Utils.castView(view, R.id.electronic_message_permission_layout, "field 'electronicMessagePermissionLayout'", LinearLayoutCompat.class);
    electronicMessagePermissionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onElectronicMEssagePermissionsLayoutClicked();
      }
    });
    // The version text is only looked up; it has no listener, so unbind only nulls its field.
    target.appVersionTxt = Utils.findRequiredViewAsType(source, R.id.app_version_txt, "field 'appVersionTxt'", AppCompatTextView.class);
    // Each of the six image views that follow gets its own handler. Adding another one needs a
    // binder field, a block like this and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.twitter_img, "field 'twitterImg' and method 'onTwitterImgClicked'");
    target.twitterImg = Utils.castView(view, R.id.twitter_img, "field 'twitterImg'", AppCompatImageView.class);
    twitterImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.youtube_img, "field 'youtubeImg' and method 'onYoutubeImgClicked'");
    target.youtubeImg = Utils.castView(view, R.id.youtube_img, "field 'youtubeImg'", AppCompatImageView.class);
    youtubeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYoutubeImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_img, "field 'instagramImg' and method 'onInstagramImgClicked'");
    target.instagramImg = Utils.castView(view, R.id.instagram_img, "field 'instagramImg'", AppCompatImageView.class);
    instagramImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_img, "field 'facebookImg' and method 'onFacebookImgClicked'");
    target.facebookImg = Utils.castView(view, R.id.facebook_img, "field 'facebookImg'", AppCompatImageView.class);
    facebookImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedin_img, "field 'linkedinImg' and method 'onLinkedinImgClicked'");
    target.linkedinImg = Utils.castView(view, R.id.linkedin_img, "field 'linkedinImg'", AppCompatImageView.class);
    linkedinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkedinImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.telegram_img, "field 'telegramImg' and method 'onTelegramImgClicked'");
    target.telegramImg = Utils.castView(view, R.id.telegram_img, "field 'telegramImg'", AppCompatImageView.class);
    telegramImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelegramImgClicked();
      }
    });
    // These four reference views are display-only. Their visibility or text is left to the
    // activity; nothing here attaches behaviour to them.
    target.exenProfileReferenceCodeTxt = Utils.findRequiredViewAsType(source, R.id.exen_profile_reference_code_txt, "field 'exenProfileReferenceCodeTxt'", AppCompatTextView.class);
    target.shareUserExenReferenceTxt = Utils.findRequiredViewAsType(source, R.id.share_user_exen_reference_txt, "field 'shareUserExenReferenceTxt'", AppCompatTextView.class);
    target.exenReferenceLayout = Utils.findRequiredViewAsType(source, R.id.exen_reference_layout, "field 'exenReferenceLayout'", LinearLayoutCompat.class);
    target.referenceHistoryTxt = Utils.findRequiredViewAsType(source, R.id.reference_history_txt, "field 'referenceHistoryTxt'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.reference_history_layout, "field 'referenceHistoryLayout' and method 'onReferenceHistoryLayoutClicked'");
    target.referenceHistoryLayout = Utils.castView(view, R.id.reference_history_layout, "field 'referenceHistoryLayout'", LinearLayoutCompat.class);
    referenceHistoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferenceHistoryLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_home_page_currency_layout, "field 'changeHomePageCurrencyLayout' and method 'onChangeHomePageCurrencyLayoutClicked'");
    target.changeHomePageCurrencyLayout = Utils.castView(view, R.id.change_home_page_currency_layout, "field 'changeHomePageCurrencyLayout'", LinearLayoutCompat.class);
    changeHomePageCurrencyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeHomePageCurrencyLayoutClicked();
      }
    });
    // The currency image and text are bound without listeners. Taps on the currency row reach
    // onChangeHomePageCurrencyLayoutClicked through changeHomePageCurrencyLayout bound above.
    target.homePageCurrencyImg = Utils.findRequiredViewAsType(source, R.id.home_page_currency_img, "field 'homePageCurrencyImg'", AppCompatImageView.class);
    target.homePageCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.home_page_currency_txt, "field 'homePageCurrencyTxt'", AppCompatTextView.class);
    target.referenceDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.reference_description_layout, "field 'referenceDescriptionLayout'", LinearLayoutCompat.class);
    target.referenceDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.reference_description_txt, "field 'referenceDescriptionTxt'", AppCompatTextView.class);
    target.referenceFaqTxt = Utils.findRequiredViewAsType(source, R.id.reference_faq_txt, "field 'referenceFaqTxt'", AppCompatTextView.class);
    // The badge is display-only. A tap on the referrals row is handled by the layout bound next.
    target.tvReferralsNewBadge = Utils.findRequiredViewAsType(source, R.id.tvReferralsNewBadge, "field 'tvReferralsNewBadge'", AppCompatTextView.class);
    // The activity field keeps its underscore name referrals_layout, while the binder stores the
    // same view as referralsLayoutView; the two names refer to one view.
    view = Utils.findRequiredView(source, R.id.referrals_layout, "field 'referrals_layout' and method 'onReferralsLayoutClicked'");
    target.referrals_layout = Utils.castView(view, R.id.referrals_layout, "field 'referrals_layout'", LinearLayoutCompat.class);
    referralsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferralsLayoutClicked();
      }
    });
    // Despite its setter-like name, setOnSocialMediaClick is invoked on every tap of this layout,
    // not once at binding.
    view = Utils.findRequiredView(source, R.id.llSocialMedia, "field 'llSocialMedia' and method 'setOnSocialMediaClick'");
    target.llSocialMedia = Utils.castView(view, R.id.llSocialMedia, "field 'llSocialMedia'", LinearLayoutCompat.class);
    llSocialMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnSocialMediaClick();
      }
    });
    // The id is links_layout but the field is llLinks. The description string follows the Java
    // field name, so error messages mention llLinks.
    view = Utils.findRequiredView(source, R.id.links_layout, "field 'llLinks' and method 'onLinksLayoutClicked'");
    target.llLinks = Utils.castView(view, R.id.links_layout, "field 'llLinks'", LinearLayoutCompat.class);
    llLinksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinksLayoutClicked();
      }
    });
    // The social media badge is display-only.
    target.tvSocialMediaNewBadge = Utils.findRequiredViewAsType(source, R.id.tvSocialMediaNewBadge, "field 'tvSocialMediaNewBadge'", AppCompatTextView.class);
    // The KYC row is clickable, while the status text and the three step views after it are only
    // looked up for display.
    view = Utils.findRequiredView(source, R.id.kyc_verification_layout, "field 'kycVerificationLayout' and method 'onKycVerificationLayoutClicked'");
    target.kycVerificationLayout = Utils.castView(view, R.id.kyc_verification_layout, "field 'kycVerificationLayout'", LinearLayoutCompat.class);
    kycVerificationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKycVerificationLayoutClicked();
      }
    });
    target.kycStatusTxt = Utils.findRequiredViewAsType(source, R.id.kyc_status_txt, "field 'kycStatusTxt'", AppCompatTextView.class);
    // The three step views use the uncast lookup. That only compiles while the activity fields are
    // declared as a plain View, so narrowing their type requires switching to the casting lookup.
    target.kycStep1 = Utils.findRequiredView(source, R.id.kyc_step_1, "field 'kycStep1'");
    target.kycStep2 = Utils.findRequiredView(source, R.id.kyc_step_2, "field 'kycStep2'");
    target.kycStep3 = Utils.findRequiredView(source, R.id.kyc_step_3, "field 'kycStep3'");
    // The verification and limits layouts are bound only for clicks. The activity has no field for
    // them, so the description mentions only the method, and unbind does not touch the activity
    // for these two.
    view = Utils.findRequiredView(source, R.id.verification_layout, "method 'onVerificationLayoutClicked'");
    verificationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerificationLayoutClicked();
      }
    });
    // Last binding. If it throws, every earlier listener is already attached, but the caller never
    // receives this binder to undo them.
    view = Utils.findRequiredView(source, R.id.limits_layout, "method 'onLimitsLayoutClicked'");
    limitsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLimitsLayoutClicked();
      }
    });
  }

  /**
   * Releases the bindings in two phases: it first clears the activity's view fields, then detaches
   * each listener and drops this binder's references. It must run at most once per binder.
   */
  @Override
  public void unbind() {
    AccountSettingsActivity target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing, so a
    // double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is marked as released before any field is touched, so it no longer refers to the
    // activity.
    this.target = null;

    // After this point, activity code that reads these fields gets null. Any use of the views
    // after unbind must therefore check for null or happen earlier.
    target.userNameSurnameTxt = null;
    target.changePinTxt = null;
    target.userEmail = null;
    target.exenProfileLayout = null;
    target.changePinLayout = null;
    target.selectedLangTxt = null;
    target.changeLangLayout = null;
    target.notificationHistoryLayout = null;
    target.notificationSettingsLayout = null;
    target.confirmationSettingsLayout = null;
    target.aboutUsLayout = null;
    target.logOutLayout = null;
    target.userVerificationStatusTxt = null;
    target.missingDocumantImg = null;
    target.deleteActivePingLayout = null;
    target.electronicMessagePermissionLayout = null;
    target.appVersionTxt = null;
    target.twitterImg = null;
    target.youtubeImg = null;
    target.instagramImg = null;
    target.facebookImg = null;
    target.linkedinImg = null;
    target.telegramImg = null;
    target.exenProfileReferenceCodeTxt = null;
    target.shareUserExenReferenceTxt = null;
    target.exenReferenceLayout = null;
    target.referenceHistoryTxt = null;
    target.referenceHistoryLayout = null;
    target.changeHomePageCurrencyLayout = null;
    target.homePageCurrencyImg = null;
    target.homePageCurrencyTxt = null;
    target.referenceDescriptionLayout = null;
    target.referenceDescriptionTxt = null;
    target.referenceFaqTxt = null;
    target.tvReferralsNewBadge = null;
    target.referrals_layout = null;
    target.llSocialMedia = null;
    target.llLinks = null;
    target.tvSocialMediaNewBadge = null;
    target.kycVerificationLayout = null;
    target.kycStatusTxt = null;
    // The three step views had no listener, so nulling their fields is all the cleanup they need.
    target.kycStep1 = null;
    target.kycStep2 = null;
    target.kycStep3 = null;

    // Each listener captured the final target parameter, so clearing it removes the path from a
    // view back to the activity. The binder's own reference is dropped right after.
    exenProfileLayoutView.setOnClickListener(null);
    exenProfileLayoutView = null;
    changePinLayoutView.setOnClickListener(null);
    changePinLayoutView = null;
    selectedLangTxtView.setOnClickListener(null);
    selectedLangTxtView = null;
    changeLangLayoutView.setOnClickListener(null);
    changeLangLayoutView = null;
    notificationHistoryLayoutView.setOnClickListener(null);
    notificationHistoryLayoutView = null;
    notificationSettingsLayoutView.setOnClickListener(null);
    notificationSettingsLayoutView = null;
    confirmationSettingsLayoutView.setOnClickListener(null);
    confirmationSettingsLayoutView = null;
    aboutUsLayoutView.setOnClickListener(null);
    aboutUsLayoutView = null;
    logOutLayoutView.setOnClickListener(null);
    logOutLayoutView = null;
    // The status text's listener is removed like the others even though its handler had the
    // generic name onViewClicked.
    userVerificationStatusTxtView.setOnClickListener(null);
    userVerificationStatusTxtView = null;
    deleteActivePingLayoutView.setOnClickListener(null);
    deleteActivePingLayoutView = null;
    electronicMessagePermissionLayoutView.setOnClickListener(null);
    electronicMessagePermissionLayoutView = null;
    twitterImgView.setOnClickListener(null);
    twitterImgView = null;
    youtubeImgView.setOnClickListener(null);
    youtubeImgView = null;
    instagramImgView.setOnClickListener(null);
    instagramImgView = null;
    facebookImgView.setOnClickListener(null);
    facebookImgView = null;
    linkedinImgView.setOnClickListener(null);
    linkedinImgView = null;
    telegramImgView.setOnClickListener(null);
    telegramImgView = null;
    referenceHistoryLayoutView.setOnClickListener(null);
    referenceHistoryLayoutView = null;
    changeHomePageCurrencyLayoutView.setOnClickListener(null);
    changeHomePageCurrencyLayoutView = null;
    referralsLayoutView.setOnClickListener(null);
    referralsLayoutView = null;
    // The social media and links layouts are released through llSocialMediaView and llLinksView,
    // not the activity fields cleared above.
    llSocialMediaView.setOnClickListener(null);
    llSocialMediaView = null;
    llLinksView.setOnClickListener(null);
    llLinksView = null;
    kycVerificationLayoutView.setOnClickListener(null);
    kycVerificationLayoutView = null;
    // These two views have no activity field, so this is the only place their listeners and
    // references are released. Leaving them out would keep the activity reachable from the view
    // hierarchy.
    verificationLayoutView.setOnClickListener(null);
    verificationLayoutView = null;
    limitsLayoutView.setOnClickListener(null);
    limitsLayoutView = null;
  }
}
