/*
 * Each call to create builds a new OkHttpClient and Retrofit instance and returns a proxy for the
 * given service interface. Calls share no state, so whether a client is reused depends only on the
 * caller keeping it.
 */
package com.brivevia.exchange.api;

import android.content.Context;

import com.brivevia.exchange.util.Constant;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the unsigned Retrofit clients (runtime config, chart, research, journal): the same
 * headers, logging and 60 s timeouts as Rest, without the signature headers or pins.
 */
public class UnsignedClient {

    public static <T> T create(Context context, String baseUrl, Class<T> service) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // OkHttp runs interceptors in the order they are added, so this one runs before the
        // logging and Chucker interceptors and both record the request with these headers.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // addHeader appends rather than replaces, so a value the service method already
                // set under one of these names is sent alongside.
                Request request = original.newBuilder().addHeader("User-Agent", "com.brivevia.exchange / " + Constant.getDeviceName()).addHeader("DEVICE-TYPE", "A").addHeader("Content-Type", "application/json").build();
                return chain.proceed(request);
            }
        });
        httpClient.addInterceptor(interceptor);
        // The application context is passed so that a client kept in a static field does not hold
        // the calling screen.
        httpClient.addInterceptor(new ChuckerInterceptor(context.getApplicationContext()));
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.callTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();
        Gson gson = new GsonBuilder().create();
        // Retrofit rejects a base URL that cannot be parsed or does not end in a slash, so create
        // throws IllegalArgumentException for such a value.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build().create(service);
    }
}
