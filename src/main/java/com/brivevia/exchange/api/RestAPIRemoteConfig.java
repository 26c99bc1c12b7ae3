/*
 * Fetches config.json, relative to the client's base URL, as a RemoteConfigResponseModel.
 */
package com.brivevia.exchange.api;

import com.brivevia.exchange.model.ResponseModel.RemoteConfigResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RestAPIRemoteConfig {
    @GET("config.json")
    Call<RemoteConfigResponseModel> getRemoteConfig();
}
