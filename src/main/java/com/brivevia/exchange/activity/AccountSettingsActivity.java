/*
 * Shows the signed-in user's account settings screen: identity, verification progress, PIN
 * options, home-screen currency, referral details, social links and logout. onCreate fills what is
 * cached locally (name, email, version, language, currency) and asks for the home page data, while
 * each onResume sends signed requests for user detail and the referral profile. User detail then
 * decides verification display: corporate users are judged by verified level, others trigger a
 * verification-status request that drives the three-step KYC bar. StaticData, KycData,
 * KeyStoreUtils and SharedPrefUtil hold the shared state read and written across these callbacks.
 * The EventBus subscription is live only between onStart and onStop.
 */
package com.brivevia.exchange.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.baseActivity.BaseActivity;
import com.brivevia.exchange.activity.dhub.ConnectionsActivity;
import com.brivevia.exchange.activity.socialMedia.SocialMediaActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Research.RestResearch;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.model.EventBusModel.CustomerInfoRefreshEventBusModel;
import com.brivevia.exchange.model.HomeRefModel;
import com.brivevia.exchange.model.KycData;
import com.brivevia.exchange.model.RequestModel.UnregisterDeviceRequestModel;
import com.brivevia.exchange.model.RequestModel.UserExenResponseModel;
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel;
import com.brivevia.exchange.model.ResponseModel.SingleResultResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserDetailResponseModel;
import com.brivevia.exchange.model.ResponseModel.VerificationStatusResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.socialMedia.language.SocialMediaLanguageResponse;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.SocialMediaOpen;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSettingsActivity extends BaseActivity {
	@BindView(R.id.about_us_layout)
	LinearLayoutCompat aboutUsLayout;
	@BindView(R.id.log_out_layout)
	LinearLayoutCompat logOutLayout;
	@BindView(R.id.notification_settings_layout)
	LinearLayoutCompat notificationSettingsLayout;
	@BindView(R.id.user_name_surname_txt)
	AppCompatTextView userNameSurnameTxt;
	@BindView(R.id.user_verification_status_txt)
	AppCompatTextView userVerificationStatusTxt;
	@BindView(R.id.user_email)
	AppCompatTextView userEmail;
	@BindView(R.id.change_pin_layout)
	LinearLayoutCompat changePinLayout;
	/**
	 * Pulsing indicator shown while the account is not approved; its animation is started in
	 * setMissingDocumantImg and cleared in updateVerificationStatusViews.
	 */
	@BindView(R.id.missing_documant_img)
	AppCompatImageView missingDocumantImg;
	
	/**
	 * "Remove PIN" row, visible only while a real PIN exists, meaning the stored createdPIN value
	 * is not the LATER_DETERMINE_PIN marker.
	 */
	@BindView(R.id.delete_active_ping_layout)
	LinearLayoutCompat deleteActivePingLayout;
	@BindView(R.id.change_pin_txt)
	AppCompatTextView changePinTxt;
	@BindView(R.id.exen_reference_layout)
	LinearLayoutCompat exenReferenceLayout;
	@BindView(R.id.app_version_txt)
	AppCompatTextView appVersionTxt;
	@BindView(R.id.change_lang_layout)
	LinearLayoutCompat changeLangLayout;
	@BindView(R.id.change_home_page_currency_layout)
	LinearLayoutCompat changeHomePageCurrencyLayout;
	@BindView(R.id.home_page_currency_txt)
	AppCompatTextView homePageCurrencyTxt;
	@BindView(R.id.home_page_currency_img)
	AppCompatImageView homePageCurrencyImg;

	/**
	 * Convenience launcher so callers need not build the Intent themselves; it adds no extras.
	 */
	public static void start(Context context) {
		Intent starter = new Intent(context, AccountSettingsActivity.class);
		context.startActivity(starter);
	}

	@OnClick(R.id.change_home_page_currency_layout)
	public void onChangeHomePageCurrencyLayoutClicked() {
		// Toggles between the two supported codes: a stored "USDT" becomes "TRY", and anything
		// else, including a null value on first use, becomes "USDT".
		String counter = SharedPrefUtil.getSelectedHomeScreenCounterCode();
		if (counter != null && counter.equals("USDT")){
			SharedPrefUtil.setSelectedHomeScreenCounterCode(this ,"TRY");
			Toast.makeText(this, String.format(getString(R.string.selected_currency_format) , "TRY") , Toast.LENGTH_SHORT).show();
		}else{
			SharedPrefUtil.setSelectedHomeScreenCounterCode(this ,"USDT");
			Toast.makeText(this, String.format(getString(R.string.selected_currency_format) , "USDT") , Toast.LENGTH_SHORT).show();
		}
		// Refreshes the icon and label right away so the row matches the preference just written.
		configHomePageCurrency();
	}

	@OnClick(R.id.change_pin_layout)
	public void onChangePinLayoutClicked() {
		// The LATER_DETERMINE_PIN marker means no PIN has been set, so CreatePinActivity opens in
		// create mode (isDetermine) rather than change mode.
		if(KeyStoreUtils.getValue(ConstantKeys.createdPIN).equals(Constant.LATER_DETERMINE_PIN)) {
			Intent i = new Intent(this , CreatePinActivity.class);
			i.putExtra("isChange", false);
			i.putExtra("isDetermine", true);
			startActivity(i);
		}else{
			Intent i = new Intent(this , CreatePinActivity.class);
			i.putExtra("isChange", true);
			startActivity(i);
		}
	}
	@BindView(R.id.notification_history_layout)
	LinearLayoutCompat notificationHistoryLayout;
	@BindView(R.id.kyc_verification_layout)
	LinearLayoutCompat kycVerificationLayout;
	@BindView(R.id.kyc_status_txt)
	AppCompatTextView kycStatusTxt;
	/**
	 * Three progress bars for ID, address and detail-form checks, coloured by
	 * updateKycVerificationLayout.
	 */
	@BindView(R.id.kyc_step_1)
	View kycStep1;
	@BindView(R.id.kyc_step_2)
	View kycStep2;
	@BindView(R.id.kyc_step_3)
	View kycStep3;
	@BindView(R.id.exen_profile_layout)
	LinearLayoutCompat exenProfileLayout;
	@BindView(R.id.exen_profile_reference_code_txt)
	AppCompatTextView exenProfileReferenceCodeTxt;
	@BindView(R.id.reference_description_layout)
	LinearLayoutCompat referenceDescriptionLayout;

	@BindView(R.id.twitter_img)
	AppCompatImageView twitterImg;
	@BindView(R.id.share_user_exen_reference_txt)
	AppCompatTextView shareUserExenReferenceTxt;
	/**
	 * Shown or hidden from the viewConsent feature of the user detail response, in
	 * setupLinksVisibility.
	 */
	@BindView(R.id.links_layout)
	LinearLayoutCompat llLinks;
	/**
	 * Visible only when the reference fee rebate v2 feature flag is on, see updateReferanceCard.
	 */
	@BindView(R.id.referrals_layout)
	LinearLayoutCompat referrals_layout;
	@BindView(R.id.reference_history_layout)
	LinearLayoutCompat referenceHistoryLayout;
	@BindView(R.id.selected_lang_txt)
	AppCompatTextView selectedLangTxt;
	@BindView(R.id.reference_description_txt)
	AppCompatTextView referenceDescriptionTxt;
	@BindView(R.id.reference_faq_txt)
	AppCompatTextView referenceFaqTxt;
	@BindView(R.id.confirmation_settings_layout)
	LinearLayoutCompat confirmationSettingsLayout;
	@BindView(R.id.electronic_message_permission_layout)
	LinearLayoutCompat electronicMessagePermissionLayout;
	@BindView(R.id.instagram_img)
	AppCompatImageView instagramImg;
	@BindView(R.id.facebook_img)
	AppCompatImageView facebookImg;
	@BindView(R.id.linkedin_img)
	AppCompatImageView linkedinImg;
	@BindView(R.id.telegram_img)
	AppCompatImageView telegramImg;
	@BindView(R.id.youtube_img)
	AppCompatImageView youtubeImg;
	@BindView(R.id.reference_history_txt)
	AppCompatTextView referenceHistoryTxt;
	@BindView(R.id.llSocialMedia)
	LinearLayoutCompat llSocialMedia;
	@BindView(R.id.tvSocialMediaNewBadge)
	AppCompatTextView tvSocialMediaNewBadge;
	@BindView(R.id.tvReferralsNewBadge)
	AppCompatTextView tvReferralsNewBadge;


	
	@Override
	protected void onResume() {
		super.onResume();
		// Done on every resume, not only in onCreate, so the label and the remove row are current
		// after returning from CreatePinActivity or removing the PIN.
		if(KeyStoreUtils.getValue(ConstantKeys.createdPIN).equals(Constant.LATER_DETERMINE_PIN)){
			changePinTxt.setText(getString(R.string.pin_olustur));
			deleteActivePingLayout.setVisibility(View.GONE);
		}else{
			changePinTxt.setText(getString(R.string.pin_degistir));
			deleteActivePingLayout.setVisibility(View.VISIBLE);
		}

		// Both requests start on every resume and run independently, so their callbacks may arrive
		// in either order.
		getUserDetailApiCall(this);
		getUserExenProfileApiCall(this);

	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_settings);
		ButterKnife.bind(this);
		setTitle(getString(R.string.hesap_ayarlarim_));
		configHomePageCurrency();
		// The language label follows LanguageUtil only; tapping the language row does nothing.
		if(LanguageUtil.isAppTurkish()){
			selectedLangTxt.setText("Türkçe");
		}else{
			selectedLangTxt.setText("English");
		}
		
		
		try {
			// Any exception while reading the version name is swallowed, leaving the layout's
			// default text in place.
			appVersionTxt.setText("Version :" + AppUtils.getAppVersionName());
		} catch (Exception e) {
		}
		userEmail.setText(KeyStoreUtils.getValue(ConstantKeys.username));
		String fullName = KeyStoreUtils.getValue(ConstantKeys.fullName);
		// A blank value or the literal "0" counts as no cached name, and the row stays hidden
		// until getUserDetailApiCall supplies one.
		if (fullName!= null && !fullName.trim().isEmpty() && !fullName.trim().equals("0")){
			userNameSurnameTxt.setVisibility(View.VISIBLE);
			userNameSurnameTxt.setText(fullName);
		}else{
			userNameSurnameTxt.setVisibility(View.GONE);
		}
			
		// Requested once per creation, unlike the user requests in onResume, and unsigned through
		// RestResearch.
		homeApiCallForReferenceDescription();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering only while started means refresh events are delivered only while the screen
		// is visible; the isRegistered checks avoid registering or unregistering twice.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEvent(CustomerInfoRefreshEventBusModel result) {
		// A refresh event re-reads only the verification status. It is posted to the UI thread
		// because EventBus delivers on the posting thread by default.
		if (result != null && result.isRefresh() && !isFinishing()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					getVerificationStatusApiCall();
				}
			});
		}
	}
	private void homeApiCallForReferenceDescription(){
		RestResearch.getClient().getHomePage().enqueue(new Callback<HomePageResponseModel>() {
			@Override
			public void onResponse(Call<HomePageResponseModel> call, Response<HomePageResponseModel> response) {
				// The response can arrive after the screen has closed, so views are not touched in
				// that case; failures are ignored.
				if (isFinishing())
					return;
				if (response.isSuccessful() && response.body() != null) {
					// Kept in StaticData because updateReferenceDescriptionViews and the FAQ click
					// listener read it from there, the latter possibly much later.
					StaticData.homeRefModel = new HomeRefModel(response.body());
					updateReferenceDescriptionViews();
					updateReferanceCard(response.body());
					setupSocialMediaVisibility(response.body());
				}
			}

			@Override
			public void onFailure(Call<HomePageResponseModel> call, Throwable t) {
			}
		});
	}

	private void setupLinksVisibility(Boolean viewConsent){
		if(viewConsent){
			llLinks.setVisibility(View.VISIBLE);
		}else{
			llLinks.setVisibility(View.GONE);
		}

	}
	private void setupSocialMediaVisibility(HomePageResponseModel homePageResponseModel){
		// A null flag from the server counts as false and hides the social media row.
		if(homePageResponseModel.getSocialMediaActive() != null && homePageResponseModel.getSocialMediaActive()){
			llSocialMedia.setVisibility(View.VISIBLE);
			if(homePageResponseModel.getSocialMediaNew() != null && homePageResponseModel.getSocialMediaNew())
				tvSocialMediaNewBadge.setVisibility(View.VISIBLE);
			else
				tvSocialMediaNewBadge.setVisibility(View.GONE);
		}else
			llSocialMedia.setVisibility(View.GONE);
	}
	private void updateReferanceCard(HomePageResponseModel homePageResponseModel){
		// Row visibility depends on the global feature flag, not on this response; the response
		// only decides whether the "new" badge shows.
		if(StaticData.getFeatureStatus().isReferenceFeeRebateV2()){
			referrals_layout.setVisibility(View.VISIBLE);
			if(homePageResponseModel.getRefferenceNew() != null && homePageResponseModel.getRefferenceNew())
				tvReferralsNewBadge.setVisibility(View.VISIBLE);
			else
				tvReferralsNewBadge.setVisibility(View.GONE);
		}else
			referrals_layout.setVisibility(View.GONE);
	}
	private void updateReferenceDescriptionViews() {
		// Missing description hides the whole reference description block, while a missing FAQ
		// hides only the FAQ text. Each text is picked in Turkish or English from the app
		// language.
		if (StaticData.homeRefModel != null && !StaticData.homeRefModel.isDescriptionEmpty()) {
			if(LanguageUtil.isAppTurkish()){
				referenceDescriptionTxt.setText(StaticData.homeRefModel.getRefDescriptionTR());
			}else{
				referenceDescriptionTxt.setText(StaticData.homeRefModel.getRefDescriptionEn());
			}
			if (!StaticData.homeRefModel.isFaqEmpty()) {
				if (LanguageUtil.isAppTurkish()){
					referenceFaqTxt.setText(StaticData.homeRefModel.getRefFaqTextTr());
				}else{
					referenceFaqTxt.setText(StaticData.homeRefModel.getRefFaqTextEn());
				}

				// The click reads StaticData.homeRefModel when tapped, not when the listener is
				// set, so a later home page response changes the target URL.
				referenceFaqTxt.setOnClickListener(view -> {
					Constant.openBrowserIntent(this, StaticData.homeRefModel.getRefUrl());
				});
			} else{
				referenceFaqTxt.setVisibility(View.GONE);
			}
		} else{
			referenceDescriptionLayout.setVisibility(View.GONE);
		}

	}

	private void configHomePageCurrency(){
		String counter = SharedPrefUtil.getSelectedHomeScreenCounterCode();
		// Any stored code other than "USDT", or none, displays as "TRY", matching the toggle in
		// onChangeHomePageCurrencyLayoutClicked.
		String currency = "TRY";
		if (counter != null && counter.equals("USDT")){
			currency = "USDT";
		}
		// A final copy is needed because currency is reassigned above and the anonymous Picasso
		// callback can only capture an effectively final local.
		final String iconCurrency = currency;
		// Try the cached icon first, fall back to a network load on failure
		Picasso.with(this)
				.load(StaticLinkManager.getCoinIconPath(currency))
				.networkPolicy(NetworkPolicy.OFFLINE)
				.placeholder(R.color.transparentLocal)
				.error(R.color.transparentLocal)
				.into(homePageCurrencyImg, new com.squareup.picasso.Callback() {
					@Override
					public void onSuccess() {
					}

					@Override
					public void onError() {
						try {
							Picasso.with(AccountSettingsActivity.this)
									.load(StaticLinkManager.getCoinIconPath(iconCurrency))
									.placeholder(R.color.transparentLocal)
									.error(R.color.transparentLocal)
									.into(homePageCurrencyImg);
						} catch (Exception e) {
							// A failure on the network retry is only logged; the transparent
							// placeholder stays visible.
							e.printStackTrace();
						}
					}
				});
		homePageCurrencyTxt.setText(currency);
	}
	
	@OnClick(R.id.notification_history_layout)
	public void onNotificationHistoryLayoutClicked() {
		Intent i = new Intent(this , NotificationHistoryActivity.class);
		startActivity(i);
	}
	
	@OnClick(R.id.verification_layout)
	public void onVerificationLayoutClicked() {
		KycActivity.start(this);
	}
	
	
	@OnClick(R.id.notification_settings_layout)
	public void onNotificationSettingsLayoutClicked() {
		Intent i = new Intent(this , NotificationSettingsActivity.class);
		startActivity(i);
	}

	@OnClick(R.id.confirmation_settings_layout)
	public void onConfirmationSettingsLayoutClicked() {
		ConfirmationsSettingsActivity.start(this);
	}	

	@OnClick(R.id.about_us_layout)
	public void onAboutUsLayoutClicked() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		// Opens the user agreement page in whatever app handles ACTION_VIEW for that URL.
		i.setData(Uri.parse(StaticLinkManager.getHelpUserAgreementPath()));
		startActivity(i);
	}

	@OnClick(R.id.log_out_layout)
	public void onLogOutLayoutClicked() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setMessage(getString(R.string.cikis_yapmak_onay))
				.setCancelable(false)
				.setPositiveButton(R.string.tamam, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {

						// The FCM token is fetched asynchronously and the teardown below does not
						// wait for it. When the task completes, the unregister request is sent
						// with the device id from preferences and the token, or a null token if
						// retrieval failed; the result is ignored.
						FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
							@Override
							public void onComplete(Task<String> task) {
								String fcmToken = null;
								if (task.isSuccessful()) {
									fcmToken = task.getResult();
								}
								Call<BaseResponseModel<SingleResultResponseModel>> call = Rest.getClient().unRegisterMobileAccess(new UnregisterDeviceRequestModel(SharedPrefUtil.getFromPrefs(AccountSettingsActivity.this, Constant.DEVICE_UNIQ_ID), fcmToken));
								call.enqueue(new BaseCallBack<SingleResultResponseModel>() {
									@Override
									protected void onSuccess(SingleResultResponseModel responseModel) {
									}

								});
							}
						});
						// Local data is cleared, the socket closed and every activity finished
						// before the splash screen starts, so the app returns to its entry flow
						// with no user state.
						AccountUtils.clearAllLocalData();
						((MyApplication)getApplication()).getNewSocket().disconnect();
						ActivityUtils.finishAllActivities();
						startActivity(new Intent(AccountSettingsActivity.this , SplashScreenActivity.class));
					}
				})
				.setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		adb.create().show();
	}

	private void setMissingDocumantImg() {
		missingDocumantImg.setVisibility(View.VISIBLE);
		// repeat(-1) loops the 2000 ms fade-in indefinitely until clearAnimation is called on
		// approval.
		YoYo.with(Techniques.FadeIn).duration(2000).repeat(-1).playOn(missingDocumantImg);
	}

	@OnClick(R.id.user_verification_status_txt)
	public void onViewClicked() {
		// Only corporate users whose verified level is below 4 get the dialog; for everyone else,
		// or when user detail has not loaded yet, the tap does nothing.
		if (!(StaticData.getUserDetail() != null && StaticData.getUserDetail().getInfo() != null && StaticData.getUserDetail().getInfo().isCorporate()&&
		StaticData.getUserDetail().getInfo().getVerifiedLevel() < 4)) {
			return;
		}
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setMessage(getString(R.string.continue_brivevia_web_site)).setPositiveButton(getString(R.string.tamam), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Constant.openBrowserIntent(AccountSettingsActivity.this , StaticLinkManager.getWebBaseUrlPath());
					}
				})
				.show();
	}

	@OnClick(R.id.kyc_verification_layout)
	public void onKycVerificationLayoutClicked() {
		KycActivity.start(this);
	}



	@OnClick(R.id.delete_active_ping_layout)
	public void onDeleteActivePinLayout() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setMessage(getString(R.string.remove_pin_alert_message))
				.setCancelable(false)
				.setPositiveButton(R.string.tamam, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// Writing the marker is how "no PIN" is represented; onResume and
						// onChangePinLayoutClicked read the same marker, so the next tap on the
						// PIN row opens create mode.
						KeyStoreUtils.setValue(ConstantKeys.createdPIN, Constant.LATER_DETERMINE_PIN);
						deleteActivePingLayout.setVisibility(View.GONE);
						changePinTxt.setText(getResources().getString(R.string.pin_olustur));
					}
				})
				.setNegativeButton(R.string.iptal, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		adb.create().show();
	}
	
	@OnClick(R.id.electronic_message_permission_layout)
	public void onElectronicMEssagePermissionsLayoutClicked() {
		ElectronicMessagePermissionsActivity.start(this);
	}
	
	@OnClick(R.id.links_layout)
	public void onLinksLayoutClicked() {
		Intent intent = new Intent(this, ConnectionsActivity.class);
		startActivity(intent);
	}


	@OnClick(R.id.referrals_layout)
	public void onReferralsLayoutClicked() {
		ReferralsActivity.start(this);
	}

	@OnClick(R.id.limits_layout)
	public void onLimitsLayoutClicked() {
		LimitsActivity.start(this);
	}
	
	private void getUserDetailApiCall(Context context) {
		String timestamp = String.valueOf(System.currentTimeMillis());
		// Request signature input is the API key, username, the current millisecond timestamp and
		// the literal "{}", keyed with the access token through Constant.encode and uppercased.
		String text = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
		String hashedData = null;
		try {
			// If encoding throws, hashedData stays null and null is handed to Rest.getClient along
			// with the timestamp.
			hashedData = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
			hashedData = hashedData.toUpperCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Call<BaseResponseModel<UserDetailResponseModel>> call = Rest.getClient(timestamp, hashedData).getUserDetail();
		call.enqueue(new BaseCallBack<UserDetailResponseModel>() {
			@Override
			protected void onSuccess(UserDetailResponseModel responseModel) {
				// A response without info is dropped, so StaticData keeps the previous user
				// detail.
				if (isFinishing() || responseModel == null || responseModel.getInfo() == null)
					return;

				// Stored globally first because the lines below, and onViewClicked later, read the
				// user detail back from StaticData.
				StaticData.setUserDetail(responseModel);
				setupLinksVisibility(StaticData.getUserDetail().getInfo().getFeatures().getViewConsent());
				// Fills the name only when onCreate found no cached name, and caches it in the key
				// store so the next onCreate can show it immediately.
				if (userNameSurnameTxt.getVisibility() == View.GONE && StaticData.getUserDetail().getInfo().getFullName() != null
						&& StaticData.getUserDetail().getInfo().getFullName().trim().length() > 0) {
					String fullName = StaticData.getUserDetail().getInfo().getFullName();
					KeyStoreUtils.setValue(ConstantKeys.fullName, fullName);
					userNameSurnameTxt.setVisibility(View.VISIBLE);
					userNameSurnameTxt.setText(fullName);
				}
				if (StaticData.getUserDetail().getInfo().isCorporate()) {
					// Corporate users are approved at verified level 4 or higher; for example,
					// level 3 shows the pulsing icon and the not-approved text.
					updateVerificationStatusViews(StaticData.getUserDetail().getInfo().getVerifiedLevel()>=4);
				} else {
					// Non-corporate users get their status from the separate verification request,
					// which updates the KYC bar.
					getVerificationStatusApiCall();
				}
			}

			@Override
			protected void onFailed(String message) {
				if (isFinishing())
					return;
				// A user-detail failure shows an error dialog, while the other requests on this
				// screen fail without one.
				Constant.showExceptionDialog(context, message);
				super.onFailed(message);
			}
		});

	}

	private void getVerificationStatusApiCall() {
		String timestamp = String.valueOf(System.currentTimeMillis());
		// Same signature scheme as getUserDetailApiCall, with a fresh timestamp.
		String text = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
		String hashedData = null;
		try {
			hashedData = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
			hashedData = hashedData.toUpperCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Call<BaseResponseModel<VerificationStatusResponseModel>> call = Rest.getClient(timestamp, hashedData).getVerificationStatus();
		call.enqueue(new BaseCallBack<VerificationStatusResponseModel>() {
			@Override
			protected void onSuccess(VerificationStatusResponseModel responseModel) {
				if (isFinishing())
					return;
				if (responseModel != null) {
					// Stored in KycData before updating views because the counting helpers read
					// the status from there.
					KycData.setVerificationStatus(responseModel);
					updateKycVerificationLayout();
				}
			}

			@Override
			protected void onFailed(String message) {
				super.onFailed(message);
			}
		});

	}	
	
	
	private void updateKycVerificationLayout() {
		kycVerificationLayout.setVisibility(View.VISIBLE);
		int verifiedCount = getKycVerificationVerifiedCount();
		int waitingCount = getKycVerificationWaitingCount();

		// Locale.ENGLISH keeps the digits ASCII whatever the device locale; the text reads "0/3"
		// to "3/3".
		kycStatusTxt.setText(String.format(Locale.ENGLISH,"%d/3", verifiedCount));
		// All bars are reset to grey first because this runs again on each resume and refresh
		// event, and a previous state must not leak through.
		kycStep1.setBackgroundResource(R.color.darkGrey);
		kycStep2.setBackgroundResource(R.color.darkGrey);
		kycStep3.setBackgroundResource(R.color.darkGrey);
		if (verifiedCount >= 1){
			kycStep1.setBackgroundResource(R.color.colorAccent);
		}
		if (verifiedCount >= 2){
			kycStep2.setBackgroundResource(R.color.colorAccent);
		}
		if (verifiedCount == 3){
			kycStep3.setBackgroundResource(R.color.colorAccent);
		}

		// Yellow marks pending checks placed after the verified ones. For verified 1 and waiting
		// 1: bar 1 is accent, bar 2 is yellow (1 <= 1 and 1 + 1 >= 2), and bar 3 stays grey. For
		// waiting 3 and verified 0, all three bars are yellow.
		if (verifiedCount == 0 && waitingCount >= 1){
			kycStep1.setBackgroundResource(R.color.yellow);
		}
		if (verifiedCount <= 1 && verifiedCount + waitingCount >= 2){
			kycStep2.setBackgroundResource(R.color.yellow);
		}
		if(verifiedCount == 1 && waitingCount == 2 || (verifiedCount == 2 && waitingCount == 1) || waitingCount == 3){
			kycStep3.setBackgroundResource(R.color.yellow);
		}
	}


	/**
	 * Each of the ID, address and detail-form checks adds one, so the result is between 0 and 3.
	 * It relies on KycData already holding a status, which updateKycVerificationLayout's only
	 * caller ensures.
	 */
	private int getKycVerificationVerifiedCount() {
		int verifiedCount = 0;
		if (KycData.getVerificationStatus().isIdVerified()) {
			verifiedCount++;
		}
		if (KycData.getVerificationStatus().isAddressVerified()) {
			verifiedCount++;
		}
		if (KycData.getVerificationStatus().isDetailFormVerified()) {
			verifiedCount++;
		}
		return verifiedCount;
	}

	/**
	 * Counted separately from verified; the colouring rules assume a check is not both verified
	 * and waiting.
	 */
	private int getKycVerificationWaitingCount() {
		int waitingCount = 0;
		if (KycData.getVerificationStatus().isIdWaiting()) {
			waitingCount++;
		}
		if (KycData.getVerificationStatus().isAddressWaiting()) {
			waitingCount++;
		}
		if (KycData.getVerificationStatus().isDetailFormWaiting()) {
			waitingCount++;
		}

		return waitingCount;
	}

	private void updateVerificationStatusViews(boolean isApproved) {
		userVerificationStatusTxt.setVisibility(View.VISIBLE);

		if (isApproved) {
			try {
				// Stops the endless fade started by setMissingDocumantImg; an exception here is
				// only logged so the view is still hidden.
				missingDocumantImg.clearAnimation();
			} catch (Exception e) {
				e.printStackTrace();
			}
			missingDocumantImg.setVisibility(View.GONE);
			userVerificationStatusTxt.setText(getString(R.string.hesabiniz_onaylandi));
		} else {
			setMissingDocumantImg();
			userVerificationStatusTxt.setText(getString(R.string.hesabinizi_onaylatin));
		}
		
	}

	
	@OnClick(R.id.twitter_img)
	public void onTwitterImgClicked() {
		SocialMediaOpen.launchTwitter(this);
	}

	private void getUserExenProfileApiCall(Context context){
		String timestamp = String.valueOf(System.currentTimeMillis());
		// Same signature scheme as getUserDetailApiCall, computed independently for this request.
		String text = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
		String hashedData = null;
		try {
			hashedData = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
			hashedData = hashedData.toUpperCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Call<BaseResponseModel<UserExenResponseModel>> call = Rest.getClient(timestamp, hashedData).getUserExenProfile();
		call.enqueue(new BaseCallBack<UserExenResponseModel>() {
			@Override
			protected void onSuccess(UserExenResponseModel userExenResponseModel) {
				if (isFinishing())
					return;
				if (userExenResponseModel != null) {
					// The share listener captures this response, so a tap uses the referral URL
					// from the latest successful call; a null or empty URL makes the tap do
					// nothing.
					exenProfileReferenceCodeTxt.setText(userExenResponseModel.getReferralCode());
					shareUserExenReferenceTxt.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (userExenResponseModel.getReferralUrl() != null && userExenResponseModel.getReferralUrl().length() > 0) {
								Constant.shareTextUrl(context, userExenResponseModel.getReferralUrl());
							}
						}
					});
				}
			}

			@Override
			protected void onFailed(String message) {
				if (isFinishing())
					return;
				// A failed profile request hides the whole referral section for the rest of this
				// screen's life, since nothing here shows it again.
				exenReferenceLayout.setVisibility(View.GONE);
				super.onFailed(message);
			}
		});
	}	
	
	@OnClick(R.id.instagram_img)
	public void onInstagramImgClicked() {
		SocialMediaOpen.launchInstagram(this);
	}

	@OnClick(R.id.facebook_img)
	public void onFacebookImgClicked() {
		SocialMediaOpen.launchFacebook(this);
	}
	
	@OnClick(R.id.linkedin_img)
	public void onLinkedinImgClicked() {
		SocialMediaOpen.launchLinkedin(this);
	}	
	
	@OnClick(R.id.telegram_img)
	public void onTelegramImgClicked() {
		SocialMediaOpen.launchTelegram(this);
	}
	@OnClick(R.id.reference_history_layout)
	public void onReferenceHistoryLayoutClicked() {
		ReferenceHistoryActivity.start(this);
	}

	@OnClick(R.id.change_lang_layout)
	public void onChangeLangLayoutClicked() {
	}

	@OnClick(R.id.youtube_img)
	public void onYoutubeImgClicked() {
		SocialMediaOpen.launchYoutube(this);
	}

	@OnClick(R.id.exen_profile_layout)
	public void onExenProfileLayoutClicked() {
	}

	@OnClick(R.id.selected_lang_txt)
	public void onSelectedLangTxtClicked() {
	}

	@OnClick(R.id.llSocialMedia)
	public void setOnSocialMediaClick() {
		socialMediaText();
	}

	private void socialMediaText() {
		// The loading dialog is shown before the request and dismissed on both success and
		// failure.
		Constant.showLoadingDialog(this);
		String timestamp = String.valueOf(System.currentTimeMillis());
		// Same signature scheme as getUserDetailApiCall.
		String text = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timestamp + "{}";
		String hashedData = null;
		try {
			hashedData = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), text);
			hashedData = hashedData.toUpperCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Call<BaseResponseModel<SocialMediaLanguageResponse>> call = Rest.getClient(timestamp, hashedData).getSocialMediaTexts();
		call.enqueue(new BaseCallBack<SocialMediaLanguageResponse>() {
			@Override
			protected void onSuccess(SocialMediaLanguageResponse responseModel) {
				// The fetched texts are passed straight to SocialMediaActivity, which opens only
				// after this request succeeds.
				SocialMediaActivity.start(AccountSettingsActivity.this,responseModel);
				Constant.dissmisLoadingDialog();
			}

			@Override
			protected void onFailed(String message) {
				super.onFailed(message);
				Constant.showExceptionDialog(AccountSettingsActivity.this, message);
				Constant.dissmisLoadingDialog();
			}
		});
	}
}
