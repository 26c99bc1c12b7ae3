/*
 * Retrofit interface for chart data. history takes a symbol and instant takes a base and counter
 * currency; both also take a resolution and a from/to range passed as strings.
 */
package com.brivevia.exchange.api;

import com.brivevia.exchange.model.ResponseModel.ChartResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RestChartAPI {
    @GET("history")
    Call<ChartResponseModel> proChart(@Query("symbol") String symbol, @Query("resolution") String resolution, @Query("from") String from, @Query("to") String to);

    @GET("instant")
    Call<ChartResponseModel> instantChart(@Query("base_currency") String base_currency, @Query("counter_currency") String counter_currency, @Query("resolution") String resolution, @Query("from") String from, @Query("to") String to);
}
