/*
 * Sets up the app at process start by initializing the Adjust, Obsalio push and Crashlytics SDKs,
 * and exposes a static application context. It also builds three socket.io clients lazily, all
 * with the same options. Registered as its own activity lifecycle listener, it counts started
 * activities to detect moves between foreground and background. On coming to the foreground it
 * fetches volume-ordered resell data and may show the PIN screen. On going to the background it
 * saves LAST_ACTIVE_TIME, which is what the next foreground check compares against.
 */
package com.brivevia.exchange.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.AppInitializer;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.brivevia.exchange.activity.CreatePinActivity;
import com.brivevia.exchange.activity.SplashScreenActivity;
import com.brivevia.exchange.api.BaseCallBack;
import com.brivevia.exchange.api.Rest;
import com.brivevia.exchange.model.ResponseModel.VolumeOrderedResellResponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.blankj.utilcode.util.Utils;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obsalio.NMInitializer;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioConfiguration;
import com.obsalio.nmfcm.NMFCMProviderInitializer;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.io.IOException;
import java.net.URISyntaxException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate. Until then getAppContext returns null, and the socket builders rely on it
     * for the Chucker interceptor.
     */
    private static Context mContext;
    /**
     * Each socket field stays null until its getter is first called, and is then reused for the
     * life of this Application object.
     */
    private Socket mSocketNew;
    private Socket mSocketTRYTicker;
    private Socket mSocketHomeScreen;
    private static final String TAG = "AppLifecycleTracker";
    /**
     * Counts started activities that have not yet stopped, so 0 means no activity is visible.
     */
    private int numberActivitiesStart = 0;

    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Must be assigned before any socket getter runs, because the socket builders call
        // getAppContext.
        mContext = getApplicationContext();

        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);

        Adjust.onCreate(config);

        NMInitializer.initializeComponents(this);

        AppInitializer appInitializer = AppInitializer.getInstance(this);
        // AppInitializer runs this component and its declared dependencies once per process,
        // before Obsalio.init below.
        appInitializer.initializeComponent(NMFCMProviderInitializer.class);

        ObsalioConfiguration.Builder builder = new ObsalioConfiguration.Builder();
        builder.apiKey("YOUR_OBSALIO_API_KEY")
                .firebaseSenderId("YOUR_FIREBASE_SENDER_ID")
                .logging(false);
        Obsalio.init(builder.build(this));

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        // Without this registration the lifecycle methods below never run, so the foreground
        // counter and the PIN check stay inactive.
        registerActivityLifecycleCallbacks(this);
    }

    public Socket getNewSocket() {
        if (mSocketNew == null) {
            // IO.socket only creates the client and does not connect, so callers must call
            // connect() on the returned socket.
            creatNewSocketInstance();
        }
        return mSocketNew;
    }

    public Socket getTRYTickerSocket() {
        if (mSocketTRYTicker == null) {
            creatTRYTickerSocketInstance();
        }
        return mSocketTRYTicker;
    }

    public Socket getmSocketHomeScreen() {
        if (mSocketHomeScreen == null) {
            creatHomeSocketInstance();
        }
        return mSocketHomeScreen;
    }

    /**
     * The same OkHttpClient serves both the websocket and the HTTP calls. Transports are limited
     * to websocket, and the path replaces socket.io's default /socket.io with /v2/socket.io.
     */
    private void creatNewSocketInstance() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ChuckerInterceptor(getAppContext()))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        // Application interceptors run before OkHttp adds its own default headers,
                        // so this User-Agent is kept instead of the library's.
                        Request authorised = originalRequest.newBuilder()
                                .addHeader("User-Agent", "com.brivevia.exchange / " + Constant.getDeviceName())
                                .build();
                        return chain.proceed(authorised);
                    }
                }).build();

        IO.Options opts = null;
        String[] transports = {"websocket"};
        try {
            opts = new IO.Options();
            opts.webSocketFactory = client;
            opts.callFactory = client;
            opts.path = "/v2/socket.io";
            opts.transports = transports;
            mSocketNew = IO.socket(StaticLinkManager.getSocketBaseUrlPath(), opts);
        } catch (URISyntaxException e) {
            // Wrapping the URISyntaxException makes the getter throw rather than return a null
            // socket.
            throw new RuntimeException(e);
        }
    }

    private void creatTRYTickerSocketInstance() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ChuckerInterceptor(getAppContext()))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        Request authorised = originalRequest.newBuilder()
                                .addHeader("User-Agent", "com.brivevia.exchange / " + Constant.getDeviceName())
                                .build();
                        return chain.proceed(authorised);
                    }
                }).build();

        IO.Options opts = null;
        String[] transports = {"websocket"};
        try {
            opts = new IO.Options();
            opts.transports = transports;
            opts.webSocketFactory = client;
            opts.callFactory = client;
            opts.path = "/v2/socket.io";
            mSocketTRYTicker = IO.socket(StaticLinkManager.getSocketBaseUrlPath(), opts);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    private void creatHomeSocketInstance() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ChuckerInterceptor(getAppContext()))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        Request authorised = originalRequest.newBuilder()
                                .addHeader("User-Agent", "com.brivevia.exchange / " + Constant.getDeviceName())
                                .build();
                        return chain.proceed(authorised);
                    }
                }).build();

        IO.Options opts = null;
        String[] transports = {"websocket"};
        try {
            opts = new IO.Options();
            opts.transports = transports;
            opts.webSocketFactory = client;
            opts.callFactory = client;
            opts.path = "/v2/socket.io";
            mSocketHomeScreen = IO.socket(StaticLinkManager.getSocketBaseUrlPath(), opts);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Log.v("Lifecycle", "this onActivityCreated");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Log.v("Lifecycle", "this onActivityStarted");
        // first activity start, so app is foreground now
        if (numberActivitiesStart == 0 && !(activity instanceof SplashScreenActivity)) {
            getVolumeOrderedResellApiCall();

            long lastActiveTime = SharedPrefUtil.getFromPrefsLong(Constant.LAST_ACTIVE_TIME);
            long currentTime = System.currentTimeMillis();
            // For example, with a stored time of 1,000,000 and a current time of 1,150,000,
            // backgroundMillis is 150,000. That exceeds 120,000 (two minutes), so the PIN screen
            // opens, while 90,000 would not.
            long backgroundMillis = currentTime - lastActiveTime;

            String createdPin = KeyStoreUtils.getValue(ConstantKeys.createdPIN);

            // The PIN screen opens only when the stored createdPIN value is neither the
            // LATER_DETERMINE_PIN marker nor "0", and the app was away more than two minutes.
            if (!createdPin.equals(Constant.LATER_DETERMINE_PIN) && !createdPin.equals("0") && backgroundMillis > 1000 * 120) {
                Intent createPinIntent = new Intent(activity, CreatePinActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the
                // Application context rather than on an Activity.
                createPinIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                createPinIntent.putExtra("isDetermine", false);
                startActivity(createPinIntent);
            }
        }
        // The increment comes after the check, so only the first activity started sees 0.
        numberActivitiesStart++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Log.v("Lifecycle", "this onActivityResumed");
        // Adjust tracks sessions through these onResume and onPause calls, which are forwarded for
        // every activity.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.v("Lifecycle", "this onActivityPaused");
        Adjust.onPause();
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

        Log.v("Lifecycle", "this onActivityStopped");
        // The decrement comes first, so reaching 0 means the last visible activity has just
        // stopped.
        --numberActivitiesStart;
        // last activity stopped, so app is background
        if (numberActivitiesStart == 0 && !(activity instanceof CreatePinActivity) && !(activity instanceof SplashScreenActivity)) {
            SharedPrefUtil.saveLong(mContext, Constant.LAST_ACTIVE_TIME, System.currentTimeMillis());
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Log.v("Lifecycle", "this onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.v("Lifecycle", "this onActivityDestroyed");
    }

    private void getVolumeOrderedResellApiCall() {
        // Only onSuccess is overridden here, and the returned model is handed to
        // StaticData.setVolumeOrderedResell for later use.
        Call c = Rest.getClient().getVolumeOrderedResell();
        c.enqueue(new BaseCallBack<VolumeOrderedResellResponseModel>() {
            @Override
            protected void onSuccess(VolumeOrderedResellResponseModel body) {
                StaticData.setVolumeOrderedResell(body);
            }
        });
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getAppContext() {
        return mContext;
    }
}
