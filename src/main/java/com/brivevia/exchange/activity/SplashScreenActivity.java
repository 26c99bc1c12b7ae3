/*
 * Runs the app's launch sequence. It records any deep-link parameters from the launching intent,
 * loads remote config, then sends many requests whose results go into the shared StaticData holder
 * and shared preferences for later screens. Control moves through chained callbacks: remote config
 * (success or failure) leads to initRemoteConfigToStatic, whose market-info request leads to
 * openApp, whose health check leads to device registration, an optional API-key login, and finally
 * openMainActivity, which picks the next screen. The other requests run alongside the chain, and
 * nothing waits for them. The activity finishes itself in onPause, so it is gone once another
 * screen is shown.
 */
package com.brivevia.exchange.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.brivevia.exchange.MainActivity;
import com.brivevia.exchange.R;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.api.RestRemoteConfig;
import com.brivevia.exchange.enums.DeepLinkType;
import com.brivevia.exchange.model.BaseResponseModel.BaseResponseModel;
import com.brivevia.exchange.model.Oauth.Oauth2ListLanguageModel;
import com.brivevia.exchange.model.RequestModel.RegisterDeviceRequestModel;
import com.brivevia.exchange.model.RequestModel.RegisterMobileAccessRequestModel;
import com.brivevia.exchange.model.RequestModel.UserPConfigurationRequestModel;
import com.brivevia.exchange.model.ResponseModel.BriveviaLoginResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithBonusCurrenciesResponseModel;
import com.brivevia.exchange.model.ResponseModel.BuyWithStakeCurrenciesResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.CoinListResponseModel;
import com.brivevia.exchange.model.ResponseModel.CommissionAndFeesParentResponseModel;
import com.brivevia.exchange.model.ResponseModel.FavoritesReponseModel;
import com.brivevia.exchange.model.ResponseModel.FeatureStatusResponseModel;
import com.brivevia.exchange.model.ResponseModel.MainTickersForInstantTradeResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoApiResponseModel;
import com.brivevia.exchange.model.ResponseModel.MarketInfoResponseModel;
import com.brivevia.exchange.model.ResponseModel.MobileTokenResultModel;
import com.brivevia.exchange.model.ResponseModel.RemoteConfigResponseModel;
import com.brivevia.exchange.model.ResponseModel.SingleResultResponseModel;
import com.brivevia.exchange.model.ResponseModel.UserPConfigurationResponseModel;
import com.brivevia.exchange.model.ResponseModel.VolumeOrderedResellResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.model.submarketInfo.SubmarketLanguageResponse;
import com.brivevia.exchange.util.AccountUtils;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.RemoteConfigUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds per-launch state for the registration step and the next screen; deep-link data and fetched
 * data live in StaticData statics instead, so other screens can still read them after this
 * activity finishes.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Device id sent with registration; registerDeviceApicall fills it from preferences,
     * ANDROID_ID or a random UUID.
     */
    String androidId = null;
    /**
     * Starts as the text "null", not a null reference; registerDeviceApicall replaces it with the
     * FCM token, or with a real null when fetching the token fails, before it is sent.
     */
    String notificationToken = "null";
    /**
     * Forwarded as intent extras to MainActivity or CreatePinActivity for logged-in users; with
     * these initial values they carry false and an empty string.
     */
    private boolean isNotification = false;
    private String notificationType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Guests get "TRY" as the home screen counter currency on each launch; a logged-in user's
        // saved choice is left as is.
        if (!AccountUtils.isLoggedInUser()) {
            SharedPrefUtil.setSelectedHomeScreenCounterCode(SplashScreenActivity.this, "TRY");
        }

        // Deep-link data is captured before any network work because the market-info callback and
        // openMainActivity read StaticData.DEEP_LINK_HOST and DEEP_LINK_PATH later.
        saveDeepLinkData();
        // Every later step starts from this request's callback.
        getRemoteConfigApiCall();
    }

    private void setupDefaultDepth() {
        // Stores the default depth list in StaticData; nothing in the launch chain waits for it,
        // and a failure only goes through the base callback handling.
        Rest.getClient().getDefaultDepth().enqueue(new BaseCallBack<List<String>>(){

            @Override
            protected void onSuccess(List<String> response) {
                StaticData.setDefaultDepth(response);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Copies the launch URI's host, path and campaign query parameters into StaticData. Each value
     * is stored only when present and non-empty, so a link without it leaves the static field as
     * it was; the path is kept only when a host exists. Any exception is printed and ignored, so a
     * malformed link cannot stop the launch.
     */
    private void saveDeepLinkData() {
        try {
            if (getIntent() == null) {
                return;
            }

            Uri uri = getIntent().getData();

            if (uri == null) {
                return;
            }

            String host = uri.getHost();
            String path = uri.getPath();

            String utmSource = uri.getQueryParameter("utm_source");
            String adjCampaign = uri.getQueryParameter("adj_campaign");
            String adjCreative = uri.getQueryParameter("adj_creative");
            String adjAdgroup = uri.getQueryParameter("adj_adgroup");
            String utmMedium = uri.getQueryParameter("utm_medium");
            String utmBanner = uri.getQueryParameter("utm_banner");

            if (host != null) {
                StaticData.DEEP_LINK_HOST = host;

                if (path != null) {
                    StaticData.DEEP_LINK_PATH = path;
                }
            }

            if (utmSource != null && !utmSource.isEmpty()) {
                StaticData.DEEP_LINK_UTM_SOURCE = utmSource;
            }

            if (adjCampaign != null && !adjCampaign.isEmpty()) {
                StaticData.DEEP_LINK_ADJ_CAMPAIGN = adjCampaign;
            }

            if (adjCreative != null && !adjCreative.isEmpty()) {
                StaticData.DEEP_LINK_ADJ_CREATIVE = adjCreative;
            }

            if (adjAdgroup != null && !adjAdgroup.isEmpty()) {
                StaticData.DEEP_LINK_ADJ_ADGROUP = adjAdgroup;
            }

            if (utmMedium != null && !utmMedium.isEmpty()) {
                StaticData.DEEP_LINK_UTM_MEDIUM = utmMedium;
            }

            if (utmBanner != null && !utmBanner.isEmpty()) {
                StaticData.DEEP_LINK_UTM_BANNER = utmBanner;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Remote config comes from its own client. A successful body is saved through
     * RemoteConfigUtil, but success and failure both continue into initRemoteConfigToStatic, so a
     * config outage does not block start-up.
     */
    private void getRemoteConfigApiCall() {
        RestRemoteConfig.getClient(this).getRemoteConfig().enqueue(new Callback<RemoteConfigResponseModel>() {
            @Override
            public void onResponse(Call<RemoteConfigResponseModel> call, Response<RemoteConfigResponseModel> response) {
                // The activity finishes on pause, so if it is already finishing the chain stops
                // here and no further requests are made.
                if (SplashScreenActivity.this.isFinishing()) {
                    return;
                }

                // An unsuccessful status or empty body is handled like a failure: nothing is
                // saved, but the chain still continues.
                if (response.isSuccessful() && response.body() != null) {
                    RemoteConfigUtil.saveRemoteConfigData(response.body());
                }

                initRemoteConfigToStatic();
            }

            @Override
            public void onFailure(Call<RemoteConfigResponseModel> call, Throwable t) {
                if (SplashScreenActivity.this.isFinishing()) {
                    return;
                }

                initRemoteConfigToStatic();
            }
        });
    }

    /**
     * Pushes the configured tax into StaticData, then starts the independent data requests. Only
     * getMarketInfoApiCall continues the launch chain, so the other requests may still be running
     * when openApp runs.
     */
    private void initRemoteConfigToStatic() {
        StaticData.setTryTax(RemoteConfigUtil.getTax());
        getCommissionsApiCall();
        getOauth2nLanguageApiCall();
        getFeatureStatusApiCall();
        setupDefaultDepth();
        getUserPConfigurationApiCall();
        // A stored value of "0" for the market-info key means nothing is cached yet, which marks a
        // first launch. That flag decides whether default decimals and order limits are written
        // and whether a ProTrade deep link is applied.
        if (SharedPrefUtil.getFromPrefs(this,Constant.MARKET_INFO_JSON_STRING).equals("0")) {
            getMarketInfoApiCall(true);
        } else {
            getMarketInfoApiCall(false);
        }
    }

    /**
     * Requests user P configurations with the fixed argument 10287 and stores the list only when
     * it is non-empty, so an empty reply leaves StaticData unchanged.
     */
    private void getUserPConfigurationApiCall() {
        UserPConfigurationRequestModel userPConfigurationRequestModel = new UserPConfigurationRequestModel(10287);

        Rest.getClient().getUserPConfiguration(userPConfigurationRequestModel).enqueue(new BaseCallBack<List<UserPConfigurationResponseModel>>(){

            @Override
            protected void onSuccess(List<UserPConfigurationResponseModel> response) {
                if (SplashScreenActivity.this.isFinishing()) {
                    return;
                }

                if (response != null && response.size() > 0) {
                    StaticData.setUserPConfigurations(response);
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Stores the fee list in StaticData only when both the response and its fees are present;
     * failures are logged under "CommussionErr" and the previous value stays.
     */
    private void getCommissionsApiCall() {
        Rest.getClient().getCommissions().enqueue(new BaseCallBack<CommissionAndFeesParentResponseModel>() {
            @Override
            protected void onSuccess(CommissionAndFeesParentResponseModel response) {
                if(response != null && response.getFees() !=null){
                    StaticData.commissionsAndMinFeesResponseModels = response.getFees();
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Log.d("CommussionErr",message);
            }
        });
    }

    /**
     * Second stage of the launch, reached after the market-info request ends either way. The four
     * data requests go out regardless of connectivity; the health check, which continues the
     * chain, is sent only when a network is connected or connecting.
     */
    private void openApp() {
        getCoinListApiCall();
        buyWithBonusCurrenciesApiCall();
        buyWithStakeCurrenciesApiCall();
        getVolumeOrderedResellApiCall();
        if (isOnline()) {

            // Favorites need a signed request with the stored keys, so they are fetched only for
            // logged-in users.
            if (AccountUtils.isLoggedInUser()) {
                getFavoritesApiCall();
            }

            // The health check is read through its response headers and status code, so onSuccess
            // is left empty and all handling happens in onResponse after the base handling runs.
            Rest.getClient().healthCheck(LanguageUtil.getLanguage()).enqueue(new BaseCallBack<SingleResultResponseModel>() {
                @Override
                protected void onSuccess(SingleResultResponseModel response) {

                }
                @Override
                public void onResponse(Call<BaseResponseModel<SingleResultResponseModel>> call, Response<BaseResponseModel<SingleResultResponseModel>> response) {
                    super.onResponse(call, response);

                    BaseResponseModel<SingleResultResponseModel> body = response.body();
                    try {
                        // The api-version header and the build's "1.19" are compared as decimal
                        // numbers. For example, "1.20" parses to 1.2, which is greater than 1.19
                        // and shows the update dialog, while "1.100" parses to 1.1 and passes. A
                        // missing or non-numeric header throws, and the catch below then goes on
                        // to register the device.
                        Double apiVersion = Double.parseDouble(response.headers().get("api-version"));
                        Double enVersion = Double.parseDouble("1.19");
                        if (apiVersion > enVersion) {
                            // The update dialog cannot be cancelled and has only one button, so
                            // the launch stops here while it is shown.
                            new AlertDialog.Builder(SplashScreenActivity.this).setTitle("Uyarı")
                                    .setCancelable(false)
                                    .setMessage("Uygulamanın geçerli sürümünü Google Play Store'da bulabilirsiniz. Uygulamayı kullanmaya devam etmek için güncellemeniz gerekiyor.")
                                    .setPositiveButton("Güncelle", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {

                                            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                            try {
                                                // Opens the store app with a market URI; when no
                                                // activity handles it, ActivityNotFoundException
                                                // falls back to the store's web page for the same
                                                // package.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                            } catch (ActivityNotFoundException anfe) {
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }

                                        }
                                    })

                                    .show();
                        } else {
                            // A non-success result, a missing body or a status other than 200
                            // still goes on to registration; only the body status code "1056"
                            // holds the launch.
                            if (response.isSuccessful() && body != null) {
                                if (response.code() == 200) {
                                    // Shows the server's reason with a retry button that reruns
                                    // openApp from the start, data requests included.
                                    if (body.getStatus_code() != null && body.getStatus_code().equals("1056")) {
                                        new AlertDialog.Builder(SplashScreenActivity.this).setTitle("Uyarı")
                                                .setMessage(""+body.getReason())
                                                .setPositiveButton("Tekrar Dene", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                        openApp();
                                                    }
                                                })
                                                .show();
                                    } else {
                                        registerDeviceApicall(SplashScreenActivity.this);
                                    }
                                } else {
                                    registerDeviceApicall(SplashScreenActivity.this);
                                }
                            } else {
                                registerDeviceApicall(SplashScreenActivity.this);
                            }
                        } } catch (Exception e) {
                        // Parsing or dialog errors also go on to registration rather than stopping
                        // the launch.
                        registerDeviceApicall(SplashScreenActivity.this);
                    }
                }
            });
        } else if (ActivityUtils.getTopActivity() == this) {
            // The offline dialog is built only while this activity is the top one, so no dialog is
            // attached when another activity is in front.
            new AlertDialog.Builder(this).setTitle(R.string.hata)
                    .setMessage(R.string.internet_baglanti_kontrol)
                    .setPositiveButton(R.string.uygulamadan_cik, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Exit closes only this activity; the retry button reruns openApp,
                            // which checks connectivity again.
                            dialog.dismiss();
                            SplashScreenActivity.this.finish();
                        }
                    })
                    .setNegativeButton(R.string.tekrar_dene, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            openApp();
                        }
                    }).show();
        }
    }

    /**
     * Reports whether the active network is connected or connecting; having no active network
     * counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Finishing on each pause takes the splash off the back stack once the next screen starts, and
     * it also ends the launch if the user leaves during start-up; callbacks that check isFinishing
     * then stop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /*
     we are getting FCM REGISTER ID
     */
    private void registerDeviceApicall(Context context) {
        // Fetches the FCM token, resolves a stable device id, then registers the device. The
        // registration result decides between API-key login and opening the next screen after 555
        // ms. A token failure does not stop registration; a null token is sent instead.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("splasshlog", "Fetching FCM registration token failed", task.getException());
                            notificationToken = null;
                        } else {
                            // Get new FCM registration token
                            String token = task.getResult();

                            Log.d("splasshlog", token);
                            notificationToken = token;
                        }

                        try {
                            // A stored id is reused; "0" means none is stored yet, so ANDROID_ID
                            // is read, and if that throws or returns null a random UUID is
                            // generated. Either way the id is saved, so later launches send the
                            // same value.
                            androidId = SharedPrefUtil.getFromPrefs(SplashScreenActivity.this,Constant.DEVICE_UNIQ_ID);
                            if (androidId.equals("0")) {
                                try {

                                    androidId = Settings.Secure.getString(SplashScreenActivity.this.getContentResolver(),
                                            Settings.Secure.ANDROID_ID);
                                } catch (Exception e) {
                                    androidId = null;

                                }
                                if (androidId != null) {
                                    SharedPrefUtil.saveToPrefs(context,Constant.DEVICE_UNIQ_ID,androidId);
                                } else {
                                    androidId = UUID.randomUUID().toString();
                                    SharedPrefUtil.saveToPrefs(context,Constant.DEVICE_UNIQ_ID,androidId);
                                }
                            }

                            // A failure in root detection counts as not rooted.
                            boolean isRooted = false;

                            try {
                                isRooted = DeviceUtils.isDeviceRooted();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            // The id is read back from preferences rather than from androidId. A
                            // rooted device sends "1" and any other device an empty string; "1.19"
                            // is the same version used in the health-check comparison.
                            RegisterDeviceRequestModel requestModel = new RegisterDeviceRequestModel(SharedPrefUtil.getFromPrefs(context,Constant.DEVICE_UNIQ_ID), "1.19", Locale.getDefault().getLanguage(), notificationToken, isRooted == true ? "1" : "");
                            Rest.getClient().registerDevice(requestModel).enqueue(new BaseCallBack<SingleResultResponseModel>() {
                                @Override
                                protected void onSuccess(SingleResultResponseModel response) {


                                    // Logged-in users refresh their mobile token before the next
                                    // screen opens; guests go straight on.
                                    if (AccountUtils.isLoggedInUser()) {
                                        loginWithApiKeyApiCall(SplashScreenActivity.this);
                                    } else
                                        openMainActivity(555);
                                }

                                @Override
                                protected void onFailed(String message) {
                                    super.onFailed(message);
                                    // On registration failure the stored access token decides: "0"
                                    // means none is stored, so the launch continues as a guest;
                                    // otherwise login is still tried.
                                    if(KeyStoreUtils.getValue(ConstantKeys.accessToken).equals("0")){
                                        openMainActivity(555);
                                    }else
                                        loginWithApiKeyApiCall(SplashScreenActivity.this);
                                }
                            });
                        } catch (Exception exq) {
                            Log.e("notificationErr", exq.toString());
                        }
                    }
                });


    }

    /**
     * Exchanges the stored username, device id, secret key and API key for a mobile token. On
     * success the token and full name are saved in the key store and the next screen opens after
     * 444 ms.
     */
    private void loginWithApiKeyApiCall(Context context) {
        RegisterMobileAccessRequestModel requestModel = new RegisterMobileAccessRequestModel(KeyStoreUtils.getValue(ConstantKeys.username), SharedPrefUtil.getFromPrefs(context,Constant.DEVICE_UNIQ_ID), KeyStoreUtils.getValue(ConstantKeys.secretKey), KeyStoreUtils.getValue(ConstantKeys.apiKey));
        Rest.getClient().loginWithMobileApiKey(requestModel).enqueue(new BaseCallBack<MobileTokenResultModel>() {
            @Override
            protected void onSuccess(MobileTokenResultModel response) {
                KeyStoreUtils.setValue(ConstantKeys.accessToken, response.getRegisterMobileAccessResponseModel().getMobileToken());
                KeyStoreUtils.setValue(ConstantKeys.fullName, response.getRegisterMobileAccessResponseModel().getFullName());
                openMainActivity(444);
            }

            @Override
            protected void onFailed(String message) {
                // On failure the server message is shown only while the activity is alive;
                // confirming it clears all local data through AccountUtils and then opens the next
                // screen. If the activity is finishing, nothing further happens.
                if (!((Activity) context).isFinishing()) {
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.hata)
                            .setMessage(message)
                            .setPositiveButton(context.getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                     dialog.dismiss();
                                     AccountUtils.clearAllLocalData();
                                     openMainActivity(444);
                                }
                            }).show();
                    // The base failure handling runs after the dialog is shown, and only in the
                    // same alive-activity case.
                    super.onFailed(message);
                }

            }
        });
    }

    /**
     * Picks the next screen after the given delay in milliseconds, posted on a Handler bound to
     * the calling thread's looper. Guests are routed by the deep-link host; logged-in users go to
     * the PIN screen or MainActivity depending on PIN setup and idle time.
     */
    private void openMainActivity(int delay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Milliseconds since the last recorded active time, used for the PIN timeout
                // below.
                long inactiveTime = System.currentTimeMillis() - SharedPrefUtil.getFromPrefsLong(Constant.LAST_ACTIVE_TIME);
                String createdPin = KeyStoreUtils.getValue(ConstantKeys.createdPIN);

                if (!AccountUtils.isLoggedInUser()) {
                    // These deep-link hosts open MainActivity even without login; only a Preview
                    // link is cleared here, and the other hosts stay in StaticData.
                    if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.Preview.getCode()) ||
                            StaticData.DEEP_LINK_HOST.equals(DeepLinkType.ProTrade.getCode()) ||
                            StaticData.DEEP_LINK_HOST.equals(DeepLinkType.InstantTrade.getCode()) ||
                            StaticData.DEEP_LINK_HOST.equals(DeepLinkType.Competitions.getCode()) ||
                            StaticData.DEEP_LINK_HOST.equals(DeepLinkType.Research.getCode())) {

                        Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                        SplashScreenActivity.this.startActivity(mainIntent);

                        if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.Preview.getCode())) {
                            StaticData.DEEP_LINK_HOST = "";
                            StaticData.DEEP_LINK_PATH = "";
                        }
                    }  else if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.GlobalToTR.getCode())) {
                        // A GlobalToTR link without a redirectUri is dropped and the welcome
                        // screen opens instead.
                        if (getIntent().getData() == null || getIntent().getData().getQueryParameter("redirectUri") == null) {
                            StaticData.DEEP_LINK_HOST = "";
                            StaticData.DEEP_LINK_PATH = "";
                            Intent mainIntent = new Intent(SplashScreenActivity.this, WelcomeActivity.class);
                            SplashScreenActivity.this.startActivity(mainIntent);
                        } else {
                            // Copies clientId, responseType, redirectUri, codeChallenge,
                            // codeChallengeMethod and state from the link into the StaticData
                            // OAuth model; the two null arguments are not taken from the link.
                            // LoginActivity is then started with globalToTr set to true.
                            StaticData.setOAuthLoginResponseModel(new BriveviaLoginResponseModel(null,
                                    getIntent().getData().getQueryParameter("clientId"),
                                    getIntent().getData().getQueryParameter("responseType"),
                                    null,
                                    getIntent().getData().getQueryParameter("redirectUri"),
                                    getIntent().getData().getQueryParameter("codeChallenge"),
                                    getIntent().getData().getQueryParameter("codeChallengeMethod"), getIntent().getData().getQueryParameter("state")));
                            if (AccountUtils.isLoggedInUser()) {
                                Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                                SplashScreenActivity.this.startActivity(mainIntent);
                            } else {
                                Intent loginIntent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                loginIntent.putExtra("globalToTr", true);
                                SplashScreenActivity.this.startActivity(loginIntent);
                            }

                        }
                    } else {
                        // A Kyc link is cleared for guests before the welcome screen opens; any
                        // other host is kept.
                        if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.Kyc.getCode())) {
                            StaticData.DEEP_LINK_HOST = "";
                            StaticData.DEEP_LINK_PATH = "";
                        }

                        Intent mainIntent = new Intent(SplashScreenActivity.this, WelcomeActivity.class);
                        SplashScreenActivity.this.startActivity(mainIntent);
                    }
                } else {
                    // Logged-in users with a GlobalToTR link get the same OAuth parameters stored,
                    // then routing goes on by PIN state.
                    if (StaticData.DEEP_LINK_HOST.equals(DeepLinkType.GlobalToTR.getCode())) {
                        StaticData.setOAuthLoginResponseModel(new BriveviaLoginResponseModel(null,
                                getIntent().getData().getQueryParameter("clientId"),
                                getIntent().getData().getQueryParameter("responseType"),
                                null,
                                getIntent().getData().getQueryParameter("redirectUri"),
                                getIntent().getData().getQueryParameter("codeChallenge"),
                                getIntent().getData().getQueryParameter("codeChallengeMethod"), getIntent().getData().getQueryParameter("state")));
                    }

                    // There is no PIN check when the PIN was postponed (LATER_DETERMINE_PIN) or
                    // none is stored ("0").
                    if (createdPin.equals(Constant.LATER_DETERMINE_PIN) || createdPin.equals("0")) {
                        Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                        mainIntent.putExtra("isNotification", isNotification);
                        mainIntent.putExtra("notificationType", notificationType);
                        SplashScreenActivity.this.startActivity(mainIntent);
                    } else {

                        // Ask for the PIN again once the app has been inactive long enough
                        if (inactiveTime > 80000L) {
                            // 80000 ms is 80 seconds. Returning after 90 s gives 90000 > 80000, so
                            // CreatePinActivity opens with isDetermine false; after 60 s the user
                            // goes straight to MainActivity.
                            Intent pinIntent = new Intent(SplashScreenActivity.this, CreatePinActivity.class);
                            pinIntent.putExtra("isDetermine", false);
                            pinIntent.putExtra("isNotification", isNotification);
                            pinIntent.putExtra("notificationType", notificationType);
                            SplashScreenActivity.this.startActivity(pinIntent);
                        } else {
                            Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                            mainIntent.putExtra("isNotification", isNotification);
                            mainIntent.putExtra("notificationType", notificationType);
                            SplashScreenActivity.this.startActivity(mainIntent);
                        }
                    }
                }
            }
        }, delay);
    }

    /**
     * Signs the request. The message is API key + username + nonce + "{}" for the empty body,
     * encoded with the access token through Constant.encode and upper-cased. The nonce is the
     * current time in milliseconds and is passed to Rest.getClient together with the signature. If
     * encoding throws, the signature stays null and the request is still sent. The result goes
     * into StaticData.
     */
    private void getOauth2nLanguageApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());
        String requestBody = "{}";
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestBody;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Rest.getClient(nonce, signature).getOauthListLanguage().enqueue(new BaseCallBack<Oauth2ListLanguageModel>() {
            @Override
            protected void onSuccess(Oauth2ListLanguageModel response) {
                StaticData.setOauthLanguageModel(response);

            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);

            }
        });
    }

    /**
     * Feature status is requested before the ticker and submarket requests. Both of those follow
     * on success and on failure, so a failure only leaves feature status unset.
     */
    private void getFeatureStatusApiCall() {
        Rest.getClient().getFeatureStatus().enqueue(new BaseCallBack<FeatureStatusResponseModel>() {
            @Override
            protected void onSuccess(FeatureStatusResponseModel response) {
                StaticData.setFeatureStatus(response);
                getMainTickersForInstantTrade();
                getSubmarketLanguageApiCall();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);

                getMainTickersForInstantTrade();
                getSubmarketLanguageApiCall();
            }
        });
    }

    /**
     * Stores submarket language info in StaticData; on failure the previous value stays.
     */
    private void getSubmarketLanguageApiCall() {
        Rest.getClient().getSubmarketInfo().enqueue(new BaseCallBack<SubmarketLanguageResponse>() {
            @Override
            protected void onSuccess(SubmarketLanguageResponse response) {
                StaticData.setSubmarketLanguageModel(response);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Gate of the launch chain: a null body, missing markets, success and failure all end in
     * openApp, so the second stage is always reached. On success the list goes into StaticData and
     * is cached as JSON in preferences, which also marks later launches as not first.
     */
    private void getMarketInfoApiCall(Boolean isFirst) {
        Rest.getClient().getMarketsInfo().enqueue(new BaseCallBack<MarketInfoApiResponseModel>() {
            @Override
            protected void onSuccess(MarketInfoApiResponseModel response) {
                if (response == null || response.getMarkets() == null) {
                    openApp();
                    return;
                }

                StaticData.setMarketInfoList(response.getMarkets());
                Gson gson = new Gson();
                String marketInfoJsonString = gson.toJson(response.getMarkets());
                SharedPrefUtil.saveToPrefs(SplashScreenActivity.this,Constant.MARKET_INFO_JSON_STRING,marketInfoJsonString);
                // A first launch seeds the selected-market defaults: 8 base decimals, 2 counter
                // decimals, maximum order "10.00000000" and minimum "0.00100000".
                if (isFirst) {
                    SharedPrefUtil.saveToPrefsInt(SplashScreenActivity.this,Constant.BASE_DECIMAL,8);
                    SharedPrefUtil.saveToPrefsInt(SplashScreenActivity.this,Constant.COUNTER_DECIMAL,2);
                    SharedPrefUtil.saveToPrefs(SplashScreenActivity.this,Constant.MAX_ORDER_AMOUNT,"10.00000000");
                    SharedPrefUtil.saveToPrefs(SplashScreenActivity.this,Constant.MIN_ORDER_AMOUNT,"0.00100000");
                }
                // A ProTrade deep-link path is applied only when market info was cached before
                // this launch and the path is non-empty.
                if (!isFirst &&
                        StaticData.DEEP_LINK_HOST.equals(DeepLinkType.ProTrade.getCode()) &&
                        StaticData.DEEP_LINK_PATH.length() > 0) {
                    saveDeepLinkDataToProTrade(response.getMarkets());
                }
                openApp();
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                openApp();
            }
        });
    }

    /**
     * Turns a ProTrade path into a market selection. All slashes are removed and the rest is split
     * on "_", so "/btc_try" becomes "btc_try", then "BTC" and "TRY" using English upper-casing. If
     * a market with that base and counter exists, "BTCTRY", the base and the counter are saved as
     * the selection, its limits are written and the path is cleared; otherwise nothing changes and
     * the path stays set.
     */
    private void saveDeepLinkDataToProTrade(List<MarketInfoResponseModel> marketInfoList) {
        if (marketInfoList == null) {
            return;
        }

        String tempPath = StaticData.DEEP_LINK_PATH.replace("/", "");
        String[] items = tempPath.split("_");
        List<String> itemsList = new ArrayList<>(Arrays.asList(items));

        String baseCode = null;
        String counterCode = null;

        // A path without "_" yields only a base code; counterCode stays null, and no market
        // matches.
        if (itemsList.size() > 0 && itemsList.get(0) != null) {
            baseCode = itemsList.get(0).toUpperCase(Locale.ENGLISH);
        }

        if (itemsList.size() > 1 && itemsList.get(1) != null) {
            counterCode = itemsList.get(1).toUpperCase(Locale.ENGLISH);
        }

        for (MarketInfoResponseModel marketInfo : marketInfoList) {
            if (marketInfo.getBaseCurrency() != null && marketInfo.getBaseCurrency().equals(baseCode) &&
                    marketInfo.getCounterCurrency() != null && marketInfo.getCounterCurrency().equals(counterCode)) {
                SharedPrefUtil.saveToPrefs(SplashScreenActivity.this, SharedPrefUtil.SELECTED_MARKET_CODE, baseCode + counterCode);
                SharedPrefUtil.saveToPrefs(SplashScreenActivity.this, SharedPrefUtil.SELECTED_COIN_CODE, baseCode);
                SharedPrefUtil.saveToPrefs(SplashScreenActivity.this, SharedPrefUtil.SELECTED_COIN_COUNTER_CODE, counterCode);
                updateSharedPrefDataForSelectedMarket(SplashScreenActivity.this, baseCode, counterCode, marketInfoList);

                StaticData.DEEP_LINK_PATH = "";
                break;
            }
        }
    }

    /**
     * Writes decimals and order limits for each market matching base and counter; the loop does
     * not stop at the first match, so with duplicates the last one's values remain.
     */
    private void updateSharedPrefDataForSelectedMarket(Context context, String base, String counter, List<MarketInfoResponseModel> marketInfoResponseModels) {
        for (MarketInfoResponseModel response : marketInfoResponseModels) {
            if (response.getBaseCurrency().equals(base) && response.getCounterCurrency().equals(counter)) {
                SharedPrefUtil.saveToPrefsInt(context,Constant.BASE_DECIMAL,response.getBaseCurrencyDecimal());
                SharedPrefUtil.saveToPrefsInt(context,Constant.COUNTER_DECIMAL,response.getCounterCurrencyDecimal());
                SharedPrefUtil.saveToPrefs(context,Constant.MAX_ORDER_AMOUNT,response.getMaximumOrderAmount());
                SharedPrefUtil.saveToPrefs(context,Constant.MIN_ORDER_AMOUNT,response.getMinimumOrderAmount());
            }
        }
    }

    /**
     * Uses the same signing scheme as getOauth2nLanguageApiCall and stores the favorites array in
     * StaticData on success.
     */
    private void getFavoritesApiCall() {
        String nonce = String.valueOf(System.currentTimeMillis());
        String requestBody = "{}";
        String message = KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + nonce + requestBody;
        String signature = null;
        try {
            signature = Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), message);
            signature = signature.toUpperCase();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Rest.getClient(nonce, signature).getFavorites().enqueue(new BaseCallBack<FavoritesReponseModel>() {
            @Override
            protected void onSuccess(FavoritesReponseModel response) {
                StaticData.setFavoritesArray(response.getFavorites());
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
            }
        });
    }

    /**
     * Stores the all and popular lists separately, plus a combined list with popular coins first;
     * null lists are skipped, and a coin in both lists appears twice in the combined one.
     */
    private void getCoinListApiCall() {
        Rest.getClient().getCoinList().enqueue(new BaseCallBack<CoinListResponseModel>() {
            @Override
            protected void onSuccess(CoinListResponseModel response) {
                StaticData.setAllCurrencyList(response.getAll());
                StaticData.setPopularCurrencyList(response.getPopular());
                List<CoinDetailsResponseModel> currencyList = new ArrayList<>();
                if(response.getPopular() != null)
                    currencyList.addAll(response.getPopular());
                if(response.getAll() != null)
                    currencyList.addAll(response.getAll());
                StaticData.setCurrencyList(currencyList);
                boolean hasBtxn = false;
                boolean hasExen = false;
                for (CoinDetailsResponseModel model : currencyList){
                    if (model.getCurrencyCode() != null){
                        if (model.getCurrencyCode().equals("BTXN")){
                            hasBtxn = true;
                        }
                        if (model.getCurrencyCode().equals("EXEN")){
                            hasExen = true;
                        }
                    }
                }

                // The coin name constants switch to "BTXN" only when BTXN is listed and EXEN is
                // not; otherwise they keep their current values.
                if(hasBtxn && hasExen == false){
                    Constant.BRIVEVIA_COIN_NAME = "BTXN";
                    Constant.BRIVEVIA_COIN_NAME_LONG = "BTXN Coin";
                }
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Log.d("SPLASHERRROR",""+message);
            }
        });
    }

    /**
     * There is no failure override here, so errors go only through BaseCallBack's default
     * handling.
     */
    private void buyWithBonusCurrenciesApiCall() {
        Rest.getClient().buyWithBonusCurrencies().enqueue(new BaseCallBack<BuyWithBonusCurrenciesResponseModel>() {
            @Override
            protected void onSuccess(BuyWithBonusCurrenciesResponseModel response) {
                StaticData.setBuyWithBonusCurrencies(response.getCurrencyList());
            }
        });
    }

    /**
     * Stores the stake currency list and its text only when a response is present.
     */
    private void buyWithStakeCurrenciesApiCall() {
        Rest.getClient().buyWithStakeCurrencies().enqueue(new BaseCallBack<BuyWithStakeCurrenciesResponseModel>() {
            @Override
            protected void onSuccess(BuyWithStakeCurrenciesResponseModel response) {
                if (response != null) {
                    StaticData.setBuyWithStakeCurrencies(response.getCurrencyList());
                    StaticData.setBuyWithStakeCurrenciesText(response.getText());
                }
            }
        });
    }

    /**
     * Stores the volume-ordered resell response in StaticData as received.
     */
    private void getVolumeOrderedResellApiCall() {
        Rest.getClient().getVolumeOrderedResell().enqueue(new BaseCallBack<VolumeOrderedResellResponseModel>() {
            @Override
            protected void onSuccess(VolumeOrderedResellResponseModel response) {
                StaticData.setVolumeOrderedResell(response);
            }
        });
    }

    /**
     * Stores the instant-trade ticker response in StaticData; failures are logged under
     * "SPLASHERRROR".
     */
    private void getMainTickersForInstantTrade() {
        Rest.getClient().getMainTickersForInstantTrade().enqueue(new BaseCallBack<MainTickersForInstantTradeResponseModel>() {
            @Override
            protected void onSuccess(MainTickersForInstantTradeResponseModel response) {
                StaticData.setMainTickersForInstantTradeResponseModel(response);
            }

            @Override
            protected void onFailed(String message) {
                super.onFailed(message);
                Log.d("SPLASHERRROR",""+message);
            }
        });
    }
}
