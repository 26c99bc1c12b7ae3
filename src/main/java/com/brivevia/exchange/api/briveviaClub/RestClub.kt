/*
 * Builds Retrofit clients for the rewards API, each backed by an OkHttp client. That client adds
 * fixed device headers, a logging interceptor at level NONE and a Chucker interceptor, and uses
 * 60-second timeouts. The token-less client is cached in retrofitPublic and reused until
 * resetClient clears it. The token overload builds a new, uncached client on every call. Both
 * overloads use the same base URL and a default Gson converter.
 */
package com.brivevia.exchange.api.briveviaClub

import com.brivevia.exchange.application.MyApplication
import com.brivevia.exchange.util.Constant
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestClub {

    private const val BASE_URL = "https://rewards-api.example/"
    private const val DEVICE_TYPE = "2"

    /**
     * Holds only the token-less client; it is null before the first getClient() call and after
     * resetClient.
     */
    private var retrofitPublic: RestClubAPI? = null

    fun getClient(): RestClubAPI {
        // Returns the cached instance when present; otherwise the client built below is stored
        // through also before it is returned.
        retrofitPublic?.let { return it }
        val okHttpClient = buildHttpClient(null)
        val gson = GsonBuilder().create()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(RestClubAPI::class.java)
            .also { retrofitPublic = it }
    }

    /**
     * Not cached, so each call creates a new OkHttp client and Retrofit instance carrying this
     * token.
     */
    fun getClient(token: String): RestClubAPI {
        val okHttpClient = buildHttpClient(token)
        val gson = GsonBuilder().create()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(RestClubAPI::class.java)
    }

    private fun buildHttpClient(token: String?): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Runs for every request and uses addHeader, so a header already on the request gets a
        // second value rather than being replaced.
        val headerInterceptor = Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
                .addHeader("User-Agent", "com.brivevia.exchange / ${Constant.getDeviceName()}")
                .addHeader("DEVICE-TYPE", DEVICE_TYPE)
                .addHeader("OperatingSystem", "android")
                .addHeader("DeviceId", "")
                .addHeader("Content-Type", "application/json")

            // The token-less getClient passes null here, so its requests carry no Authorization
            // header.
            if (token != null) {
                requestBuilder.addHeader("Authorization", "Bearer $token")
            }

            chain.proceed(requestBuilder.build())
        }

        // The header interceptor is added first, so the logging and Chucker interceptors see the
        // request with its headers.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(ChuckerInterceptor(MyApplication.getAppContext()))
            .connectTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The next getClient() call builds and caches a new client; instances already returned are not
     * affected.
     */
    fun resetClient() {
        retrofitPublic = null
    }
}
