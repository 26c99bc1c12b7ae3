/*
 * Builds the Retrofit RestAPI clients on OkHttp, with certificate pinning, fixed headers and
 * 60-second timeouts. getClient() serves unsigned calls and keeps one cached instance.
 * getClient(timeStamp, signHash) builds a fresh client on every call, whose requests carry the
 * given timestamp and signature plus the stored API key and username. Both take the host from
 * StaticLinkManager's base URL and pin it to the remote-config hashes, falling back to the
 * built-in constants.
 */
package com.brivevia.exchange.api;

import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.RemoteConfigUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys;
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Rest {
    /**
     * Created on the first getClient() call and returned by every later one.
     */
    private static RestAPI retrofit = null;
    /**
     * Holds the most recent signed client built by the two-argument getClient.
     */
    private static RestAPI retrofitPrivate;

    /**
     * Built-in pins in OkHttp's base64 SHA-256 form, used when remote config supplies none.
     */
    private static final String API_BASE_PIN = "A7jrJhBY6WC7QHy/8Y74Q35bc5nOh8EsveHkutHfJKk=";
    private static final String API_BASE_FALLBACK_PIN = "REZQ3AkOANAgEglS4lA3Cwj/g+JB/9/sKiLXYBlK+8I=";

    public static RestAPI getClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Full request and response bodies are logged only when the app is built debuggable;
        // otherwise logging is off.
        interceptor.setLevel((MyApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        String host = HttpUrl.get(StaticLinkManager.getRestBaseUrlPath()).host();
        // Remote config pins take precedence; built-in pins are used when none are set
        String certPIN = RemoteConfigUtil.getApiBasePin();
        // A null, empty or "0" value counts as unset.
        if (certPIN == null || certPIN.isEmpty() || certPIN.equals("0")) {
            certPIN = API_BASE_PIN;
        }
        String certPIN2 = RemoteConfigUtil.getApiBaseFallbackPin();
        if (certPIN2 == null || certPIN2.isEmpty() || certPIN2.equals("0")) {
            certPIN2 = API_BASE_FALLBACK_PIN;
        }

        CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder()
                .add(host, "sha256/" + certPIN);

        // The second pin is added only when it differs, so identical values give a single pin.
        // OkHttp accepts a connection if any pinned hash matches the chain.
        if (!certPIN2.equals(certPIN)) {
            certificatePinnerBuilder.add(host, "sha256/" + certPIN2);
        }
        CertificatePinner certificatePinner = certificatePinnerBuilder.build();

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // This interceptor is added before the logging one, so logs show these headers.
                // DEVICE-TYPE is always A and Content-Type is set to JSON.
                Request request = original.newBuilder().addHeader("User-Agent", "com.brivevia.exchange / " + Constant.getDeviceName()).addHeader("DEVICE-TYPE", "A").addHeader("Content-Type", "application/json").build();
                return chain.proceed(request);
            }
        });
        httpClient.addInterceptor(interceptor);
        // Chucker records traffic in-app and sees the requests after these headers are added.
        httpClient.addInterceptor(new ChuckerInterceptor(MyApplication.getAppContext()));
        try {
            httpClient.certificatePinner(certificatePinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.callTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();
        Gson gson = new GsonBuilder().create();
        // The OkHttp client above is built on every call, but only the one from the first call is
        // attached to the cached RestAPI.
        if(retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(StaticLinkManager.getRestBaseUrlPath()).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build().create(RestAPI.class);
        }
        return retrofit;
    }

    /**
     * Each call builds a new signed client. The timestamp and signature are fixed into that
     * client's headers, so all of its requests carry the same pair.
     */
    public static RestAPI getClient(final String timeStamp, final String signHash) {
        String host = HttpUrl.get(StaticLinkManager.getRestBaseUrlPath()).host();
        String certPIN = RemoteConfigUtil.getApiBasePin();
        if (certPIN == null || certPIN.isEmpty() || certPIN.equals("0")) {
            certPIN = API_BASE_PIN;
        }
        String certPIN2 = RemoteConfigUtil.getApiBaseFallbackPin();
        if (certPIN2 == null || certPIN2.isEmpty() || certPIN2.equals("0")) {
            certPIN2 = API_BASE_FALLBACK_PIN;
        }

        CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder()
                .add(host, "sha256/" + certPIN);

        if (!certPIN2.equals(certPIN)) {
            certificatePinnerBuilder.add(host, "sha256/" + certPIN2);
        }
        CertificatePinner certificatePinner = certificatePinnerBuilder.build();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel((MyApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Redaction keeps the API key and signature values out of debug logs.
        interceptor.redactHeader("ACCESS-APIKEY");
        interceptor.redactHeader("ACCESS-SIGN");

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Chucker is added first here, so it sees each request before the signing headers are
        // attached.
        httpClient.addInterceptor(new ChuckerInterceptor(MyApplication.getAppContext()));
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // The API key and username are read from KeyStoreUtils on each request, not when
                // the client is built.
                Request request = original.newBuilder().addHeader("User-Agent", "com.brivevia.exchange / " + Constant.getDeviceName()).addHeader("Content-Type", "application/json").addHeader("ACCESS-TIMESTAMP", timeStamp).addHeader("DEVICE-TYPE", "A").addHeader("ACCESS-SIGN", signHash).addHeader("ACCESS-APIKEY", KeyStoreUtils.getValue(ConstantKeys.apiKey)).addHeader("ACCESS-USER", KeyStoreUtils.getValue(ConstantKeys.username)).build();
                return chain.proceed(request);
            }
        });
        try {
            httpClient.addInterceptor(interceptor);
            try {
                httpClient.certificatePinner(certificatePinner);
            } catch (Exception e) {
                e.printStackTrace();
            }

            httpClient.connectTimeout(60, TimeUnit.SECONDS);
            httpClient.callTimeout(60, TimeUnit.SECONDS);
            httpClient.readTimeout(60, TimeUnit.SECONDS);
            httpClient.writeTimeout(60, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();
            Gson gson = new GsonBuilder().create();

            RestAPI api = new Retrofit.Builder().baseUrl(StaticLinkManager.getRestBaseUrlPath()).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build().create(RestAPI.class);
            retrofitPrivate = api;
            return api;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while configuring or building the client yields null, so callers have
            // to handle a null result.
            return null;
        }
    }
}
