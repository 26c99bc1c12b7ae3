package com.brivevia.exchange.api.Research;

import com.brivevia.exchange.application.MyApplication;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.StaticLinkManager;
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
 * Builds the Retrofit client for the research root (StaticLinkManager.getRestResearchBaseUrlPath).
 * Research content is public, so one unsigned client is built and kept.
 */
public class RestResearch {
    private static RestAPIResearch retrofit = null;

    public static RestAPIResearch getClient() {
        if (retrofit == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request request = original.newBuilder().addHeader("User-Agent", "com.brivevia.exchange / " + Constant.getDeviceName()).addHeader("DEVICE-TYPE", "A").addHeader("Content-Type", "application/json").build();
                    return chain.proceed(request);
                }
            });
            httpClient.addInterceptor(interceptor);
            httpClient.addInterceptor(new ChuckerInterceptor(MyApplication.getAppContext()));
            httpClient.connectTimeout(60, TimeUnit.SECONDS);
            httpClient.callTimeout(60, TimeUnit.SECONDS);
            httpClient.readTimeout(60, TimeUnit.SECONDS);
            httpClient.writeTimeout(60, TimeUnit.SECONDS);
            OkHttpClient client = httpClient.build();
            Gson gson = new GsonBuilder().create();
            retrofit = new Retrofit.Builder().baseUrl(StaticLinkManager.getRestResearchBaseUrlPath()).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build().create(RestAPIResearch.class);
        }
        return retrofit;
    }
}
